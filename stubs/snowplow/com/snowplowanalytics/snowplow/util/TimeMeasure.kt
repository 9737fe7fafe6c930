// Stand-in for Snowplow's TimeMeasure (com.snowplowanalytics.snowplow.util): an amount of time.
package com.snowplowanalytics.snowplow.util

import java.util.concurrent.TimeUnit

class TimeMeasure(val value: Long, val unit: TimeUnit)
