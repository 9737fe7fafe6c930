// Stand-in for Snowplow's HttpMethod (com.snowplowanalytics.snowplow.network).
package com.snowplowanalytics.snowplow.network

enum class HttpMethod { POST }
