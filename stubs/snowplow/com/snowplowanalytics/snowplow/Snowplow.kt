// Stand-in for Snowplow's Android tracker (com.snowplowanalytics.snowplow), whose configuration
// API no registry serves here. Trackers live in memory, keyed by namespace, and record the events
// they are given instead of sending them.
package com.snowplowanalytics.snowplow

import android.content.Context
import com.snowplowanalytics.snowplow.configuration.Configuration
import com.snowplowanalytics.snowplow.configuration.NetworkConfiguration
import com.snowplowanalytics.snowplow.event.Event

object Snowplow {
    private val trackers = mutableMapOf<String, TrackerController>()

    @Synchronized
    fun createTracker(
        context: Context,
        namespace: String,
        network: NetworkConfiguration,
        vararg configurations: Configuration
    ): TrackerController =
        TrackerController(namespace, network, configurations.toList()).also { trackers[namespace] = it }

    @Synchronized
    fun getTracker(namespace: String): TrackerController? = trackers[namespace]

    @Synchronized
    fun removeTracker(tracker: TrackerController): Boolean = trackers.remove(tracker.namespace, tracker)
}

class TrackerController(
    val namespace: String,
    val network: NetworkConfiguration,
    val configurations: List<Configuration>
) {
    val subject = Subject()
    private val tracked = mutableListOf<Event>()

    /** The events tracked so far, oldest first. */
    val events: List<Event> get() = synchronized(tracked) { tracked.toList() }

    fun track(event: Event) {
        synchronized(tracked) { tracked.add(event) }
    }
}

class Subject {
    var userId: String? = null
}
