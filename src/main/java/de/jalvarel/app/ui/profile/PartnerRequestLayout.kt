/*
 * Builds one row for an incoming partner request: it inflates the request layout into this
 * ConstraintLayout and keeps direct references to its child views. The companion `create` is the
 * usual way to get a filled row. It tags the view with the request id, then fills the avatar, the
 * request sentence, the name and the address from a `NeighbourValue`. `create` sets no click
 * listeners on the accept or reject buttons.
 */
package de.jalvarel.app.ui.profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.squareup.picasso.Picasso
import de.jalvarel.app.R
import de.jalvarel.app.business.model.NeighbourValue
import de.jalvarel.app.databinding.LayoutPartnerRequestBinding
import de.jalvarel.app.ui.common.fullName
import de.jalvarel.app.ui.common.hoodOrStreetAddress
import de.jalvarel.app.ui.common.avatar.toAvatarValue
import androidx.constraintlayout.widget.ConstraintLayout

class PartnerRequestLayout(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
): ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this layout as the parent, so the partner request views end up inside this
     * ConstraintLayout as soon as the object is built.
     */
    val binding = LayoutPartnerRequestBinding.inflate(LayoutInflater.from(context), this)

    /**
     * These properties repeat the binding's child views so callers can use them without going
     * through `binding`.
     */
    val imagePartnerRequestAvatar = binding.imagePartnerRequestAvatar
    val partnerIncomingRequest = binding.partnerIncomingRequest
    val textPartnerRequestName = binding.textPartnerRequestName
    val textPartnerRequestStreet = binding.textPartnerRequestStreet
    val partnerRequestAcceptBtn = binding.partnerRequestAcceptBtn
    val partnerRequestRejectBtn = binding.partnerRequestRejectBtn

    companion object {
        fun create(context: Context, picasso: Picasso, requestId: String, partner: NeighbourValue): PartnerRequestLayout {
            return PartnerRequestLayout(context).apply {
                // Stores the request id on the view itself, so a row can later be matched back to
                // the request it shows.
                tag = requestId
                imagePartnerRequestAvatar.bind(partner.toAvatarValue(), picasso)
                // The partner's first name fills the placeholder of the incoming-request string
                // resource.
                partnerIncomingRequest.text = context.getString(R.string.partner_incoming_request, partner.firstName)
                textPartnerRequestName.text = partner.fullName()
                textPartnerRequestStreet.text = partner.hoodOrStreetAddress(context)
            }
        }
    }
}
