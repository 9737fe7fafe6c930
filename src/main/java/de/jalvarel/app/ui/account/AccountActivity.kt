/*
 * Hosts the account screens in a Conductor router attached to the controller container, with
 * AccountController as the root. Back presses from the system or the action bar's up arrow go to
 * the router first, and the activity finishes only when the router has no controller left to pop.
 * Dependencies come from the authenticated API component through inject.
 */
package de.jalvarel.app.ui.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import de.jalvarel.app.R
import de.jalvarel.app.databinding.ActivityAccountBinding
import de.jalvarel.app.di.components.AuthenticatedApiComponent
import de.jalvarel.app.ui.account.settings.AccountController
import de.jalvarel.app.ui.base.ApiActivity
import de.jalvarel.app.ui.common.doOnBackPressed

class AccountActivity : ApiActivity<ActivityAccountBinding>() {

    private lateinit var router: Router

    override val bindingInflater: (LayoutInflater) -> ActivityAccountBinding
        get() = ActivityAccountBinding::inflate

    companion object {
        fun getIntent(context: Context): Intent = Intent(context, AccountActivity::class.java)
    }

    override fun inject(authenticatedApiComponent: AuthenticatedApiComponent) {
        authenticatedApiComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initActionBar()

        // Passing savedInstanceState lets the router restore its controller backstack after
        // recreation.
        router = Conductor.attachRouter(this, binding.controllerContainer, savedInstanceState)

        // The root is set only when nothing was restored; setting it every time would replace a
        // restored stack with a fresh AccountController.
        if (!router.hasRootController()) {
            router.setRoot(RouterTransaction.with(AccountController()))
        }

        doOnBackPressed {
            // handleBack returns false when the router has nothing left to pop, and only then does
            // the activity close.
            if (!router.handleBack()) {
                finish()
            }
        }
    }

    private fun initActionBar() {
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setTitle(R.string.your_account_title)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            // Sends the up arrow through the same dispatcher as the system back key, so it pops
            // controllers before finishing.
            onBackPressedDispatcher.onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }
}
