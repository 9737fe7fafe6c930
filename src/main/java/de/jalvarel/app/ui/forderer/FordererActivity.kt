/*
 * Hosts the subscription screens. It attaches the app-wide billing observer to its lifecycle,
 * builds the view model and then subscribes to its single-shot events for state, errors, loading,
 * Play Store links and URLs. A state event picks the one top-level fragment to show. That fragment
 * is the deep-link page, the landing page or the status page, and each switch first pops the whole
 * back stack. The back stack count then decides whether back pops a pushed fragment or closes the
 * activity. `progressDialog` must be built before `observeLoading` registers, and `onNewIntent`
 * swaps the intent so the deep-link flag is read again.
 */
package de.jalvarel.app.ui.forderer

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE
import androidx.lifecycle.ViewModelProvider
import com.andrognito.flashbar.Flashbar
import de.jalvarel.app.App
import de.jalvarel.app.R
import de.jalvarel.app.databinding.ActivityFordererBinding
import de.jalvarel.app.di.components.AuthenticatedApiComponent
import de.jalvarel.app.di.modules.FordererModule
import de.jalvarel.app.ui.base.ApiActivity
import de.jalvarel.app.ui.billing.BillingClientLifecycle
import de.jalvarel.app.ui.billing.FordererState
import de.jalvarel.app.ui.common.doOnBackPressed
import de.jalvarel.app.ui.common.gone
import de.jalvarel.app.ui.common.progress.JalvarelProgressDialog
import javax.inject.Inject

class FordererActivity : ApiActivity<ActivityFordererBinding>() {

    @Inject
    lateinit var viewModelFactory: FordererViewModelFactory

    lateinit var viewModel: FordererViewModel
    private lateinit var billingClientLifecycle: BillingClientLifecycle
    private lateinit var progressDialog: JalvarelProgressDialog

    /**
     * Read from the current intent on every access, so after `onNewIntent` calls `setIntent` the
     * new value applies; it is false when the extra is absent.
     */
    private val openDeepLinkController: Boolean
        get() = intent.getBooleanExtra(EXTRA_OPEN_DEEP_LINK_CONTROLLER, false)

    override val bindingInflater: (LayoutInflater) -> ActivityFordererBinding = { layoutInflater -> ActivityFordererBinding.inflate(layoutInflater) }

    override fun inject(authenticatedApiComponent: AuthenticatedApiComponent) {
        authenticatedApiComponent.fordererComponent(FordererModule()).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initActionBar()
        // Added as a lifecycle observer, so the billing object receives this activity's lifecycle
        // callbacks.
        billingClientLifecycle = (application as App).appComponent.billingClientLifecycle()
        lifecycle.addObserver(billingClientLifecycle)

        // `ViewModelProvider` on this activity's store returns the same instance across
        // configuration changes, while `init` still runs on every create.
        viewModel = ViewModelProvider(viewModelStore, viewModelFactory).get(FordererViewModel::class.java)
        viewModel.init()
        // Must come before `observeLoading`, whose callback uses the `lateinit` dialog.
        initProgressDialog()

        observeFatalErrors()
        observerState()
        observerRedirectionsToGooglePlay()
        observeOpenUrlEvent()
        observeLoading()

        // Keeps the action bar title in step with the `FordererFragment` now on top after any push
        // or pop; other fragment types leave the title as it was.
        supportFragmentManager.addOnBackStackChangedListener {
            val currentFragment = supportFragmentManager.findFragmentById(R.id.fragment_container_view)
            (currentFragment as? FordererFragment<*>)?.let {
                supportActionBar?.title = getString(it.getFragmentTitle())
            }
        }
        // Each top-level switch leaves exactly one entry, so a count of 1 means only the top-level
        // screen is showing and back closes the activity. A pushed screen on top of the landing
        // page gives a count of 2 and is popped instead.
        doOnBackPressed {
            if(supportFragmentManager.backStackEntryCount > 1) {
                supportFragmentManager.popBackStack()
            } else {
                finish()
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // With `SINGLE_TOP` from `createIntent`, a relaunch arrives here, and replacing the intent
        // lets `openDeepLinkController` see the new extra before `init` runs again.
        setIntent(intent)
        viewModel.init()
    }

    private fun initProgressDialog() {
        progressDialog = JalvarelProgressDialog(this).apply {
            setMessage(getString(R.string.loading))
            // Not cancelable, so only a false loading event hides it.
            setCancelable(false)
        }
    }

    private fun observeLoading() {
        viewModel.loadingEvent.observeSingle(this) { isLoading ->
            if (isLoading) progressDialog.show() else progressDialog.dismiss()
        }
    }

    override fun onDestroy() {
        // Dismissed before the window goes away so a dialog still showing at destruction is not
        // leaked.
        progressDialog.dismiss()
        super.onDestroy()
    }

    private fun observerRedirectionsToGooglePlay() {
        viewModel.openPlayStoreSubscriptionsEvent.observeSingle(this) { url ->
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }

    private fun observeFatalErrors() =
            viewModel.errorEvents.observeSingle(this) {
                // `showdialog` chooses between the bottom sheet, which receives the whole error,
                // and a five-second Flashbar that shows only the error's string resource.
                if (it.showdialog) FordererErrorBottomSheet.show(this, it)
                else showErrorFlashbar(it.billingError.errorRes)
            }

    private fun showErrorFlashbar(@StringRes errorRes: Int) {
        Flashbar.Builder(this)
            .gravity(Flashbar.Gravity.BOTTOM)
            .backgroundColorRes(R.color.black)
            .messageColorRes(R.color.white)
            .message(errorRes)
            .duration(5_000L)
            .build()
            .show()
    }

    private fun observerState() {
        viewModel.fordererState.observeSingle(this) { fordererState ->
            binding.progress.gone()
            when (fordererState) {
                is FordererState.NoSubscriptions -> {
                    // The deep-link flag wins over the landing page when there are no
                    // subscriptions.
                    if(openDeepLinkController) {
                        goToDeeplinkView()
                    } else {
                        val currentFragment = supportFragmentManager.fragments.lastOrNull()
                        // Repeated `NoSubscriptions` emissions do not rebuild the landing page
                        // when it is already the last fragment.
                        if (currentFragment !is FordererLandingPageFragment) goToLandingView()
                    }
                }
                is FordererState.NonGoogleProvider,
                is FordererState.GoogleSubscription -> goToSubscribedView(fordererState)

            }
        }
    }

    private fun goToDeeplinkView() {
        removeAllFragments()
        supportFragmentManager.beginTransaction().apply {
            setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_out_right,
                R.anim.slide_out_right
            )
            setReorderingAllowed(true)
            add(R.id.fragment_container_view, FordererDeeplinkFragment())
            // Adding this as the only back stack entry gives the count of 1 that the back handler
            // treats as the last screen.
            addToBackStack(null)
            commit()
        }
    }

    private fun goToLandingView() {
        removeAllFragments()
        supportFragmentManager.beginTransaction().apply {
            setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_out_right,
                R.anim.slide_out_right
            )
            setReorderingAllowed(true)
            add(R.id.fragment_container_view, FordererLandingPageFragment())
            addToBackStack(null)
            commit()
        }
    }

    private fun goToSubscribedView(state: FordererState) {
        removeAllFragments()
        supportFragmentManager.beginTransaction().apply {
            setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_out_right,
                R.anim.slide_out_right
            )
            setReorderingAllowed(true)
            // `replace`, unlike `add` in the other two switches, also removes any fragment still
            // in the container that the back-stack pop did not take out.
            replace(R.id.fragment_container_view, FordererStatusFragment.newInstance(state))
            addToBackStack(null)
            commit()
        }
    }

    private fun removeAllFragments() {
        // A null name with `POP_BACK_STACK_INCLUSIVE` pops every entry; the pop is queued, so it
        // runs before the transaction committed right after it.
        supportFragmentManager.popBackStack(null, POP_BACK_STACK_INCLUSIVE)
    }

    private fun observeOpenUrlEvent() =
        viewModel.openUrlLiveData.observeSingle(this) { openUrl ->
            val uri = Uri.parse(openUrl)
            val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                // Chrome is tried first, and `NEW_TASK` starts the viewer in its own task.
                setPackage("com.android.chrome")
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            // try to open URL in Chrome
            try {
                startActivity(intent)
            } catch (noChromeTab: ActivityNotFoundException) {
                // else let the user pick an app
                intent.setPackage(null)
                // Clearing the package lets any app that handles `ACTION_VIEW` take the URL
                // through a chooser with an empty title.
                startActivity(Intent.createChooser(intent, ""))
            }
        }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The Up arrow goes through the back dispatcher, so it behaves like the system
                // back key.
                onBackPressedDispatcher.onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun initActionBar() {
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeActionContentDescription(getString(R.string.content_description_go_back, getString(R.string.your_settings)))
            setTitle(R.string.forderer_action_bar_title)
        }
    }

    companion object {
        private const val EXTRA_OPEN_DEEP_LINK_CONTROLLER = "extra_open_deep_link_controller"
        fun createIntent(context: Context, openDeepLinkController: Boolean = false) =
            Intent(context, FordererActivity::class.java).apply {
                putExtra(EXTRA_OPEN_DEEP_LINK_CONTROLLER, openDeepLinkController)
                // `CLEAR_TOP` with `SINGLE_TOP` brings an existing instance to the front, drops
                // activities above it and delivers the intent to `onNewIntent` instead of creating
                // a new instance.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
    }
}
