// Stand-in for Snowplow's tracker configuration classes (com.snowplowanalytics.snowplow.configuration):
// they only hold the values that the app sets.
package com.snowplowanalytics.snowplow.configuration

import com.snowplowanalytics.snowplow.network.HttpMethod
import com.snowplowanalytics.snowplow.tracker.LogLevel
import com.snowplowanalytics.snowplow.util.TimeMeasure

/**
 * Holds the values the app sets and acts on none of them: each TrackerConfiguration builder call
 * records its boolean in flags under the method's name and returns the same object, so calls
 * chain.
 */
interface Configuration

class NetworkConfiguration(val endpoint: String, val method: HttpMethod)

class SessionConfiguration(
    val foregroundTimeout: TimeMeasure,
    val backgroundTimeout: TimeMeasure
) : Configuration

class TrackerConfiguration(val appId: String) : Configuration {
    /** Each setting by its builder method's name. */
    val flags = mutableMapOf<String, Boolean>()
    var logLevel: LogLevel? = null
        private set

    private fun flag(name: String, value: Boolean) = apply { flags[name] = value }

    fun sessionContext(value: Boolean) = flag("sessionContext", value)
    fun platformContext(value: Boolean) = flag("platformContext", value)
    fun screenContext(value: Boolean) = flag("screenContext", value)
    fun deepLinkContext(value: Boolean) = flag("deepLinkContext", value)
    fun applicationContext(value: Boolean) = flag("applicationContext", value)
    fun lifecycleAutotracking(value: Boolean) = flag("lifecycleAutotracking", value)
    fun screenViewAutotracking(value: Boolean) = flag("screenViewAutotracking", value)
    fun screenEngagementAutotracking(value: Boolean) = flag("screenEngagementAutotracking", value)
    fun exceptionAutotracking(value: Boolean) = flag("exceptionAutotracking", value)
    fun installAutotracking(value: Boolean) = flag("installAutotracking", value)
    fun diagnosticAutotracking(value: Boolean) = flag("diagnosticAutotracking", value)
    fun base64encoding(value: Boolean) = flag("base64encoding", value)
    fun userAnonymisation(value: Boolean) = flag("userAnonymisation", value)
    fun logLevel(level: LogLevel) = apply { logLevel = level }
}
