/*
 * A group search-result row that inflates its own layout into itself and sets itself up as a
 * clickable, full-width row with a ripple background. onBind fills the title, a subtitle composed
 * of the access type and the member count, and an avatar. setPicasso must be called before onBind
 * is given a group with an image, because that is the only path that reads the lateinit picasso
 * field and it would otherwise throw.
 */
package de.jalvarel.app.ui.search.groups

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.squareup.picasso.Picasso

import de.jalvarel.app.R
import de.jalvarel.app.api.model.group.GroupSearchValue
import de.jalvarel.app.databinding.ViewSearchItemBinding
import de.jalvarel.app.ui.pictures.Dimen
import de.jalvarel.app.ui.pictures.PicassoRequest
import de.jalvarel.app.ui.pictures.into

class GroupSearchItemView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private lateinit var picasso: Picasso
    private val binding = ViewSearchItemBinding.inflate(LayoutInflater.from(context), this)
    private val title: TextView = binding.searchItemTitle
    private val subtitle: TextView = binding.searchItemSubtitle
    private val image: ImageView = binding.searchItemImage

    init {
        // The view sets its own layout params so the parent lays it out at full width with content
        // height.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setBackgroundResource(R.drawable.background_white_ripple)
        isClickable = true
        isFocusable = true
    }

    fun onBind(group: GroupSearchValue, onClick: (group: GroupSearchValue) -> Unit) {
        // The listener is replaced on each bind, so a reused row reports only the group it was
        // last bound to.
        setOnClickListener { onClick(group) }
        title.text = group.title
        // Two localized strings, private or open and the formatted user count, are nested into the
        // search_group_item_subtitle format.
        subtitle.text = subtitle.context.getString(
            R.string.search_group_item_subtitle,
            subtitle.context.getString(if (group.isPrivate) R.string.private_group else R.string.open_group),
            subtitle.context.getString(R.string.x_users, group.memberCount)
        )
        val imageUrl = group.image
        // With no image URL the placeholder is set explicitly, which also replaces any avatar left
        // over from a previous bind.
        if (imageUrl != null) {
            // getDimension returns pixels as a float, and toInt truncates it for Dimen.
            val size = image.context.resources.getDimension(R.dimen.avatar_square).toInt()
            PicassoRequest(picasso, imageUrl, Dimen(size), R.drawable.ic_group_holder)
                .into(image)
        } else {
            image.setImageResource(R.drawable.ic_group_holder)
        }
    }

    fun setPicasso(picasso: Picasso) {
        this.picasso = picasso
    }
}
