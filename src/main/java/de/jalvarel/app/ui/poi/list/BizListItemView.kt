/*
 * Full-width business list row that adds an optional call-to-action block to the fields the base
 * class binds. onBind first lets the base class fill the shared views, then shows or hides the
 * call-to-action container. When an action is present, it sets the subject and button texts and
 * wires the button to open a link, dial a number or start a private conversation, chosen by the
 * action type.
 */
package de.jalvarel.app.ui.poi.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import de.jalvarel.app.R
import de.jalvarel.app.business.model.PoiListValue
import de.jalvarel.app.databinding.ItemBizBinding
import de.jalvarel.app.ui.common.dimen
import de.jalvarel.app.ui.common.fromDpToPx
import de.jalvarel.app.ui.common.getTranslatedButtonText
import de.jalvarel.app.ui.common.getTranslatedSubject
import de.jalvarel.app.ui.common.openPhone
import de.jalvarel.app.ui.common.openUrlExternally
import de.jalvarel.app.ui.common.setRippleEffect
import de.jalvarel.app.ui.common.visibleOrGone
import de.jalvarel.app.ui.pictures.Dimen
import de.jalvarel.app.ui.poi.list.business.BaseBizListItemView
import de.jalvarel.app.ui.privateconversation.chatroom.PrivateConversationActivity
import kotlin.math.roundToInt

class BizListItemView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseBizListItemView(context, attrs, defStyleAttr) {

    override val binding: ItemBizBinding = ItemBizBinding.inflate(LayoutInflater.from(context), this)

    override val title = binding.placeItemTitle
    override val recommendationImage = binding.recommendationImage
    override val recommendationCount = binding.placeItemRecommendationsCount
    override val category = binding.placeItemCategory
    override val image = binding.imageCover
    override val address = binding.placeItemAddress
    override val isBannedBadge = binding.muteBadge
    override val sponsorBadge = binding.sponsorBadge

    private val callToAction = binding.callToActionButton
    private val ctaSubject = binding.ctaSubject

    override val imageDimen: Dimen
        get() = Dimen(
            context.dimen(R.dimen.business_list_image_width).roundToInt(),
            context.dimen(R.dimen.business_list_image_height).roundToInt()
        )

    init {
        // 10 dp is converted to whole pixels and applied as padding on all four sides, with a
        // white background and a touch ripple.
        val padding = 10.fromDpToPx(context)
        setPadding(padding, padding, padding, padding)
        setBackgroundResource(R.color.white3)
        setRippleEffect()
    }

    override fun onBind(item: PoiListValue, onItemClick: (PoiListValue) -> Unit) {
        super.onBind(item, onItemClick)
        // The container is set visible or gone on every bind rather than only when an action
        // exists, because a recycled row may still show the previous item's block; gone collapses
        // the space it took.
        binding.callToActionContainer.visibleOrGone(item.callToAction != null)
        // Read into a local so that it smart-casts to non-null and the click listener captures
        // this exact value.
        val cta = item.callToAction
        if (cta != null) {
            ctaSubject.text = cta.getTranslatedSubject(context)
            callToAction.text = cta.getTranslatedButtonText(context)
            callToAction.setOnClickListener {
                // link and phone use target and message uses the item's shadowUserId, each
                // asserted non-null at tap time; any other type makes the click do nothing.
                when (cta.type) {
                    "link" -> context.openUrlExternally(cta.target!!)
                    "phone" -> context.openPhone(cta.target!!)
                    "message" -> context.startActivity(
                        PrivateConversationActivity.createIntent(context, item.shadowUserId!!)
                    )
                }
            }
        }
    }
}
