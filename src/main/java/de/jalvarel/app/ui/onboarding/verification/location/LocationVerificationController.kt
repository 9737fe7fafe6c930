/*
 * Drives the location verification screen, a Conductor controller whose presenter is attached only
 * between onAttach and onDetach. A tap on the button reports the click. It then checks the
 * location settings straight away when the fine or coarse permission is held, and otherwise asks
 * for both. The permission result and the settings check end either in presenter.verifyLocation or
 * in an error toast. The presenter answers through showLoading, locationVerified or
 * locationNotVerified.
 */
package de.jalvarel.app.ui.onboarding.verification.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.ActionBar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient
import de.jalvarel.app.R
import de.jalvarel.app.databinding.VerificationLocationLayoutBinding
import de.jalvarel.app.di.components.OnboardingComponent
import de.jalvarel.app.ui.main.LaunchActivity
import de.jalvarel.app.ui.onboarding.base.OnboardingBaseController
import de.jalvarel.app.ui.onboarding.verification.VerificationMethodsActivity
import de.jalvarel.app.ui.onboarding.views.OnboardingBottomSheet
import javax.inject.Inject

/**
 * Verifies the user's address by the device location: asks for the location permission (request
 * code 1) and for the location settings (request code 2, both answered through
 * VerificationMethodsActivity), then lets the presenter send the coordinates.
 */
class LocationVerificationController : OnboardingBaseController<VerificationLocationLayoutBinding>(), LocationVerificationView {

    /**
     * Filled by component.inject in inject; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var settingsClient: SettingsClient

    @Inject
    lateinit var locationVerificationPresenter: LocationVerificationPresenter

    override fun inject(component: OnboardingComponent) {
        component.inject(this)
    }

    override fun inflateBinding(layoutInflater: LayoutInflater, container: ViewGroup): VerificationLocationLayoutBinding =
        VerificationLocationLayoutBinding.inflate(layoutInflater, container, false)

    override fun onViewBound(binding: VerificationLocationLayoutBinding) {
        super.onViewBound(binding)
        binding.btnVerifyLocation.setLifecycle(lifecycle)
        binding.btnVerifyLocation.setOnClickListener {
            locationVerificationPresenter.reportContinue()
            // Either permission alone is enough to go on to the settings check.
            if (isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION) ||
                isPermissionGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
            ) {
                checkLocationSettings()
            } else {
                // Without an attached activity, the tap does nothing beyond the reported click.
                activity?.let {
                    ActivityCompat.requestPermissions(
                        it,
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                        PERMISSION_REQUEST_CODE
                    )
                }
            }
        }
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        locationVerificationPresenter.attachView(this)
        locationVerificationPresenter.reportPageView()
    }

    /**
     * detachView runs before the superclass detaches, so the presenter stops holding this view
     * from here on.
     */
    override fun onDetach(view: View) {
        locationVerificationPresenter.detachView()
        super.onDetach(view)
    }

    override fun setupSupportActionBar(supportActionBar: ActionBar, context: Context) {
        supportActionBar.setDisplayHomeAsUpEnabled(true)
        supportActionBar.title = context.getString(R.string.verification_methods_gps)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // With any, a grant of only the coarse permission still counts: results [DENIED,
            // GRANTED] go on to the settings check. An empty results array makes any false and
            // leads to the error toast.
            if (grantResults.any { it == PackageManager.PERMISSION_GRANTED }) {
                checkLocationSettings()
            } else {
                unableToDetectLocation()
            }
        }
    }

    /**
     * Asks the settings client whether the location request can be served. When the settings can
     * be fixed, the system dialog opens and the activity calls this again on RESULT_OK.
     */
    fun checkLocationSettings() {
        val request = LocationSettingsRequest.Builder()
            .addLocationRequest(VerificationMethodsActivity.locationRequest())
            .build()
        // The returned Task completes asynchronously, so the listeners run later and look up
        // activity again at that point.
        settingsClient.checkLocationSettings(request)
            .addOnSuccessListener {
                // Only the coarse permission gives an approximate location, which is sent as is.
                locationVerificationPresenter.verifyLocation(
                    !isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)
                )
            }
            .addOnFailureListener { e ->
                val activity = activity
                // Only a resolvable failure with an activity still present opens the system
                // dialog; any other error, or a missing activity, shows the error toast.
                if (e is ResolvableApiException && activity != null) {
                    e.startResolutionForResult(activity, SETTINGS_REQUEST_CODE)
                } else {
                    unableToDetectLocation()
                }
            }
    }

    override fun showLoading(isLoading: Boolean) {
        // binding is null while no view is bound, so loading changes made then are dropped.
        binding?.apply {
            btnVerifyLocation.isEnabled = !isLoading
            btnVerifyLocation.setLoading(isLoading)
        }
    }

    override fun unableToDetectLocation() {
        activity?.let { Toast.makeText(it, R.string.error_standard, Toast.LENGTH_LONG).show() }
    }

    override fun locationVerified() {
        locationVerificationPresenter.reportVerificationSuccess()
        // Finishing the hosting activity after starting LaunchActivity keeps the verification
        // screen out of the back stack.
        activity?.let {
            it.startActivity(LaunchActivity.createIntent(it))
            it.finish()
        }
    }

    override fun locationNotVerified() {
        activity?.let {
            OnboardingBottomSheet.show(
                it,
                R.string.verification_methods_gps,
                R.string.error_standard,
                R.drawable.ic_verification_gps,
                true
            ) { event ->
                when (event) {
                    // Retry repeats the settings check without a new permission request; other
                    // methods pops this controller off the router; dismissing does nothing.
                    OnboardingBottomSheet.OnboardingBottomSheetEvent.TRY_AGAIN -> checkLocationSettings()
                    OnboardingBottomSheet.OnboardingBottomSheetEvent.OTHER_METHODS -> router.popCurrentController()
                    OnboardingBottomSheet.OnboardingBottomSheetEvent.DISMISSED -> Unit
                }
            }
        }
    }

    /**
     * Returns false when no activity is attached, so a detached controller treats every permission
     * as missing.
     */
    private fun isPermissionGranted(permission: String): Boolean =
        activity?.let { ContextCompat.checkSelfPermission(it, permission) == PackageManager.PERMISSION_GRANTED } == true

    /**
     * The permission code is matched in onRequestPermissionsResult, and the settings code is
     * passed to startResolutionForResult.
     */
    companion object {
        private const val PERMISSION_REQUEST_CODE = 1
        private const val SETTINGS_REQUEST_CODE = 2
    }
}
