/*
 * Confirmation screen for cancelling a subscription. Both buttons leave through the activity's
 * back handling, which pops this fragment; confirm first asks the view model to cancel.
 */
package de.jalvarel.app.ui.forderer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.jalvarel.app.R
import de.jalvarel.app.databinding.ControllerFordererCancellationBinding

class FordererCancellationFragment : FordererFragment<ControllerFordererCancellationBinding>() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnCancel.setOnClickListener {
            fordererActivity?.onBackPressed()
        }

        binding.btnConfirm.setOnClickListener {
            // If `fordererViewModel` or `fordererActivity` is null, the safe calls skip that step.
            fordererViewModel?.cancelSubscription()
            fordererActivity?.onBackPressed()
        }
    }
    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ): ControllerFordererCancellationBinding = ControllerFordererCancellationBinding.inflate(layoutInflater, container, false)
    /**
     * The activity's back stack listener reads this to set the action bar title.
     */
    override fun getFragmentTitle(): Int = R.string.forderer_cancellation_confirmation_action_bar_title
}
