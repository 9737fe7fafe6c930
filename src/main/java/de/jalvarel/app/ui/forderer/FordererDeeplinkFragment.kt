/*
 * Shows the subscription picker reached from a deep link. After the base class inflates the view,
 * it injects dependencies, reports an ecommerce view and wires the picker's callbacks. The
 * guidelines and cancel callbacks each push a screen onto the back stack, and subscribe reports
 * add-to-cart before starting the purchase through the activity's view model. Injection happens in
 * onViewCreated, so injected fields are not set before the view exists.
 */
package de.jalvarel.app.ui.forderer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.commit
import de.jalvarel.app.R
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.model.SubscriptionSKU
import de.jalvarel.app.databinding.ControllerFordererDeeplinkBinding
import de.jalvarel.app.di.modules.FordererModule
import javax.inject.Inject

class FordererDeeplinkFragment : FordererFragment<ControllerFordererDeeplinkBinding>() {
    @Inject
    lateinit var firebase: FirebaseInteractor

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ): ControllerFordererDeeplinkBinding {
        return ControllerFordererDeeplinkBinding.inflate(layoutInflater, container, false)
    }

    override fun getFragmentTitle(): Int {
        return R.string.forderer_deeplink_action_bar_title
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the host is not a FordererActivity, or any link in the chain is null, the chain stops
        // and nothing is injected, leaving the lateinit field unset.
        fordererActivity?.authenticatedApiComponent?.fordererComponent(FordererModule())?.inject(this)

        fordererViewModel?.reportEcommerceView()

        // Every SubscriptionSKU value is offered, in declaration order. The second argument is
        // passed positionally as null.
        binding.skuPicker.setup(
            skus = SubscriptionSKU.values().toList(),
            null,
            onGuidelinesClicked = {
                parentFragmentManager.commit {
                    // The four animations are, in order, enter, exit, pop-enter and pop-exit.
                    setCustomAnimations(
                        R.anim.slide_in_right,
                        R.anim.slide_out_left,
                        R.anim.slide_out_right,
                        R.anim.slide_out_right
                    )
                    setReorderingAllowed(true)
                    // The guidelines screen is added, not used as a replacement, so this fragment
                    // stays underneath it. With addToBackStack, Back removes the guidelines screen
                    // and shows this one again.
                    add(R.id.fragment_container_view, FordererGuidelinesFragment())
                    addToBackStack(null)
                }
            },
            onSubscribeClicked = { sku ->
                fordererActivity?.viewModel?.reportAddToCart(sku)

                fordererActivity?.let {
                    // The purchase starts only while the fragment is attached to a
                    // FordererActivity, which is passed in together with the chosen SKU.
                    fordererViewModel?.buySubscription(it, sku)
                }
            },
            onCancelClicked = {
                parentFragmentManager.commit {
                    setCustomAnimations(
                        R.anim.slide_in_right,
                        R.anim.slide_out_left,
                        R.anim.slide_out_right,
                        R.anim.slide_out_right
                    )
                    setReorderingAllowed(true)
                    // This mirrors the guidelines transaction: the cancellation screen is layered
                    // on top and popped again by Back.
                    add(R.id.fragment_container_view, FordererCancellationFragment())
                    addToBackStack(null)
                }
            }
        )
    }
}
