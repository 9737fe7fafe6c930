/*
 * Footer tile that opens the legacy multi-image picker on tap and hands the resulting observable
 * to the presenter to subscribe to. The picker field must be injected before the first tap.
 */
package de.jalvarel.app.ui.pictures.attach.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import de.jalvarel.app.databinding.FooterAttachPicsBinding
import de.jalvarel.app.ui.pictures.attach.multiple.AttachMultiplePicturesClickActions
import de.jalvarel.app.ui.pictures.attach.picker.LegacyMultiImagePickerObservable

class AttachmentsListFooter(context: Context) : FrameLayout(context) {

    val binding: FooterAttachPicsBinding =
        FooterAttachPicsBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Wrap-content sizing keeps the tile at its inflated size.
        layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun setOnClickListener(presenter: AttachMultiplePicturesClickActions, limit: () -> Int) {
        binding.image.setOnClickListener {
            // The limit is read at each tap, so the picker gets the current allowance rather than
            // the value at the time the listener was set.
            presenter.subscribeToPicturePicker(legacyMultiImagePickerObservable.openWith(context, limit()))
        }
    }

    // region -- Injections

    lateinit var legacyMultiImagePickerObservable: LegacyMultiImagePickerObservable

    // endregion
}
