/*
 * Contract for reporting screen views with optional keyed enrichment data.
 */
package de.jalvarel.app.tracking

interface SnowplowEventsReporter {
    fun trackScreenView(screenName: String, vararg enrichmentData: Pair<String, *>)
}
