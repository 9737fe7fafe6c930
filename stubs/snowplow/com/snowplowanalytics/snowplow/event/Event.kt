// Stand-in for Snowplow's events (com.snowplowanalytics.snowplow.event): an event carries the
// entities attached to it.
package com.snowplowanalytics.snowplow.event

import com.snowplowanalytics.snowplow.payload.SelfDescribingJson

abstract class Event {
    val entities: MutableList<SelfDescribingJson> = mutableListOf()
}

class ScreenView(val name: String) : Event()
