/*
 * Builds resize-service URLs that wrap the encoded source URL with a target width and height, plus
 * crop parameters when a PhotoTransformValue is given. The scheme and subdomain prefix depend on
 * whether the source host appears in the listed hosts.
 */
package de.jalvarel.app.ui.pictures

import android.net.Uri
import de.jalvarel.app.business.model.PhotoTransformValue
import de.jalvarel.app.ui.common.encode

class ResizeService {

    /**
     * Hosts that get the images. prefix, compared by exact string match with the parsed host.
     */
    private val trustedSites = mutableListOf<String>(
        "hood.example",
        "images.ctfassets.net/"
    )

    fun toResizeUrl(
        url: String,
        width: Int,
        height: Int,
        photoTransformValue: PhotoTransformValue?
    ): String {
        val parse = Uri.parse(url)
        // A URL without a host gives an empty string, which matches no listed entry and falls
        // through to the uimages. prefix.
        val host = parse?.host ?: ""
        val serviceUrl = getServiceURL(host)

        return photoTransformValue?.let { transform ->
            toCropUrl(url, serviceUrl, width, height, transform)
        } ?: serviceUrl +
                "hood.example/v2/resize.jpg?" +
                "width=$width&height=$height&" +
                "src=${url.encode()}"
    }

    private fun toCropUrl(
        url: String,
        serviceUrl: String,
        width: Int,
        height: Int,
        photoTransformValue: PhotoTransformValue
    ): String {
        return serviceUrl +
                "hood.example/v2/resize.jpg?" +
                "width=$width&height=$height&" +
                "crop[width]=${photoTransformValue.width}&" +
                "crop[height]=${photoTransformValue.height}&" +
                "crop[scale]=${photoTransformValue.scale}&" +
                "crop[x]=${photoTransformValue.x}&" +
                "crop[y]=${photoTransformValue.y}&" +
                "src=${url.encode()}"
    }

    /**
     * toResizeUrl never passes isDebug, so the staging prefix only comes from callers that pass
     * true.
     */
    fun getServiceURL(host: String, isDebug: Boolean = false): String {
        return if (isDebug) "https://staging-images."
        else if (trustedSites.contains(host)) {
            "https://images."
        } else {
            "https://uimages."
        }
    }

    companion object {
        fun buildResizedAvatarUrl(
            dimen: Int,
            url: String?,
            photoTransformValue: PhotoTransformValue?
        ): String? {
            // Without a transform, the URL is returned unchanged, null included. With one, a
            // square crop URL of dimen by dimen is built.
            return if (photoTransformValue != null && url != null) {
                ResizeService().toResizeUrl(
                    url = url,
                    width = dimen,
                    height = dimen,
                    photoTransformValue = photoTransformValue
                )
            } else url
        }
    }
}
