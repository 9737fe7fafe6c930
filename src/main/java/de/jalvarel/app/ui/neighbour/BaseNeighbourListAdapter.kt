/*
 * Shared base for neighbour list adapters whose rows all use one item layout. The adapter derives
 * each row id from the item's id. The nested holder binds the name, street text and avatar, then
 * lets subclasses decide how the action button looks through renderActionButton. bind has to run
 * before any click, because both the row click and the action button read the stored item and pass
 * it to the listener.
 */
package de.jalvarel.app.ui.neighbour

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import com.squareup.picasso.Picasso
import de.jalvarel.app.business.model.JalvarelUser
import de.jalvarel.app.business.model.UserType
import de.jalvarel.app.databinding.ViewNeighbourItemBinding
import de.jalvarel.app.ui.base.BaseListAdapter
import de.jalvarel.app.ui.common.fullName
import de.jalvarel.app.ui.common.hoodOrStreetAddress
import de.jalvarel.app.ui.common.avatar.AvatarLayout
import de.jalvarel.app.ui.common.avatar.toAvatarValue
import de.jalvarel.app.ui.common.list.ViewHolderActionListener

abstract class BaseNeighbourListAdapter<T : JalvarelUser, VH : BaseNeighbourListAdapter.ViewHolder<T>> : BaseListAdapter<VH, T>() {

    /**
     * The row id is the hash of the item's string id, so a user keeps the same row id when its
     * item is replaced.
     */
    override fun getItemId(position: Int): Long = items[position].id.hashCode().toLong()

    abstract class ViewHolder<T : JalvarelUser>(
        private val binding: ViewNeighbourItemBinding,
        private val picasso: Picasso,
        private val itemClickListener: ViewHolderActionListener<T>,
    ) : BaseListAdapter.ViewHolder<T>(binding.root) {

        // Only bind sets this; a click that arrives before the first bind throws because the
        // property is still uninitialised.
        protected lateinit var item: T

        private val imageAvatar: AvatarLayout = binding.imageAvatar
        val textStreet: TextView = binding.textStreet
        val actionButton: ImageButton = binding.buttonNeighbourItemAction

        init {
            with(binding) {
                buttonNeighbourItemAction.setOnClickListener { itemClickListener.onClickActionButton(item) }
            }
        }

        override fun bind(item: T) {
            this.item = item

            // Rows of type USER show the full name; every other type shows only the first name.
            binding.textNameSurname.text = if (item.userType == UserType.USER) item.fullName() else item.firstName
            setTextStreet(item)

            imageAvatar.bind(item.toAvatarValue(), picasso)

            renderActionButton(item)
        }

        override fun onClick(view: View) {
            itemClickListener.onItemClicked(item)
        }

        abstract fun renderActionButton(item: T)

        // Open so that subclasses can replace the street line; by default it shows the
        // neighbourhood or street address.
        protected open fun setTextStreet(item: T) {
            val context = itemView.context

            val text = item.hoodOrStreetAddress(context)
            textStreet.text = text
        }
    }
}
