/*
 * Runs a location-based verification: verifyLocation starts fused location updates on the main
 * looper, and the shared locationCallback checks each batch until it has a usable fix. A fix is
 * usable when approximate mode was requested, after five callbacks, or when its accuracy is under
 * 50 metres. That fix is then sent through the interactor, and the outcome goes to the view. Mock
 * locations and lost availability end the run early, and updates are removed once a fix is chosen
 * or the view detaches.
 */
package de.jalvarel.app.ui.onboarding.verification.location

import android.annotation.SuppressLint
import android.os.Build
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import de.jalvarel.app.business.OnboardingInteractor
import de.jalvarel.app.business.firebase.newevents.ClickEvent
import de.jalvarel.app.business.firebase.newevents.PageName
import de.jalvarel.app.business.firebase.newevents.Section
import de.jalvarel.app.business.firebase.newevents.VerificationMethod
import de.jalvarel.app.business.model.Coordinates
import de.jalvarel.app.ui.base.BasePresenter
import de.jalvarel.app.ui.onboarding.verification.VerificationMethodsActivity
import retrofit2.HttpException

class LocationVerificationPresenter(
    private val fusedLocationProviderClient: FusedLocationProviderClient,
    val interactor: OnboardingInteractor
) :
    BasePresenter<LocationVerificationView>() {

    private var isApproxLocation = false
    private var locationRetrievalAttempts = 0

    /**
     * No permission check happens here, so callers must already hold location permission before
     * calling this.
     */
    @SuppressLint("MissingPermission")
    fun verifyLocation(isApproxLocation: Boolean) {
        this.isApproxLocation = isApproxLocation
        // Resetting the counter gives a retry its own five callbacks instead of sending the first
        // fix straight away.
        locationRetrievalAttempts = 0
        view?.showLoading(true)

        fusedLocationProviderClient.requestLocationUpdates(
            VerificationMethodsActivity.locationRequest(),
            locationCallback,
            Looper.getMainLooper()
        )
    }

    private fun locationVerificationSuccess() {
        view?.locationVerified()
    }

    private fun verificationFailed() {
        view?.locationNotVerified()
    }

    override fun detachView() {
        super.detachView()
        // Without removing updates the callback would keep receiving locations and could still
        // send coordinates after the screen is gone.
        removeUpdates()
    }

    fun removeUpdates() {
        fusedLocationProviderClient.removeLocationUpdates(locationCallback)
    }

    fun reportPageView() {
        firebase.reportPageView(
            Section.REGISTRATION_VERIFICATION,
            PageName.VERIFY_GEO
        )
    }

    fun reportContinue() {
        firebase.reportClick(ClickEvent.VERIFY_GEO_CONTINUE)
    }

    fun reportVerificationSuccess() {
        firebase.reportVerificationSuccess(VerificationMethod.GEO)
    }

    private val locationCallback: LocationCallback = object : LocationCallback() {
        override fun onLocationAvailability(locationAvailability: LocationAvailability) {
            super.onLocationAvailability(locationAvailability)

            // Losing availability stops the run and clears loading, so the view shows the
            // detection error instead of spinning.
            if (!locationAvailability.isLocationAvailable) {
                view?.unableToDetectLocation()
                view?.showLoading(false)
                removeUpdates()
            }
        }

        override fun onLocationResult(locationResult: LocationResult) {
            super.onLocationResult(locationResult)

            // A single mocked location anywhere in the batch fails the whole verification.
            locationResult.locations.forEach { location ->
                val isMockLocation = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    location.isMock
                } else {
                    location.isFromMockProvider
                }

                if (isMockLocation) {
                    removeUpdates()
                    view?.showLoading(false)
                    verificationFailed()
                    // This return leaves onLocationResult itself, not just the forEach lambda, so
                    // nothing below runs.
                    return
                }
            }

            val location = locationResult.lastLocation

            // The counter counts callbacks, not individual locations, so a batch of several fixes
            // is one attempt. Example in precise mode: fixes at 120 m and then 70 m keep the run
            // waiting, a 30 m fix is accepted at once, and otherwise the fifth callback sends
            // whatever lastLocation holds.
            locationRetrievalAttempts++

            if (isApproxLocation ||
                locationRetrievalAttempts >= MAX_ATTEMPTS ||
                location != null && location.hasAccuracy() && location.accuracy < MAX_ACCURACY
            ) {
                if (location != null) {
                    val coordinates = Coordinates(
                        location.latitude,
                        location.longitude,
                        location.accuracy
                    )

                    // Updates stop before the request so later callbacks cannot trigger a second
                    // send.
                    removeUpdates()

                    // Loading is cleared when the request ends, whether it succeeded or failed.
                    addSubscription(
                        interactor
                            .sendGpsCoordinates(coordinates)
                            .doAfterTerminate { view?.showLoading(false) }
                            .subscribe(
                                { locationVerificationSuccess() },
                                {
                                    // A 422 response counts as the location being rejected, and
                                    // any other error goes to the shared error handling.
                                    if (it is HttpException && it.code() == 422) {
                                        verificationFailed()
                                    } else {
                                        processError(it)
                                    }
                                }
                            )
                    )
                } else {
                    verificationFailed()
                }
            }
        }
    }

    companion object {
        private const val MAX_ATTEMPTS = 5
        /**
         * Compared against Location.accuracy, which is in metres.
         */
        private const val MAX_ACCURACY = 50f
    }
}
