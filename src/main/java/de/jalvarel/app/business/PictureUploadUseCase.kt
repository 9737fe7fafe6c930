/*
 * Uploads JPEG bytes as a multipart image of a given type and maps the reply to an ImageValue.
 * Every failure is wrapped in a Result instead of being thrown to the caller.
 */
package de.jalvarel.app.business

import de.jalvarel.app.api.JalvarelService
import de.jalvarel.app.api.toImageMultipartFile
import de.jalvarel.app.business.model.ImageValue

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody

import retrofit2.HttpException

class PictureUploadUseCase(private val service: JalvarelService) {
    private val mediaTypeImageJpeg = "image/jpeg".toMediaType()

    suspend operator fun invoke(
        type: String,
        jpegByteArray: ByteArray,
    ): Result<ImageValue> = runCatching {
        val imageMultipartFile: MultipartBody.Part = toImageMultipartFile(jpegByteArray, mediaTypeImageJpeg)

        val response = service.uploadPicture(type, imageMultipartFile)
        val result = response.body()
        // A successful status with a null body is treated like an HTTP error, so callers get a
        // failed Result rather than an ImageValue without id or url.
        if (response.isSuccessful && result != null) {
            ImageValue(id = result.id, url = result.url)
        } else throw HttpException(response)
    }
}
