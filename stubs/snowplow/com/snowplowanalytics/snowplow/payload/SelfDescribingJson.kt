// Stand-in for Snowplow's SelfDescribingJson (com.snowplowanalytics.snowplow.payload): data
// under an Iglu schema URI.
package com.snowplowanalytics.snowplow.payload

class SelfDescribingJson(val schema: String, val data: Any?)
