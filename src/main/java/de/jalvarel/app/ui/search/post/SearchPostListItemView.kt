/*
 * One row of the post search results. The adapter must supply Picasso through setPicasso before
 * the first onBind. onBind then fills in the title, body and optional time, loads the avatar, and
 * routes clicks back with the post id.
 */
package de.jalvarel.app.ui.search.post

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout

import com.squareup.picasso.Picasso

import de.jalvarel.app.R
import de.jalvarel.app.api.model.PostSearchValue
import de.jalvarel.app.databinding.ItemSearchPostBinding
import de.jalvarel.app.ui.common.invisible
import de.jalvarel.app.ui.common.setRippleEffect
import de.jalvarel.app.ui.common.visible
import de.jalvarel.app.ui.common.avatar.toAvatarValue
import de.jalvarel.app.ui.common.i18n.formatPrettyDate

class SearchPostListItemView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * This stays null until setPicasso runs. onBind checks it first and throws
     * IllegalStateException with "Picasso not initialized." if it is still unset.
     */
    private var picasso: Picasso? = null
    /**
     * The binding inflates with this view as parent, so the row's children are attached directly
     * to this ConstraintLayout.
     */
    private val binding = ItemSearchPostBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Rows fill the list's width and take only the height their content needs.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setBackgroundResource(R.color.white3)
        setRippleEffect()
    }

    fun onBind(post: PostSearchValue, onItemClick: (String) -> Unit) {
        val pic = picasso ?: error("Picasso not initialized.")

        binding.postTitle.text = post.subject
        binding.postBody.text = post.body
        // When createdAt is null, postTime gets the invisible helper instead of formatted text.
        // This keeps a recycled row from showing the previous post's time.
        post.createdAt?.let {
            with(binding.postTime) {
                text = formatPrettyDate(context, it)
                visible()
            }
        } ?: binding.postTime.invisible()

        binding.avatar.bind(post.toAvatarValue(), pic)
        // The listener is replaced on every bind, so a recycled row reports the id of the post it
        // now shows.
        setOnClickListener { onItemClick(post.id) }
    }

    fun setPicasso(picasso: Picasso) {
        this.picasso = picasso
    }
}
