/*
 * Binds one PostBookmark to a bookmark list row by setting its title, type label and avatar, then
 * styling the row according to the bookmark's status. Tapping a row passes the post id to
 * clickListener, and tapping the delete icon passes the bookmark id to deleteListener. The owner
 * calls setEditMode separately from bind to show or hide the delete icon and to turn row clicks on
 * or off.
 */
package de.jalvarel.app.ui.bookmarks

import com.squareup.picasso.Picasso
import de.jalvarel.app.R
import de.jalvarel.app.business.bookmarks.PostBookmark
import de.jalvarel.app.databinding.ItemPostBookmarkBinding
import de.jalvarel.app.ui.base.list.BaseDiffAdapter
import de.jalvarel.app.ui.common.getTypeString
import de.jalvarel.app.ui.common.gone
import de.jalvarel.app.ui.common.setRippleEffect
import de.jalvarel.app.ui.common.visible
import de.jalvarel.app.ui.common.visibleOrGone
import de.jalvarel.app.ui.common.avatar.toAvatarValue
import de.jalvarel.app.ui.common.i18n.formatPrettyDate

class PostBookmarkViewHolder(
    private val picasso: Picasso,
    private val clickListener: (String) -> Unit,
    private val deleteListener: (String) -> Unit,
    binding: ItemPostBookmarkBinding
) : BaseDiffAdapter.ViewHolder<PostBookmark>(binding.root) {

    private val deleteIcon = binding.iconDelete
    private val avatar = binding.avatar
    private val type = binding.postType
    private val title = binding.postTitle
    private val time = binding.postTime
    private val status = binding.postStatus

    override fun bind(item: PostBookmark) {
        title.text = item.postTitle
        type.setText(item.getTypeString())
        // The delete callback gets the bookmark's own id, while row clicks below pass postId.
        deleteIcon.setOnClickListener { deleteListener(item.id) }

        avatar.bind(item.toAvatarValue(), picasso)

        // Each branch sets the click listener, background, avatar state, status text and time
        // visibility itself, because this holder's views keep whatever an earlier bind set.
        when (item.status) {
            PostBookmark.Status.RESERVED -> {
                itemView.setOnClickListener { clickListener(item.postId) }
                itemView.setRippleEffect()
                itemView.setBackgroundResource(de.jalvarel.app.R.color.white3)
                avatar.setEnabled()
                status.setTextColor(status.context.getColor(de.jalvarel.app.R.color.orange))
                status.setText(de.jalvarel.app.R.string.bookmarks_item_status_reserved)
                time.gone()
                status.visible()
            }
            PostBookmark.Status.NOT_AVAILABLE -> {
                // A not-available bookmark gets no click listener and no ripple effect. Its avatar
                // is disabled, and a grey status label is shown in place of the time.
                itemView.setOnClickListener(null)
                itemView.setBackgroundResource(de.jalvarel.app.R.color.white2)
                avatar.setDisabled()
                status.setTextColor(status.context.getColor(de.jalvarel.app.R.color.black3))
                status.setText(de.jalvarel.app.R.string.bookmarks_item_status_not_available)
                time.gone()
                status.visible()
            }
            PostBookmark.Status.OPEN -> {
                itemView.setOnClickListener { clickListener(item.postId) }
                itemView.setRippleEffect()
                itemView.setBackgroundResource(de.jalvarel.app.R.color.white3)
                avatar.setEnabled()
                status.gone()
                // When createdAt is null the time view is hidden. Otherwise it shows the date
                // formatted by formatPrettyDate, and the status label stays hidden.
                item.createdAt?.let { date ->
                    time.text = formatPrettyDate(time.context, date)
                    time.visible()
                } ?: time.gone()
            }
            else -> {
                // do nothing
            }
        }
    }

    /**
     * In edit mode the delete icon is shown and the row itself is no longer clickable, so a tap
     * can only delete the bookmark, not open the post.
     */
    fun setEditMode(inEditMode: Boolean) {
        deleteIcon.visibleOrGone(inEditMode)
        itemView.isClickable = !inEditMode
    }
}
