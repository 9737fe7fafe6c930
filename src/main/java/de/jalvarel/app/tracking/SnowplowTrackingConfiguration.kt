/*
 * Creates, configures, updates and removes the single tracker that the reporter looks up by
 * snowplowTrackerNamespace. The debug flag selects the environment, which decides the endpoint and
 * the unit of the session timeouts. Creation has to come before reporting or setting a user id.
 * After deletion, reporting throws, and setting a user id silently does nothing until the tracker
 * is created again.
 */
package de.jalvarel.app.tracking

import android.content.Context
import com.snowplowanalytics.snowplow.Snowplow
import com.snowplowanalytics.snowplow.configuration.NetworkConfiguration
import com.snowplowanalytics.snowplow.configuration.SessionConfiguration
import com.snowplowanalytics.snowplow.configuration.TrackerConfiguration
import com.snowplowanalytics.snowplow.network.HttpMethod
import com.snowplowanalytics.snowplow.tracker.LogLevel
import com.snowplowanalytics.snowplow.util.TimeMeasure
import java.util.concurrent.TimeUnit

/**
 * The reporter and all these functions must share this namespace to reach the same tracker.
 */
const val snowplowTrackerNamespace = "sp"

fun initSnowplowTracker(applicationContext: Context, isDebug: Boolean) {
    val trackerEnv =
        if (isDebug) TrackerEnvironment.Staging
        else TrackerEnvironment.Production
    // Calling this again keeps the existing tracker, so a change of isDebug has no effect until
    // the tracker is deleted.
    if (Snowplow.getTracker(snowplowTrackerNamespace) == null) {
        Snowplow.createTracker(
            applicationContext,
            snowplowTrackerNamespace,
            networkConfig(trackerEnv),
            trackerConfig(),
            sessionConfig(trackerEnv)
        )
    }
}

/**
 * Does nothing when no tracker exists.
 */
fun setSnowplowUserId(userId: String) {
    Snowplow.getTracker(snowplowTrackerNamespace)?.subject?.userId = userId
}

fun deleteSnowplowTracker() {
    Snowplow.getTracker(snowplowTrackerNamespace)?.let { tracker ->
        Snowplow.removeTracker(tracker)
    }
}

/**
 * The when expression is exhaustive over the enum, so adding an environment forces a new branch
 * here and in sessionTimeUnit.
 */
private fun endpoint(env: TrackerEnvironment): String = when (env) {
    TrackerEnvironment.Staging -> "https://sp-staging.tracking.example"
    TrackerEnvironment.Production -> "https://sp.tracking.example"
}

private fun networkConfig(env: TrackerEnvironment) =
    NetworkConfiguration(endpoint(env), HttpMethod.POST)

/**
 * Turns automatic tracking off, so screen views are sent only through explicit reporter calls.
 */
private fun trackerConfig(): TrackerConfiguration =
    TrackerConfiguration("<SNOWPLOW_APP_ID>")
        .sessionContext(true)
        .platformContext(true)
        .screenContext(true)
        .deepLinkContext(true)
        .applicationContext(true)
        .lifecycleAutotracking(false)
        .screenViewAutotracking(false)
        .screenEngagementAutotracking(false)
        .exceptionAutotracking(false)
        .installAutotracking(false)
        .diagnosticAutotracking(false)
        .base64encoding(false)
        .userAnonymisation(false)
        .logLevel(LogLevel.VERBOSE)

/**
 * Both timeouts use the value 30, so staging sessions expire after 30 seconds and production
 * sessions after 30 minutes.
 */
private fun sessionTimeUnit(env: TrackerEnvironment) =
    when (env) {
        TrackerEnvironment.Staging -> TimeUnit.SECONDS
        TrackerEnvironment.Production -> TimeUnit.MINUTES
    }

private fun sessionConfig(env: TrackerEnvironment) =
    SessionConfiguration(
        foregroundTimeout = TimeMeasure(30, sessionTimeUnit(env)),
        backgroundTimeout = TimeMeasure(30, sessionTimeUnit(env))
    )
