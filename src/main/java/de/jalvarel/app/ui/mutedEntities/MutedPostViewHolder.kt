/*
 * Binds a muted post into a list row: the title, author, subtitle and avatar come from the
 * PostValue, and both the unmute button and a row click report the currently bound post to the
 * ViewHolderActionListener. bind must run before any click, because postValue is lateinit and
 * onClick reads it.
 */
package de.jalvarel.app.ui.mutedEntities

import android.view.View

import com.squareup.picasso.Picasso

import de.jalvarel.app.business.model.PostValue
import de.jalvarel.app.databinding.ViewMutedPostItemBinding
import de.jalvarel.app.ui.base.BaseListAdapter
import de.jalvarel.app.ui.common.renderPostAuthor
import de.jalvarel.app.ui.common.renderSubTitle
import de.jalvarel.app.ui.common.avatar.toAvatarValue
import de.jalvarel.app.ui.common.list.ViewHolderActionListener

class MutedPostViewHolder(
    private val picasso: Picasso,
    private val clickListener: ViewHolderActionListener<PostValue>,
    private val binding: ViewMutedPostItemBinding
) : BaseListAdapter.ViewHolder<PostValue>(binding.root) {

    /**
     * Reassigned on every bind; the unmute lambda reads this field rather than capturing item, so
     * it reports the post of the latest bind.
     */
    private lateinit var postValue: PostValue

    override fun bind(item: PostValue) {
        postValue = item

        binding.textPostTitle.text = item.subject

        val author = postValue.author
        author.renderPostAuthor(binding.author, true)
        binding.unmuteItemAction.visibility = View.VISIBLE
        item.renderSubTitle(binding.textAddress)

        binding.unmuteItemAction.setOnClickListener {
            clickListener.onClickActionButton(postValue)
        }

        binding.avatar.bind(item.toAvatarValue(), picasso)
    }

    override fun onClick(v: View?) {
        clickListener.onItemClicked(postValue)
    }
}
