/*
 * Opens the picker screen in Legacy mode with a count limit and hands its results to the caller as
 * a Flowable. The activity side pushes each result through onBitmapLoaded and ends the stream with
 * onComplete. Each openWith call replaces the subject, so earlier subscribers get nothing more.
 */
package de.jalvarel.app.ui.pictures.attach.picker

import android.content.Context
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.PublishSubject

class LegacyMultiImagePickerObservable {

    private var subject: PublishSubject<PickerResult>? = null

    fun openWith(context: Context, countLimit: Int): Flowable<PickerResult> {
        val intent = PicturePickerActivity.createIntent(
            context = context,
            mode = PicturePickerMode.Legacy,
            countLimit = countLimit
        )
        context.startActivity(intent)
        // PublishSubject does not replay, so only results pushed after the caller subscribes reach
        // it.
        subject = PublishSubject.create()
        // With DROP, results arriving while the subscriber has no outstanding request are
        // discarded.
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
