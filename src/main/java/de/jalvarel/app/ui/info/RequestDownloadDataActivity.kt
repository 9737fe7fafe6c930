/*
 * Screen where the user asks for their data. Injection supplies the factory, and onCreate gets the
 * view model, wires up the state and error observers, then ties the button to request. A Requested
 * state shows a pending snackbar, an AlreadyRequestedError state shows an error, and errors from
 * the view model are shown as they arrive.
 */
package de.jalvarel.app.ui.info

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import de.jalvarel.app.R
import de.jalvarel.app.business.info.RequestDataState
import de.jalvarel.app.databinding.ActivityRequestDataBinding
import de.jalvarel.app.di.components.AuthenticatedApiComponent
import de.jalvarel.app.ui.base.ApiActivity
import de.jalvarel.app.ui.base.error.ErrorType
import javax.inject.Inject

class RequestDownloadDataActivity : ApiActivity<ActivityRequestDataBinding>() {

    override val bindingInflater: (LayoutInflater) -> ActivityRequestDataBinding =
        ActivityRequestDataBinding::inflate

    @Inject
    lateinit var viewModelFactory: RequestDataViewModelFactory

    override fun inject(authenticatedApiComponent: AuthenticatedApiComponent) {
        authenticatedApiComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading the lateinit factory throws if inject has not run by this point.
        val viewModel = ViewModelProvider(this, viewModelFactory)[RequestDataViewModel::class.java]

        viewModel.getData().observe(this, Observer {
            // Used as a statement, so any state not matched below shows nothing.
            when (it) {
                is RequestDataState.Requested ->
                    displaySnackbar(R.string.gdpr_data_pending)
                is RequestDataState.AlreadyRequestedError ->
                    displayError(
                        R.string.gdpr_data_already_requested,
                        ErrorType.Generic.drawableId,
                        false
                    )
            }
        })

        // Each error already carries its text, icon and snackbar flag, which are passed through
        // unchanged.
        viewModel.errorData.observeSingle(this) {
            displayError(it.resourceId, it.iconId, it.showSnackbar)
        }

        // Taps are not debounced, so each one starts another request, and its result reaches the
        // observer above.
        binding.button.setOnClickListener {
            viewModel.request()
        }

        val toolbar = supportActionBar
        // Skipped when the activity has no action bar. Otherwise the bar is made flat and the up
        // button shows a cross.
        toolbar?.run {
            elevation = 0f

            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_cross)
        }
    }

    companion object {
        /**
         * The intent carries no extras because the screen needs no input.
         */
        fun createIntent(context: Context) =
            Intent(context, RequestDownloadDataActivity::class.java)
    }
}
