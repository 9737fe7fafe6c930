// Stand-in for Snowplow's LogLevel (com.snowplowanalytics.snowplow.tracker).
package com.snowplowanalytics.snowplow.tracker

enum class LogLevel { VERBOSE }
