/*
 * Builds the Forderer landing page, the screen from which the user can pick a subscription amount
 * or open the guidelines, cancellation and FAQ screens. In onViewCreated it first injects
 * dependencies and then links the testimonial pager to its tabs. It then wires the subscription
 * bottom sheet, the subscribe button, the external links and the FAQ link. Each follow-up screen
 * is added on top of this one in the parent fragment manager and put on the back stack, so Back
 * returns here. Purchases and analytics events go through the hosting activity's view model.
 */
package de.jalvarel.app.ui.forderer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes

import de.jalvarel.app.R
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.model.SubscriptionSKU
import de.jalvarel.app.databinding.ControllerFordererLandingPageBinding
import de.jalvarel.app.di.modules.FordererModule
import de.jalvarel.app.ui.common.context
import de.jalvarel.app.ui.common.openUrlExternally

import javax.inject.Inject

class FordererLandingPageFragment : FordererFragment<ControllerFordererLandingPageBinding>() {
    @Inject
    lateinit var firebase: FirebaseInteractor

    override fun inflateBinding(layoutInflater: LayoutInflater, container: ViewGroup?): ControllerFordererLandingPageBinding {
        return ControllerFordererLandingPageBinding.inflate(layoutInflater, container, false)
    }

    @StringRes
    override fun getFragmentTitle(): Int {
        return R.string.forderer_action_bar_title
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection runs only after super.onViewCreated, and only when the activity and its
        // authenticated component are present; if the chain yields null, firebase stays
        // uninitialized and reading it would throw.
        fordererActivity?.authenticatedApiComponent?.fordererComponent(FordererModule())?.inject(this)
        
        // The adapter is set before setupWithViewPager so the tab layout can build one tab per
        // testimonial page.
        binding.testimoniallViewpager.adapter = TestimonialPagerAdapter(binding.context())
        binding.tabLayout.setupWithViewPager(binding.testimoniallViewpager)

        // Every SubscriptionSKU value is offered, in declaration order; activeSku is left out, so
        // the sheet shows its choose-amount title.
        binding.fordererBottomSheet.setup(
            skus = SubscriptionSKU.values().toList(),
            onGuidelinesClicked = {
                parentFragmentManager.beginTransaction().apply {
                    // Arguments are enter, exit, pop-enter and pop-exit, so the new screen slides
                    // in from the right and slides out to the right on Back.
                    setCustomAnimations(
                        R.anim.slide_in_right,
                        R.anim.slide_out_left,
                        R.anim.slide_out_right,
                        R.anim.slide_out_right
                    )
                    setReorderingAllowed(true)
                    // add rather than replace keeps the landing page beneath, and
                    // addToBackStack(null) lets Back pop back to it.
                    add(R.id.fragment_container_view, FordererGuidelinesFragment())
                    addToBackStack(null)
                    commit()
                }
            },
            onSubscribeClicked = { sku: SubscriptionSKU ->
                fordererActivity?.let {
                    // The purchase is started before add-to-cart is reported, and both calls go
                    // through the same activity's view model; if the activity is gone, nothing
                    // happens.
                    it.viewModel.buySubscription(it, sku)
                    it.viewModel.reportAddToCart(sku)
                }
            },
            onCancelClicked = {
                parentFragmentManager.beginTransaction().apply {
                    setCustomAnimations(
                        R.anim.slide_in_right,
                        R.anim.slide_out_left,
                        R.anim.slide_out_right,
                        R.anim.slide_out_right
                    )
                    setReorderingAllowed(true)
                    add(R.id.fragment_container_view, FordererCancellationFragment())
                    addToBackStack(null)
                    commit()
                }
            }
        )
        
        // The sheet always expands, but the two analytics reports are skipped when
        // fordererViewModel is null.
        binding.buttonSubscribe.setOnClickListener {
            binding.fordererBottomSheet.expand()
            fordererViewModel?.reportEcommerceView()
            fordererViewModel?.reportHelpNowClicked()
        }

        binding.section2Link.setOnClickListener {
            binding.context().openUrlExternally("https://magazine.example/article/social-network-comparison")
        }

        binding.section4Link.setOnClickListener {
            binding.context().openUrlExternally("https://impact.example/")
        }

        binding.sectionFaqLink.setOnClickListener {
            parentFragmentManager.beginTransaction().apply {
                setCustomAnimations(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left,
                    R.anim.slide_out_right,
                    R.anim.slide_out_right
                )
                setReorderingAllowed(true)
                add(R.id.fragment_container_view, FordererFaqFragment())
                addToBackStack(null)
                commit()
            }
        }

        // Reported each time this view is created, not once per fragment instance.
        fordererViewModel?.reportStartSupportViewed()
    }
}
