/*
 * Card that offers a business or organisation account either its matching web link or a fresh
 * registration. bind chooses which link shows and wires the buttons. Link clicks go to the
 * presenter, which calls openUrl back on this view. The presenter is injected in init and attached
 * and detached with the window. bind must run before dismiss.
 */
package de.jalvarel.app.ui.onboarding.feed

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.cardview.widget.CardView

import de.jalvarel.app.App
import de.jalvarel.app.R
import de.jalvarel.app.databinding.ViewUnverifiedBizOrgUserBinding
import de.jalvarel.app.ui.common.ContextExt
import de.jalvarel.app.ui.common.fromDpToPx
import de.jalvarel.app.ui.common.showFlashbar
import de.jalvarel.app.ui.common.visibleOrGone
import de.jalvarel.app.ui.common.i18n.getBusinessUrl
import de.jalvarel.app.ui.common.i18n.getOrgUrl
import de.jalvarel.app.ui.navigation.Navigator

import javax.inject.Inject

class UnverifiedBizOrgUserCustomView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr), UnverifiedBizOrgUserView {

    private val binding: ViewUnverifiedBizOrgUserBinding =
        ViewUnverifiedBizOrgUserBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Set only in bind, so calling dismiss before bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dismissCallback: () -> Unit
    @Inject lateinit var presenter: UnverifiedBizOrgUserPresenter

    init {
        // With a non-Activity context presenter is never injected, and onAttachedToWindow would
        // throw when it reads it.
        if (context is Activity) {
            (context.application as App).authenticatedApiComponent.inject(this)
        }
        // Turns 4 dp into pixels for the device density before using it as the corner radius.
        radius = 4f.fromDpToPx(context)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        presenter.attachView(this)
    }

    override fun onDetachedFromWindow() {
        presenter.detachView()
        super.onDetachedFromWindow()
    }

    override val isRootView: Boolean
        get() = false

    override fun openUrl(url: String) {
        ContextExt.openUrlExternally(context, url)
    }

    fun dismiss() {
        dismissCallback()
    }

    override fun displayError(@StringRes messageId: Int, @DrawableRes iconId: Int, showSnackbar: Boolean) {
        showFlashbar(this, messageId)
    }

    /**
     * true shows the business text and link and hides the organisation one, false the reverse;
     * both messages get the same host string as their format argument.
     */
    fun bind(showBizHideOrg: Boolean, dismissCallback: () -> Unit, finishCallback: () -> Unit) {
        this.dismissCallback = dismissCallback
        if (showBizHideOrg) {
            binding.description.text = context.getString(R.string.business_user_in_core_message, "community.example")
        } else {
            binding.description.text = context.getString(R.string.org_user_in_core_message, "community.example")
        }
        binding.goToBiz.visibleOrGone(showBizHideOrg)
        binding.goToOrg.visibleOrGone(!showBizHideOrg)

        // Each link goes through the presenter, which swaps in a token URL when it can get one.
        binding.goToBiz.setOnClickListener { presenter.setupUrlWithSSO(getBusinessUrl(context)) }
        binding.goToOrg.setOnClickListener { presenter.setupUrlWithSSO(getOrgUrl(context)) }
        binding.registerAsNeighbour.setOnClickListener {
            // Dismisses and logs out before opening registration, then returns control through
            // finishCallback.
            dismiss()
            presenter.logout()

            Navigator.getInstance().goToRegistration(context)
            finishCallback()
        }
    }
}
