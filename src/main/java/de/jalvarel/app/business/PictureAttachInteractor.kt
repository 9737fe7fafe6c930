/*
 * Declares attaching a bitmap to a hood message, whose id may be null, yielding the stored
 * ImageValue.
 */
package de.jalvarel.app.business

import android.graphics.Bitmap

import de.jalvarel.app.business.model.ImageValue

import io.reactivex.Single

interface PictureAttachInteractor {
    fun attach(hoodMessageId: String?, image: Bitmap): Single<ImageValue>
}
