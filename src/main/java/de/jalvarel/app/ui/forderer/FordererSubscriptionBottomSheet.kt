/*
 * Provides a scrollable bottom-sheet panel for choosing or editing a subscription amount. It
 * relies on being placed in a CoordinatorLayout whose behavior is FordererBottomSheetBehavior.
 * setup passes the SKUs and callbacks to the picker and picks the title. expand and the close
 * button drive the sheet by changing that behavior's state.
 */
package de.jalvarel.app.ui.forderer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView

import com.google.android.material.bottomsheet.BottomSheetBehavior

import de.jalvarel.app.R
import de.jalvarel.app.business.model.SubscriptionSKU
import de.jalvarel.app.databinding.LayoutFordererSubscriptionBottomSheetBinding
import de.jalvarel.app.ui.common.context
import de.jalvarel.app.ui.common.fromDpToPx

class FordererSubscriptionBottomSheet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {
    /**
     * attachToParent is true, so the inflated layout becomes this view's child right away.
     */
    private val binding = LayoutFordererSubscriptionBottomSheetBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Returns null when this view is not a direct CoordinatorLayout child or has another behavior;
     * expand and close then do nothing.
     */
    private fun getBottomSheetBehavior(): FordererBottomSheetBehavior? {
        return (layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? FordererBottomSheetBehavior
    }

    init {
        setBackgroundResource(R.drawable.background_white3_round_top_12)
        // Elevation is given as 8 dp and converted to pixels for the current screen density.
        elevation = 8f.fromDpToPx(context)
    }

    fun setup(
        skus: List<SubscriptionSKU>,
        onGuidelinesClicked: () -> Unit,
        onSubscribeClicked: (SubscriptionSKU) -> Unit,
        onCancelClicked: () -> Unit,
        activeSku: SubscriptionSKU? = null
    ) {
        binding.skuPicker.setup(skus, activeSku, onGuidelinesClicked, onSubscribeClicked, onCancelClicked)
        // A null activeSku means a new subscription and selects the choose-amount title; any SKU
        // selects the edit-amount title.
        binding.textTitle.text = binding.context().getString(
            if (activeSku == null) R.string.forderer_bottom_sheet_choose_amount else R.string.forderer_bottom_sheet_edit_amount
        )
        binding.buttonClose.setOnClickListener {
            // Close hides the sheet fully rather than collapsing it.
            getBottomSheetBehavior()?.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    fun expand() {
        getBottomSheetBehavior()?.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
