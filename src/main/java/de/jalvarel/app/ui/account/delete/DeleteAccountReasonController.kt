/*
 * Lets the user choose a reason for deleting their account and confirm it, as the view for
 * DeleteAccountReasonPresenter. onViewBound injects dependencies, feeds the ReasonAdapter's
 * selection stream to the presenter, wires the confirm button and attaches the view. The presenter
 * then enables the button once a reason is picked, and after deletion calls goToLaunchActivity.
 * The detach in onDestroyView pairs with that attach, so the presenter stops calling a view that
 * is gone.
 */
package de.jalvarel.app.ui.account.delete

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.recyclerview.widget.LinearLayoutManager
import de.jalvarel.app.R
import de.jalvarel.app.business.settings.SettingsStorage
import de.jalvarel.app.business.sso.MagicTokenGetUseCase
import de.jalvarel.app.databinding.LayoutAccountDeleteReasonBinding
import de.jalvarel.app.ui.base.ApiActivity
import de.jalvarel.app.ui.base.BaseController
import de.jalvarel.app.ui.common.context
import de.jalvarel.app.ui.common.list.addDividerItemDecoration
import de.jalvarel.app.ui.common.openUrlExternally
import de.jalvarel.app.ui.navigation.Navigator

class DeleteAccountReasonController : BaseController<LayoutAccountDeleteReasonBinding>(), DeleteAccountReasonView {

    lateinit var presenter: DeleteAccountReasonPresenter
    lateinit var magicTokenGetUseCase: MagicTokenGetUseCase
    lateinit var navigator: Navigator
    lateinit var settingsStorage: SettingsStorage

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup
    ): LayoutAccountDeleteReasonBinding {
        return LayoutAccountDeleteReasonBinding.inflate(layoutInflater, container, false)
    }

    override fun onViewBound(binding: LayoutAccountDeleteReasonBinding) {
        (activity as ApiActivity<*>).authenticatedApiComponent.inject(this)

        binding.recycler.addDividerItemDecoration()
        binding.recycler.layoutManager = LinearLayoutManager(activity)
        // Links inside the reasons are opened with an SSO token where possible
        val adapter = ReasonAdapter(activity!!, settingsStorage) { presenter.setupUrlWithSSO(it) }
        binding.recycler.adapter = adapter
        // The presenter keeps the latest selection from this stream, and deleteAccount does
        // nothing until one has arrived.
        presenter.subscribeToAdapter(adapter.selectedReasonObservable)

        binding.buttonConfirm.setOnClickListener {
            // The free text from the adapter becomes the body of the reason that is sent.
            presenter.deleteAccount(adapter.getUserInput())
        }

        binding.textInfo.text = binding.context().getString(R.string.account_delete_reason_explanation, "community.example")

        presenter.attachView(this)
    }

    override fun setupSupportActionBar(supportActionBar: ActionBar, context: Context) {
        supportActionBar.setTitle(context.getString(R.string.account_delete))
    }

    override fun openUrl(url: String) {
        // If the controller is no longer attached to an activity, the URL is not opened.
        activity?.openUrlExternally(url)
    }

    override fun onDestroyView(view: View) {
        // Detaching first stops presenter callbacks from reaching this controller once its view is
        // destroyed.
        presenter.detachView()
        super.onDestroyView(view)
    }

    override fun enableConfirmButton(enable: Boolean) {
        // binding can be null after the view is destroyed, and then the call does nothing.
        binding?.buttonConfirm?.isEnabled = enable
    }

    override fun goToLaunchActivity() {
        // Opens the account-deleted screen and finishes the host activity, so back cannot return
        // to the account screens.
        activity?.let {
            navigator.goToAccountDeleted(it)
            it.finish()
        }
    }
}
