/*
 * Opens the picker for one picture, either with round cropping or in Single mode, and exposes the
 * outcome as an RxJava Single. The activity side then calls onBitmapLoaded, which emits and
 * completes, or onError. Each openWith call replaces the subject.
 */
package de.jalvarel.app.ui.pictures.attach.picker

import android.content.Context
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

class SingleImagePickerObservable {

    private var subject: PublishSubject<PickerResult>? = null

    fun openWith(context: Context, cropRound: Boolean): Single<PickerResult> {
        if (cropRound) {
            val intent = PicturePickerActivity.createIntentForCropRound(context = context)
            context.startActivity(intent)
        } else {
            val intent = PicturePickerActivity.createIntent(
                context = context,
                mode = PicturePickerMode.Single
            )
            context.startActivity(intent)
        }
        subject = PublishSubject.create()
        // Emits the only item; if the subject completes empty, PickerErrorResult comes instead,
        // and a second item before completion signals an error.
        return subject!!.single(PickerErrorResult)
    }

    fun onBitmapLoaded(pickerResult: PickerResult) {
        subject?.onNext(pickerResult)
        // Completing right after the first item lets single() emit, and later calls hit an already
        // terminated subject.
        subject?.onComplete()
    }

    fun onError(throwable: Throwable) {
        subject?.onError(throwable)
    }


}
