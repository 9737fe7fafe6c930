/*
 * Lets the user pick one subscription SKU from a monthly or a yearly panel of a view switcher, and
 * confirm it behind a checkbox. setup must run first: it sets chosen, picks the panel to show,
 * attaches every click listener and then calls refreshSkus. refreshSkus redraws every SKU card,
 * the tab colours, the checkbox and the subscribe button from the shared state chosen, isYearly
 * and activeSku. Each card tap and tab switch changes that state and calls refreshSkus again, and
 * the subscribe callback receives chosen.
 */
package de.jalvarel.app.ui.forderer

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import de.jalvarel.app.R
import de.jalvarel.app.business.model.SubscriptionDuration
import de.jalvarel.app.business.model.SubscriptionSKU
import de.jalvarel.app.databinding.LayoutSkuPickerBinding
import de.jalvarel.app.ui.common.context
import de.jalvarel.app.ui.common.gone
import de.jalvarel.app.ui.common.visible
import de.jalvarel.app.ui.common.visibleOrGone

class SKUPickerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutSkuPickerBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Assigned in setup before any listener that reads it is attached. Holds the SKU the user last
     * tapped, which may lie in the panel that is not on screen.
     */
    private lateinit var chosen: SubscriptionSKU
    /**
     * Tracks which panel the switcher shows, and the tab listeners keep it in step with their
     * showNext calls.
     */
    private var isYearly: Boolean = false
    private var activeSku: SubscriptionSKU? = null

    init {
        bindClicks()
    }

    private fun bindClicks() {
        // Tapping the label toggles the checkbox only while setCheckbox has left the checkbox
        // enabled.
        binding.textCheckbox.setOnClickListener {
            if (binding.checkbox.isEnabled) {
                binding.checkbox.toggle()
            }
        }
    }

    fun setup(
        skus: List<SubscriptionSKU>,
        activeSku: SubscriptionSKU?,
        onGuidelinesClicked: () -> Unit,
        onSubscribeClicked: (SubscriptionSKU) -> Unit,
        onCancelClicked: () -> Unit
    ) {
        this.activeSku = activeSku
        // A null activeSku gives false here, so the monthly panel is assumed.
        isYearly = activeSku?.duration == SubscriptionDuration.YEARLY

        if (activeSku != null) {
            binding.confirmButton.text = binding.context().getString(R.string.forderer_bottom_sheet_edit_button)
            binding.textCancel.visible()
            chosen = activeSku
            if (isYearly) {
                // showNext flips between the two panels, so it is called only when the monthly
                // panel is current; this keeps the yearly panel on screen when it is already
                // shown.
                if (binding.skuViewSwitcher.currentView == binding.monthlySkusContainer) binding.skuViewSwitcher.showNext()
            }
        } else {
            binding.confirmButton.text = binding.context().getString(R.string.forderer_bottom_sheet_pay_button)
            binding.textCancel.gone()
            // Without an active subscription, MONTHLY_10 is preselected.
            chosen = SubscriptionSKU.MONTHLY_10
        }

        binding.monthly.setOnClickListener {
            // The tab switches only when the other panel is current, because showNext would
            // otherwise flip back to yearly.
            if (binding.skuViewSwitcher.currentView == binding.yearlySkusContainer) {
                isYearly = false
                binding.skuViewSwitcher.showNext()
                refreshSkus(skus)
            }
        }
        binding.yearly.setOnClickListener {
            if (binding.skuViewSwitcher.currentView == binding.monthlySkusContainer) {
                isYearly = true
                binding.skuViewSwitcher.showNext()
                refreshSkus(skus)
            }
        }

        binding.textGuidelines.setOnClickListener {
            onGuidelinesClicked()
        }
        binding.containerSubscribe.setOnClickListener {
            onSubscribeClicked(chosen)
        }

        // Checking or unchecking the box re-evaluates whether subscribing is allowed.
        binding.checkbox.setOnCheckedChangeListener { _, _ ->
            setCheckboxTextColor()
            reEnableSubscribeButton()
        }
        binding.textCancel.setOnClickListener {
            onCancelClicked()
        }

        refreshSkus(skus)
    }

    private fun refreshSkus(skus: List<SubscriptionSKU>) {
        binding.apply {
            // Each card is hidden when its SKU is missing from skus, and is restyled from chosen
            // and activeSku.
            monthly3.setup(skus, SubscriptionSKU.MONTHLY_3)
            monthly5.setup(skus, SubscriptionSKU.MONTHLY_5)
            monthly10.setup(skus, SubscriptionSKU.MONTHLY_10)
            monthly20.setup(skus, SubscriptionSKU.MONTHLY_20)
            monthly30.setup(skus, SubscriptionSKU.MONTHLY_30)
            yearly36.setup(skus, SubscriptionSKU.YEARLY_36)
            yearly50.setup(skus, SubscriptionSKU.YEARLY_50)
            yearly100.setup(skus, SubscriptionSKU.YEARLY_100)
            yearly250.setup(skus, SubscriptionSKU.YEARLY_250)
            yearly300.setup(skus, SubscriptionSKU.YEARLY_300)
            // The tab of the panel on screen gets black3 and the other tab gets olive8.
            monthly.setTextColor(
                context.getColor(if (isYearly) R.color.olive8 else R.color.black3)
            )
            yearly.setTextColor(
                context.getColor(if (!isYearly) R.color.olive8 else R.color.black3)
            )
            // setCheckbox must run before reEnableSubscribeButton, because it may uncheck the box
            // that the button state depends on.
            setCheckbox()
            setCheckboxTextColor()
            reEnableSubscribeButton()
        }
    }

    private fun reEnableSubscribeButton() {
        // Enabled only when the box is checked, chosen belongs to the visible panel and chosen
        // differs from activeSku. For example, chosen MONTHLY_10 while isYearly is true gives
        // false, and so does picking the current subscription again.
        val enabled = binding.checkbox.isChecked &&
                ((chosen.duration == SubscriptionDuration.YEARLY) == isYearly) &&
                chosen != activeSku
        binding.containerSubscribe.isEnabled = enabled
    }

    private fun setCheckboxTextColor() {
        binding.textCheckbox.setTextColor(
            context.getColor(if (binding.checkbox.isChecked) R.color.black1 else R.color.black4)
        )
    }

    private fun setCheckbox() {
        // True when chosen lies in the panel on screen.
        val correctMonthly = (chosen.duration == SubscriptionDuration.YEARLY) == isYearly
        // A choice in the hidden panel unchecks and locks the checkbox, so the user must pick a
        // card in the visible panel before subscribing.
        if (!correctMonthly) {
            binding.apply {
                checkbox.isChecked = false
                checkbox.isEnabled = false
                checkbox.buttonTintList = ColorStateList.valueOf(
                    context.getColor(R.color.black4)
                )
            }
        } else {
            binding.apply {
                checkbox.buttonTintList = ColorStateList.valueOf(
                    context.getColor(R.color.green3)
                )
                // Re-enabling leaves isChecked as it was, so the user must tick the box again
                // after it was cleared.
                checkbox.isEnabled = true
            }
        }
    }

    /**
     * Member extension, so each card can read and write this layout's chosen and activeSku. Its
     * click listener captures skus, so a later refresh reuses the same list.
     */
    fun SkuItemView.setup(skus: List<SubscriptionSKU>, subscriptionSKU: SubscriptionSKU) {
        visibleOrGone(skus.contains(subscriptionSKU))
        setState(chosen == subscriptionSKU, activeSku == subscriptionSKU)
        setOnClickListener {
            chosen = subscriptionSKU
            refreshSkus(skus)
        }
    }
}
