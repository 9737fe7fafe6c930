/*
 * Turns a bitmap into a scaled JPEG, uploads it as a multipart part named "image" to a legacy
 * endpoint, and maps the response to an ImageValue. Both attach variants share the encoding and
 * part-building steps and differ only in whether a type is sent. Each chain ends with
 * applySchedulers.
 */
package de.jalvarel.app.business.pictures

import android.graphics.Bitmap

import de.jalvarel.app.api.JalvarelService
import de.jalvarel.app.business.PictureAttachInteractor
import de.jalvarel.app.business.model.ImageValue
import de.jalvarel.app.business.rx.RxSchedulers2
import de.jalvarel.app.business.rx.applySchedulers

import io.reactivex.Single

import java.io.ByteArrayOutputStream

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class PictureAttachInteractorImpl(
    private val service: JalvarelService,
    private val schedulers: RxSchedulers2
) : PictureAttachInteractor {

    override fun attach(
        type: String?,
        bitmap: Bitmap
    ): Single<ImageValue> {

        // A null type goes to the single-argument overload, which calls the upload without a type.
        if (type == null) return attach(bitmap)

        return convertToJpeg(bitmap)
            .flatMap { service.uploadPictureLegacy(type, createFilePart(it)) }
            .map { it.toValue() }
            .applySchedulers(schedulers)
    }

    fun attach(bitmap: Bitmap): Single<ImageValue> {
        return convertToJpeg(bitmap)
            .flatMap { service.uploadPictureLegacy(createFilePart(it)) }
            .map { it.toValue() }
            .applySchedulers(schedulers)
    }

    private fun createFilePart(byteArray: ByteArray) =
        MultipartBody.Part.createFormData(
            "image",
            "AndroidPicture.jpg",
            byteArray.toRequestBody(MEDIA_TYPE_JPEG, 0, byteArray.size)
        )

    private fun convertToJpeg(bitmap: Bitmap): Single<ByteArray> {

        // fromCallable defers scaling and compression until subscription, and subscribeOn runs
        // that work on a new thread.
        return Single.fromCallable { bitmap.scaleAsJpeg(ByteArrayOutputStream()) }
            .subscribeOn(schedulers.newThread)
    }

    companion object {
        private val MEDIA_TYPE_JPEG = "image/jpeg".toMediaTypeOrNull()
    }
}
