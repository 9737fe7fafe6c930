/*
 * Links callers to the multi-select picture picker through Rx. openWith starts the picker activity
 * and returns a stream; the picker side then pushes results with onBitmapLoaded and ends the
 * stream with onComplete.
 */
package de.jalvarel.app.ui.pictures.attach.picker

import android.content.Context

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.PublishSubject

class MultiImagePickerObservable {

    private var subject: PublishSubject<PickerResult>? = null

    fun openWith(context: Context, countLimit: Int): Flowable<PickerResult> {
        context.startActivity(PicturePickerActivity.createIntent(context, PicturePickerMode.Multi, countLimit))
        subject = PublishSubject.create()
        // Each openWith replaces the subject. PublishSubject does not replay, and DROP discards
        // items a slow subscriber cannot take.
        return subject!!.toFlowable(BackpressureStrategy.DROP)
    }

    fun onBitmapLoaded(pickerResult: PickerResult) {
        subject?.onNext(pickerResult)
    }

    fun onComplete() {
        subject?.onComplete()
    }

    companion object
}
