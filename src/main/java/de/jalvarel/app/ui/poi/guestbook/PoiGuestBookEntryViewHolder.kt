/*
 * Renders one guest book entry as a list row: the body (shortened with a show-more suffix until
 * expanded), a date and author line with a clickable name, the avatar, card colour, image gallery
 * and a thanks button with a counter. bind pushes the item's fields into the views and sets or
 * clears each listener again, so a recycled holder does not keep the handlers of an earlier entry.
 * Expansion and thanks state are stored on the item, which the holder changes on clicks, so a
 * later rebind shows the same state. The companion inflate builds the binding and gives the
 * gallery its Picasso instance before the holder is constructed.
 */
package de.jalvarel.app.ui.poi.guestbook

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.squareup.picasso.Picasso
import de.jalvarel.app.R
import de.jalvarel.app.databinding.ViewPoiGuestbookEntryBinding
import de.jalvarel.app.ui.base.list.BaseDiffAdapter
import de.jalvarel.app.ui.common.boldColorSpan
import de.jalvarel.app.ui.common.boldSpan
import de.jalvarel.app.ui.common.avatar.toAvatarValue
import de.jalvarel.app.ui.common.i18n.formatPrettyDate
import de.jalvarel.app.ui.common.visibleOrGone
import de.jalvarel.app.ui.navigation.Navigator
import de.jalvarel.app.ui.pictures.browser.PictureBrowserActivity

class PoiGuestBookEntryViewHolder(
    binding: ViewPoiGuestbookEntryBinding,
    private val picasso: Picasso,
    private val onClickThanks: (PoiAdapterItem.GuestBookEntry) -> Unit,
    private val onClickMenu: (PoiAdapterItem.GuestBookEntry) -> Unit
) : BaseDiffAdapter.ViewHolder<PoiAdapterItem.GuestBookEntry>(binding.root) {

    private val bodyTextView = binding.body
    private val authorTextView = binding.author
    private val avatarImageView = binding.avatar
    private val cardView = binding.card
    private val galleryView = binding.galleryView
    private val thanksButton = binding.buttonThanks
    private val thanksCounterTextView = binding.textCountThanks
    private val menuButton = binding.buttonMenu

    @SuppressLint("SetTextI18n")
    override fun bind(item: PoiAdapterItem.GuestBookEntry) {
        // Expanded items show the full body; the others go through shortenText, whose tap handler
        // sets the flag on the item so the choice survives a rebind.
        if (item.expanded) { setBodyExpanded(item) } else { setBodyShortened(item) }

        // The line reads as the date, then, where present, a bullet, the by-string with the styled
        // name, and the from-string with the location.
        val spannableBuilder = SpannableStringBuilder().apply {
            append(formatPrettyDate(authorTextView.context, item.creationDate))
            authorText(this, item)
        }
        authorTextView.text = spannableBuilder
        // LinkMovementMethod is needed so that taps reach the ClickableSpan on the author name.
        authorTextView.movementMethod = LinkMovementMethod.getInstance()

        avatarImageView.bind(item.toAvatarValue(), picasso)
        // External or nameless entries get no profile link, and clearing the listener stops a
        // recycled view from opening the previous entry's profile.
        if (!item.external && item.authorName.isNotBlank()) {
            avatarImageView.setOnClickListener { Navigator.getInstance().goToProfile(it.context, item.authorId) }
        } else {
            avatarImageView.setOnClickListener(null)
        }

        cardView.setCardBackgroundColor(getCardColor(item.external, cardView.context))

        galleryView.bind(item.images)
        galleryView.onClickOpenGallery = {
            galleryView.context.startActivity(
                PictureBrowserActivity.createIntent(
                    galleryView.context,
                    item.images.map { it.url }
                )
            )
        }

        // onClickThanks runs before the local toggle, so at the moment of the call the item still
        // holds its previous thanked state; the count then moves by one in the same direction, and
        // the counter is redrawn without a rebind.
        thanksButton.setOnClickListener {
            onClickThanks.invoke(item)
            item.thanked = item.thanked.not()
            if (item.thanked) item.thankCount++ else item.thankCount--
            updateThanksCounter(item)
        }

        menuButton.setOnClickListener { onClickMenu(item) }
        updateThanksCounter(item)
    }

    private fun authorText(builder: SpannableStringBuilder, item: PoiAdapterItem.GuestBookEntry) {
        // Records whether the bullet separator is already written, so an entry with both a name
        // and a location gets exactly one bullet.
        var addedName = false

        if (item.authorName.isNotBlank()) {
            builder.append(" \u2022 ")

            builder.append(itemView.context.getString(R.string.by))
            builder.append(" ")
            addedName = true

            val nameSpannable = SpannableString(item.authorName).apply {
                setSpan(boldSpan(itemView.context), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(
                    ForegroundColorSpan(itemView.context.getColor(R.color.olive1)),
                    0,
                    length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The name is bold, olive-coloured and clickable through to the author's profile;
                // updateDrawState removes the default link underline.
                setSpan(
                    object : ClickableSpan() {
                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.isUnderlineText = false
                        }

                        override fun onClick(v: View) {
                            Navigator.getInstance().goToProfile(itemView.context, item.authorId)
                        }
                    },
                    0,
                    length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            builder.append(nameSpannable)
            builder.append(" ")
        }
        if (item.authorLocation.isNotBlank()) {
            // An entry with only a location still needs the separator after the date.
            if (!addedName) builder.append(" \u2022 ")

            builder.append(itemView.context.getString(R.string.from))
            builder.append(" ")

            builder.append(item.authorLocation)
        }
    }

    private fun updateThanksCounter(item: PoiAdapterItem.GuestBookEntry) {
        thanksButton.isSelected = item.thanked
        // A count of zero hides the counter instead of showing 0.
        thanksCounterTextView.visibleOrGone(item.thankCount > 0)
        thanksCounterTextView.text = item.thankCount.toString()
    }

    private fun setBodyShortened(item: PoiAdapterItem.GuestBookEntry) {
        bodyTextView.text = shortenText(
            bodyTextView.context,
            SpannableString(item.body)
        )
        bodyTextView.setOnClickListener { expand(item) }
    }

    private fun setBodyExpanded(item: PoiAdapterItem.GuestBookEntry) {
        bodyTextView.text = item.body
        bodyTextView.setOnClickListener(null)
    }

    private fun expand(item: PoiAdapterItem.GuestBookEntry) {
        item.expanded = true
        setBodyExpanded(item)
    }

    /**
     * Bodies longer than 250 characters are cut to their first 250, followed by an ellipsis, a
     * space and the show-more string, which is then bold-coloured from lastIndex. Example: a
     * 300-character body gives 250 + 2 characters before the suffix, so the suffix starts at index
     * 252. A body of exactly 250 characters is returned unchanged.
     */
    private fun shortenText(context: Context, body: SpannableString): SpannableString {
        var returnText = body
        if (body.length > 250) {
            val text = body.toString()
                .substring(0, 250) + "… " + context.getString(R.string.post_body_show_more)
            val lastIndex = text.lastIndexOf(context.getString(R.string.post_body_show_more))
            returnText = SpannableString(text).boldColorSpan(
                context.getString(R.string.post_body_show_more),
                lastIndex,
                context
            )
        }
        return returnText
    }

    private fun getCardColor(external: Boolean, context: Context) =
        if (external) context.getColor(R.color.white2) else context.getColor(R.color.white3)

    companion object {

        fun inflate(
            parent: ViewGroup,
            picasso: Picasso,
            onClickThanks: (PoiAdapterItem.GuestBookEntry) -> Unit,
            onClickMenu: (PoiAdapterItem.GuestBookEntry) -> Unit
        ): PoiGuestBookEntryViewHolder {
            val binding = ViewPoiGuestbookEntryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // The gallery gets its Picasso instance here, once per inflated view, rather than on
            // every bind.
            binding.galleryView.setPicasso(picasso)
            return PoiGuestBookEntryViewHolder(
                binding,
                picasso,
                onClickThanks,
                onClickMenu
            )
        }
    }
}
