/*
 * Shows a row with a gallery of profile images. Inflation sets Picasso on the gallery once; each
 * bind hands the gallery the current image URIs and sets an open action that starts the picture
 * browser with that same image list.
 */
package de.jalvarel.app.ui.poi.guestbook

import android.view.LayoutInflater
import android.view.ViewGroup

import com.squareup.picasso.Picasso

import de.jalvarel.app.business.model.ImageValue
import de.jalvarel.app.databinding.ViewPoiProfileGalleryViewBinding
import de.jalvarel.app.ui.base.list.BaseDiffAdapter
import de.jalvarel.app.ui.pictures.browser.PictureBrowserActivity

class ProfileGalleryViewHolder(private val binding: ViewPoiProfileGalleryViewBinding) :
    BaseDiffAdapter.ViewHolder<PoiAdapterItem.ProfileImages>(binding.root) {

    override fun bind(item: PoiAdapterItem.ProfileImages) {
        // Each URI is wrapped in an ImageValue because the gallery takes ImageValue objects.
        binding.galleryView.bind(item.images.map { uri -> ImageValue("", uri) })
        // Set anew on every bind so a recycled holder opens the images of the item it shows now,
        // not those of an earlier one.
        binding.galleryView.onClickOpenGallery = {
            itemView.context.startActivity(PictureBrowserActivity.createIntent(itemView.context, item.images))
        }
    }

    companion object {
        fun inflate(parent: ViewGroup, picasso: Picasso): ProfileGalleryViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ViewPoiProfileGalleryViewBinding.inflate(inflater, parent, false)
            // Done at creation because the same Picasso instance serves every later bind.
            binding.galleryView.setPicasso(picasso)
            return ProfileGalleryViewHolder(binding)
        }
    }
}
