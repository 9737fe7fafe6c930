/*
 * Shows the footer below the guest book: the poi_new prompt, and a claim group that bind shows or
 * hides for each item. Both texts are built once in inflate. Each is a full sentence, a space and
 * a bold clickable action phrase wired to the given callback, with LinkMovementMethod so the spans
 * receive taps. Because neither text nor callback depends on the item, bind only toggles
 * visibility.
 */
package de.jalvarel.app.ui.poi.guestbook

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import de.jalvarel.app.R
import de.jalvarel.app.databinding.ViewPoiGuestbookFooterBinding
import de.jalvarel.app.ui.base.list.BaseDiffAdapter
import de.jalvarel.app.ui.common.context
import de.jalvarel.app.ui.common.setBoldClickableSpan
import de.jalvarel.app.ui.common.visibleOrGone

class PoiGuestBookFooterViewHolder(
    private val binding: ViewPoiGuestbookFooterBinding
) : BaseDiffAdapter.ViewHolder<PoiAdapterItem.GuestBookFooter>(binding.root) {

    override fun bind(item: PoiAdapterItem.GuestBookFooter) {
        binding.claimGroup.visibleOrGone(item.showClaim)
    }

    companion object {

        fun inflate(
            parent: ViewGroup,
            onClickCreate: (Int) -> Unit,
            onClickClaim: () -> Unit
        ): PoiGuestBookFooterViewHolder {
            val binding = ViewPoiGuestbookFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            // The texts are set here rather than in bind, so a recycled holder keeps them without
            // building the spans again.
            setClaimText(binding, onClickClaim)
            setNewPoiText(binding, onClickCreate)
            return PoiGuestBookFooterViewHolder(binding)
        }

        private fun setNewPoiText(binding: ViewPoiGuestbookFooterBinding, onClickCreate: (Int) -> Unit) {
            val fullPoiText = binding.context().getString(R.string.poi_new_text)
            val triggerTextPoiNew = binding.context().getString(R.string.poi_new_action)
            val descriptionPoiTextSpannable = SpannableString("$fullPoiText $triggerTextPoiNew")
            // The span starts one past the sentence length, which skips the joining space: with a
            // 20-character sentence the action starts at index 21. Tapping it passes 2 to
            // onClickCreate.
            descriptionPoiTextSpannable.setBoldClickableSpan(triggerTextPoiNew, fullPoiText.length + 1, binding.context()) {
                onClickCreate.invoke(2)
            }
            binding.textNewPoi.text = descriptionPoiTextSpannable
            binding.textNewPoi.movementMethod = LinkMovementMethod.getInstance()
        }

        private fun setClaimText(binding: ViewPoiGuestbookFooterBinding, onClickClaim: () -> Unit) {
            val fullClaimText = binding.context().getString(R.string.poi_claim_text)
            val triggerTextClaim = binding.context().getString(R.string.poi_claim_action)
            val descriptionTextSpannable = SpannableString("$fullClaimText $triggerTextClaim")
            // Built the same way as the poi_new text; the claim action calls onClickClaim with no
            // argument.
            descriptionTextSpannable.setBoldClickableSpan(triggerTextClaim, fullClaimText.length + 1, binding.context()) {
                onClickClaim.invoke()
            }
            binding.textClaim.text = descriptionTextSpannable
            binding.textClaim.movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
