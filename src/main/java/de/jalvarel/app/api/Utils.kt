/*
 * Wraps raw image bytes in a multipart part named image with a fixed file name, using the whole
 * array as the body.
 */
package de.jalvarel.app.api

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

fun toImageMultipartFile(byteArray: ByteArray, contentType: MediaType): MultipartBody.Part {
    return MultipartBody.Part.createFormData(
            "image",
            "AndroidPicture.jpg",
            byteArray.toRequestBody(contentType, 0, byteArray.size)
    )
}
