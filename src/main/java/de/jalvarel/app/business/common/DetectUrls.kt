package de.jalvarel.app.business.common

import com.linkedin.urls.Url
import com.linkedin.urls.detection.UrlDetector

/**
 * Detect URLs, returns empty list instead of throwing an exception
 */
fun UrlDetector.safeDetect(): List<Url> = try {
    // Any exception from detection yields an empty list, so failure looks like no URLs.
    detect()
} catch (e: Exception) {
    emptyList()
}
