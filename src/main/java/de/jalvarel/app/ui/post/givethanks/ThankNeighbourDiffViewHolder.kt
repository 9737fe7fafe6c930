/*
 * Binds one neighbour row showing name, hood title, quoted reply, avatar and a checkbox for
 * whether that neighbour will be thanked. Any toggle of the checkbox reports the bound item to the
 * callback.
 */
package de.jalvarel.app.ui.post.givethanks

import com.squareup.picasso.Picasso
import de.jalvarel.app.R
import de.jalvarel.app.databinding.ChooseNeighbourToThankItemBinding
import de.jalvarel.app.ui.base.list.BaseDiffAdapter
import de.jalvarel.app.ui.common.avatar.toAvatarValue

class ThankNeighbourDiffViewHolder(
    binding: ChooseNeighbourToThankItemBinding,
    private val picasso: Picasso,
    private val actionClick: (item: NeighbourToThank) -> Unit
) : BaseDiffAdapter.ViewHolder<NeighbourToThank>(binding.root) {

    private val imageAvatar = binding.imageAvatar

    private val textStreet = binding.textStreet
    private val textName = binding.textNameSurname
    private val comment = binding.comment

    private val checkBox = binding.buttonNeighbourItemAction

    override fun bind(item: NeighbourToThank) {
        val author = item.author
        textName.text = author.fullName()
        textStreet.text = author.hood?.title
        comment.text = itemView.context.resources.getString(R.string.quotes, item.reply)
        // The listener is cleared before isChecked is set, so restoring state on a recycled row
        // does not fire the callback of the item bound before.
        checkBox.setOnCheckedChangeListener(null)
        checkBox.isChecked = item.shouldBeThanked
        imageAvatar.bind(item.author.toAvatarValue(), picasso)
        // The new checked state is not passed on, so the receiver gets only the item as it was
        // bound.
        checkBox.setOnCheckedChangeListener { _, _ ->
            actionClick(item)
        }
    }

}
