/*
 * Sends screen-view events through the tracker registered under the shared namespace, attaching
 * context entities. Each call checks the remote flag, looks up the tracker that
 * initSnowplowTracker must have created, builds the event, then appends page, user, client and
 * enrichment entities in that order before tracking. The client and user entities are built once
 * by their owners and reused for every event.
 */
package de.jalvarel.app.tracking

import com.snowplowanalytics.snowplow.Snowplow
import com.snowplowanalytics.snowplow.event.ScreenView
import com.snowplowanalytics.snowplow.payload.SelfDescribingJson
import de.jalvarel.app.tracking.entities.SnowplowClientEntity
import de.jalvarel.app.tracking.entities.SnowplowUserEntity
import de.jalvarel.app.tracking.entities.addAll
import de.jalvarel.app.tracking.entities.hoodMessageEntity
import de.jalvarel.app.tracking.entities.pageEntity

/**
 * When isRemoteEnabled is false, every call is a no-op and no tracker lookup happens.
 */
class SnowplowEventsReporterImpl(
    private val clientEntity: SnowplowClientEntity,
    private val userEntity: SnowplowUserEntity,
    private val isRemoteEnabled: Boolean
) : SnowplowEventsReporter {

    override fun trackScreenView(screenName: String, vararg enrichmentData: Pair<String, *>) {
        if (!isRemoteEnabled) {
            return
        }
        // Throws if initSnowplowTracker was not called first, or if deleteSnowplowTracker removed
        // the tracker.
        val tracker = Snowplow.getTracker(snowplowTrackerNamespace)
            ?: throw SnowplowTrackerNotCreatedException(namespace = snowplowTrackerNamespace)
        val event = ScreenView(
            name = screenName
        )
        // The spread arguments are evaluated first, so a bad enrichment key or value throws before
        // anything is added and the event is never tracked.
        event.entities.addAll(
            pageEntity(screenName),
            userEntity.entity(),
            clientEntity.entity(),
            *generateEntities(enrichmentData)
        )
        tracker.track(event)
    }

    /**
     * Only the key "hood_message_id" is accepted, and its value must be a Long: passing an Int
     * such as 5 fails the cast with ClassCastException. Any other key throws
     * IllegalArgumentException.
     */
    private fun generateEntities(enrichmentData: Array<out Pair<String, *>>): Array<SelfDescribingJson> =
        enrichmentData.map { (key, value) ->
            when (key) {
                "hood_message_id" -> hoodMessageEntity(value as Long)
                else -> throw IllegalArgumentException("[$key] is not a valid enrichment data key")
            }
        }.toTypedArray()
}
