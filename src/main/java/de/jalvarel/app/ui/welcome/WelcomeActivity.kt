/*
 * Hosts the welcome flow. On creation it inflates the layout, prepares a non-cancelable loading
 * dialog and attaches a Conductor router to the controller container. The router's root becomes a
 * WelcomeController unless restored state already supplies one. Back presses go to the router
 * first, and the activity finishes only when the router does not consume them.
 */
package de.jalvarel.app.ui.welcome

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import de.jalvarel.app.R
import de.jalvarel.app.databinding.ActivityWelcomeBinding
import de.jalvarel.app.ui.common.doOnBackPressed
import de.jalvarel.app.ui.common.progress.JalvarelProgressDialog

class WelcomeActivity : AppCompatActivity() {
    private lateinit var progressDialog: JalvarelProgressDialog
    private lateinit var router: Router

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initUi(savedInstanceState)

        // Registered after initUi, so router is already initialized when a back press arrives.
        doOnBackPressed {
            if (!router.handleBack()) {
                finish()
            }
        }
    }

    override fun onDestroy() {
        // The dialog is bound to this activity's window, so it is dismissed before the activity is
        // torn down.
        progressDialog.dismiss()
        super.onDestroy()
    }

    private fun initUi(savedInstanceState: Bundle?) {
        val binding = ActivityWelcomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initProgressDialog()
        router = Conductor.attachRouter(this, binding.controllerContainer, savedInstanceState)
        // After a configuration change the router restores its saved backstack from
        // savedInstanceState, so setting the root again would replace that restored stack.
        if (!router.hasRootController()) {
            router.setRoot(RouterTransaction.with(WelcomeController()))
        }
    }

    private fun initProgressDialog() {
        progressDialog = JalvarelProgressDialog(this).apply {
            setMessage(getString(R.string.loading))
            setCancelable(false)
        }
    }
}
