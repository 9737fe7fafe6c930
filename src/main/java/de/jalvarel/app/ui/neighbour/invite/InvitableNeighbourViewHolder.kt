/*
 * Binds one invitable neighbour into a list row: the name, the hood or street text, an avatar
 * loaded through the shared Picasso instance, and an invite button whose state depends on the
 * neighbour. Taps on the row go to onItemClick, and taps on an enabled invite button go to
 * actionClick. The drawables and view references are looked up once per holder, so each bind only
 * sets their state.
 */
package de.jalvarel.app.ui.neighbour.invite

import android.view.View

import androidx.core.content.ContextCompat

import com.squareup.picasso.Picasso

import de.jalvarel.app.R
import de.jalvarel.app.business.model.UserType
import de.jalvarel.app.business.neighbour.InvitableNeighbour
import de.jalvarel.app.databinding.ViewNeighbourItemBinding
import de.jalvarel.app.ui.base.list.BaseDiffAdapter
import de.jalvarel.app.ui.common.avatar.toAvatarValue
import de.jalvarel.app.ui.common.fullName
import de.jalvarel.app.ui.common.hoodOrStreetAddress

class InvitableNeighbourViewHolder(
    private val picasso: Picasso,
    private val onItemClick: (InvitableNeighbour) -> Unit,
    private val actionClick: (InvitableNeighbour) -> Unit,
    private val binding: ViewNeighbourItemBinding
) : BaseDiffAdapter.ViewHolder<InvitableNeighbour>(binding.root) {
    private val drawableInviteDisabled = ContextCompat.getDrawable(itemView.context, R.drawable.ic_invite_disabled)
    private val drawableInvite = ContextCompat.getDrawable(itemView.context, R.drawable.button_ic_invite)
    private val imageConfirmation = binding.imageConfirmation
    private val imageAvatar = binding.imageAvatar
    private val textStreet = binding.textStreet
    private val actionButton = binding.buttonNeighbourItemAction

    override fun bind(item: InvitableNeighbour) {
        // Only USER-type neighbours show the full name; every other type shows just the first
        // name.
        binding.textNameSurname.text = if (item.userType == UserType.USER) item.fullName() else item.firstName

        setTextStreet(item)

        imageAvatar.bind(item.toAvatarValue(), picasso)

        renderActionButton(item)

        itemView.setOnClickListener { onItemClick(item) }
    }

    private fun renderActionButton(neighbour: InvitableNeighbour) {
        when {
            // The row for the current user gets neither an invite button nor a confirmation mark.
            neighbour.neighbourValue.isYou -> {
                actionButton.visibility = View.GONE
                imageConfirmation.visibility = View.GONE
            }

            // Holders are recycled, so each branch sets the button's visibility, drawable and
            // enabled state itself; otherwise a previous item's state would carry over into this
            // row.
            neighbour.isInvited || neighbour.isParticipating -> {
                actionButton.visibility = View.VISIBLE
                actionButton.setImageDrawable(drawableInviteDisabled)
                actionButton.isEnabled = false
                imageConfirmation.visibility = View.VISIBLE
            }

            else -> {
                actionButton.visibility = View.VISIBLE
                actionButton.setImageDrawable(drawableInvite)
                actionButton.isEnabled = true
                actionButton.setOnClickListener {
                    // The button is disabled before actionClick runs, so a quick second tap can't
                    // send the same invite twice. It stays disabled until a later bind resets it,
                    // for example after setInvited marks the item as invited.
                    actionButton.isEnabled = false
                    actionClick(neighbour)
                }
                imageConfirmation.visibility = View.GONE
            }
        }
    }

    private fun setTextStreet(item: InvitableNeighbour) {
        val context = itemView.context
        val address = item.hoodOrStreetAddress(context)

        textStreet.text = address
    }
}
