/*
 * Shows the onboarding feed for a user who is not yet verified: a greeting or onboarding header,
 * the hood name, neighbour counts and progress, a non-interactive map with the user's avatar and
 * hood outline, and buttons for verification and invitations. The injected presenter is attached
 * in onCreate and then drives the screen through the UnverifiedFeedView callbacks. onResume asks
 * it to refresh and to re-check the user's status. The map's lifecycle calls are forwarded from
 * the activity's own. Map drawing waits on the GoogleMap delivered by MapObservableProvider, and
 * each such subscription is kept in one CompositeDisposable that is disposed in onDestroy.
 */
package de.jalvarel.app.ui.onboarding.feed

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.squareup.picasso.Target
import de.jalvarel.app.R
import de.jalvarel.app.business.hood.maps.toViewModel
import de.jalvarel.app.business.model.EmailVerificationModalValue
import de.jalvarel.app.business.model.HoodValue
import de.jalvarel.app.business.model.ProfileValue
import de.jalvarel.app.business.settings.SettingsStorage
import de.jalvarel.app.databinding.ActivityVerificationFeedBinding
import de.jalvarel.app.di.components.AuthenticatedApiComponent
import de.jalvarel.app.di.modules.OnboardingModule
import de.jalvarel.app.ui.base.ApiActivity
import de.jalvarel.app.ui.common.Dialogs
import de.jalvarel.app.ui.common.boldBlue5Span
import de.jalvarel.app.ui.common.boldSpan
import de.jalvarel.app.ui.common.drawHomeHood
import de.jalvarel.app.ui.common.fromDpToPx
import de.jalvarel.app.ui.common.gone
import de.jalvarel.app.ui.common.setMapBounds
import de.jalvarel.app.ui.common.visible
import de.jalvarel.app.ui.common.avatar.MapAvatarPicassoTarget
import de.jalvarel.app.ui.common.avatar.loadAvatar
import de.jalvarel.app.ui.common.avatar.toAvatarValue
import de.jalvarel.app.ui.common.map.MapObservableProvider
import de.jalvarel.app.ui.invitations.InvitationsActivity
import de.jalvarel.app.ui.main.LaunchActivity
import de.jalvarel.app.ui.navigation.Navigator
import de.jalvarel.app.ui.onboarding.code.CodeActivity
import de.jalvarel.app.ui.onboarding.menu.OnboardingOptionsActivity
import de.jalvarel.app.ui.onboarding.verification.VerificationMethodsActivity
import de.jalvarel.app.ui.pictures.Dimen
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class UnverifiedFeedActivity : ApiActivity<ActivityVerificationFeedBinding>(), UnverifiedFeedView {

    @Inject
    lateinit var presenter: UnverifiedFeedPresenter
    @Inject lateinit var settings: SettingsStorage
    @Inject lateinit var navigator: Navigator

    /**
     * Holds the current avatar Picasso target; Picasso keeps only weak references to targets, so
     * this field keeps the avatar load alive until it arrives. Each drawAvatar call replaces it.
     */
    lateinit var target: Target
    /**
     * Collects the map subscriptions from displayMap and displayMapWithShape so onDestroy can
     * cancel any that are still waiting for the map.
     */
    private val compositeSubscription = CompositeDisposable()

    override val bindingInflater: (LayoutInflater) -> ActivityVerificationFeedBinding =
        ActivityVerificationFeedBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.hide()
        binding.buttonVerification.setOnClickListener {
            startActivity(VerificationMethodsActivity.createIntent(this))
        }
        binding.buttonInviteNeighbors.setOnClickListener {
            startActivity(InvitationsActivity.createIntent(this))
        }
        binding.imageSettings.setOnClickListener {
            startActivity(OnboardingOptionsActivity.createIntent(this))
        }

        // The MapView must receive onCreate before any map is requested; onResume, onPause and
        // onDestroy below forward the rest of the lifecycle in the same way.
        binding.map.onCreate(savedInstanceState)
        binding.map.isClickable = false

        // The view is attached before any presenter call so that its callbacks have a target.
        presenter.attachView(this)
        presenter.checkForUnverifiedBizOrgUsers()
    }

    override fun onResume() {
        super.onResume()
        binding.map.onResume()
        // Runs on every resume, including the first, so the screen is refreshed after returning
        // from verification, invitations or settings.
        presenter.updateView()
        presenter.checkIfUserStatusChanged()
    }

    override fun onPause() {
        binding.map.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        // Detaching first keeps presenter callbacks from reaching views that are being torn down;
        // disposing next drops pending map callbacks before the MapView is destroyed.
        presenter.detachView()
        compositeSubscription.dispose()
        binding.map.onDestroy()
        super.onDestroy()
    }

    override fun inject(authenticatedApiComponent: AuthenticatedApiComponent) {
        authenticatedApiComponent.onboardingComponent(OnboardingModule(this))
                .inject(this)
    }

    override fun displayUserName(name: String) {
        binding.helloBubble.text = getString(R.string.hello_fname_new_line, name)
    }

    override fun displayHoodName(title: String) {
        val titleTextClosedHood = binding.titleTextClosedHood
        // The closed-hood title is hidden here; displayClosedHoodTexts makes it visible and hides
        // this hood name again.
        titleTextClosedHood.gone()

        val hoodTextView = binding.textHoodName
        hoodTextView.text = title
    }

    override fun displayUsersCount(usersCount: Int) {
        binding.textDescriptionHood.text = Html.fromHtml(
                String.format(getString(R.string.unverified_feed_description), usersCount)
        )
    }

    override fun goToLaunchActivity() {
        startActivity(LaunchActivity.createIntent(this))
        finish()
    }

    override fun goToCodeActivity() {
        startActivity(CodeActivity.createIntent(this, isPostcardSent = true, openMethodListOnBack = true))
    }

    override fun displayEmailVerificationModal(emailVerificationModalValue: EmailVerificationModalValue) {
        navigator.goToEmailVerificationController(this, emailVerificationModalValue)
    }

    override fun displayImageHeader() {
        binding.onboardingHeader.gone()
        binding.imageHeader.visible()
        binding.helloBubble.visible()
        binding.textContainer.visible()
    }

    /**
     * Shows the onboarding header in place of the image header, greeting bubble and text block,
     * and styles the hood title inside the subtitle with boldBlue5Span, starting where the title
     * first occurs in the formatted string.
     */
    override fun displayOnboardingHeader(title: String) {
        binding.imageHeader.gone()
        binding.helloBubble.gone()
        binding.textContainer.gone()
        binding.onboardingHeader.visible()
        val subtitleText = getString(R.string.verification_feed_active_hood_subtitle, title)
        val startIndex = subtitleText.indexOf(title)
        var styledSubtitleString =
            SpannableString(subtitleText).boldBlue5Span(title, startIndex, this)
        binding.onboardingHeader.setSubtitleText(styledSubtitleString)
    }

    /**
     * Both dialog variants log out and return to the launch screen when cancelled.
     */
    override fun displayUnverifiedBizUserDialog() {
        Dialogs.displayUnverifiedBizOrgUserDialog(
            this,
            showBizHideOrg = true,
            onDialogCancelled = ::logout
        )
    }

    override fun displayUnverifiedOrgUserDialog() {
        Dialogs.displayUnverifiedBizOrgUserDialog(
            this,
            showBizHideOrg = false,
            onDialogCancelled = ::logout
        )
    }

    /**
     * Swaps the normal title for a closed-hood title that shows how many neighbours are still
     * missing, e.g. 7 of 10 gives 3, and hides the description and hood name.
     */
    override fun displayClosedHoodTexts(neighboursCount: Int, neighboursNeeded: Int) {
        binding.run {
            titleText.gone()
            titleTextClosedHood.visible()
            titleTextClosedHood.text =
                createMissingNeighboursTitleSpannable(neighboursNeeded - neighboursCount)
            progressCounterText.text =
                createMissingNeighboursCounterSpannable(neighboursCount, neighboursNeeded)
            textDescriptionHood.gone()
            textHoodName.gone()
        }
    }

    override fun displayCounterProgress(neighboursCount: Int, neighboursNeeded: Int) {
        binding.progressCounterContainer.visible()
        // Integer percentage, floored at 10 so the bar never looks empty: 3 of 50 gives 6, shown
        // as 10; 25 of 50 gives 50. neighboursNeeded must be non-zero or the division throws.
        val progress = neighboursCount * 100 / neighboursNeeded
        binding.progressBar.progress = if (progress < 10) 10 else progress
    }

    /**
     * A verified user sees the invite button only when a hood exists; an unverified user sees only
     * the verification button.
     */
    override fun displayButtons(userVerified: Boolean, noHood: Boolean) {
        binding.run {
            if (userVerified) {
                buttonVerification.gone()
                if (!noHood) buttonInviteNeighbors.visible()
                else buttonInviteNeighbors.gone()
            } else {
                buttonVerification.visible()
                buttonInviteNeighbors.gone()
            }
        }
    }

    private fun createMissingNeighboursTitleSpannable(neighboursLeft: Int): CharSequence {
        val titleText = resources.getQuantityString(
            R.plurals.verification_feed_your_closed_hood_title,
            neighboursLeft,
            neighboursLeft,
            "hoodapp.example"
        )
        // Splits the localized plural around the count so it can be rebuilt with a coloured
        // number; e.g. for 3 and "Invite 3 more neighbours" the parts are "Invite" and "more
        // neighbours".
        val splitText = titleText.split(" $neighboursLeft ")
        val textBefore = splitText.firstOrNull() ?: ""
        val textAfter = splitText.lastOrNull() ?: ""
        return SpannableString("$textBefore $neighboursLeft $textAfter").apply {
                // The green span starts just after textBefore and its space and runs over the
                // count's digits plus one more character: in the example it covers indices 7 to 9,
                // i.e. "3 ".
                setSpan(
                    ForegroundColorSpan(getColor(R.color.green3)),
                    textBefore.length + 1,
                    textBefore.length + 1 + neighboursLeft.toString().length + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
    }

    private fun createMissingNeighboursCounterSpannable(neighboursCount: Int, neighboursNeeded: Int): CharSequence {
        val counterText = getString(
            R.string.verification_feed_your_hood_needs_counter,
            neighboursCount,
            neighboursNeeded.toString()
        )
        val textCount = neighboursCount.toString()
        // Removes the leading count and its space so only the count can be bolded: "4 of 10
        // neighbours" becomes "of 10 neighbours", is rebuilt as "4 of 10 neighbours", and indices
        // 0 to 1 are bold. If the text does not start with the count, it is left unchanged and the
        // count is prefixed.
        val textNumberNeeded = counterText.removePrefix("$neighboursCount ")
        return SpannableString("$textCount $textNumberNeeded").apply {
            setSpan(
                boldSpan(this@UnverifiedFeedActivity),
                0,
                textCount.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    @SuppressLint("RxSubscribeOnError")
    override fun displayMapWithShape(hood: HoodValue?, profile: ProfileValue) {
        val mapProvider = binding.map
        val mapSubscription = MapObservableProvider(mapProvider).mapSingle

        compositeSubscription.add(mapSubscription.subscribe { googleMap: GoogleMap ->
            googleMap.clear()
            setMapHeight()

            val shape = hood?.toViewModel()

            if (profile.location.size == 2) {
                // The location list holds longitude first and latitude second, so index 1 is the
                // latitude.
                val location = LatLng(profile.location[1], profile.location[0])
                drawAvatar(googleMap, profile, location)
            }

            googleMap.uiSettings.setAllGesturesEnabled(false)
            googleMap.uiSettings.isMapToolbarEnabled = false

            // The hood is drawn and the camera fitted to its bounds only when the shape has a
            // non-empty area; otherwise the map shows just the avatar.
            shape?.let {
                if (it.area.isNotEmpty()) {
                    googleMap.drawHomeHood(this, it.area)
                    googleMap.setMapBounds(
                        binding.map, it.bounds,
                        8
                    )
                }
            }
        })
    }

    override fun displayNoHoodTexts() {
        binding.apply {
            titleTextClosedHood.gone()
            titleText.text = getString(R.string.nohood_title)
            textDescriptionHood.text = getString(R.string.nohood_description)
            textHoodName.visibility = View.GONE
        }
    }

    @SuppressLint("RxSubscribeOnError")
    override fun displayMap(profile: ProfileValue) {
        // Without exactly two coordinates nothing is drawn and setMapHeight is never called, so
        // the map container keeps its existing visibility.
        if (profile.location.size != 2) return

        val latitude = profile.location[1]
        val longitude = profile.location[0]
        val location = LatLng(latitude, longitude)
        val mapProvider = binding.map
        val mapSubscription = MapObservableProvider(mapProvider).mapSingle
        compositeSubscription.add(mapSubscription.subscribe { googleMap: GoogleMap ->
            setMapHeight()
            drawAvatar(googleMap, profile, location)
            googleMap.uiSettings.setAllGesturesEnabled(false)
            googleMap.uiSettings.isMapToolbarEnabled = false

            // Zoom to the user's position once the map has been laid out
            if (binding.map.viewTreeObserver.isAlive) {
                val onGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener =
                    object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(location, 15f))
                            // Removing the listener inside the callback makes the zoom animation
                            // run only once, on the first layout pass after registration.
                            binding.map.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }
                    }

                binding.map.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
            }
        })
    }

    /**
     * Returns the screen height minus space reserved for the buttons: 188dp when both buttons are
     * gone, otherwise the verification button's current height plus 58dp. The result is in pixels.
     */
    private fun measureHeight(): Int {
        val screenHeight: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowManager.currentWindowMetrics.bounds.height()
        } else {
            val displayMetrics = DisplayMetrics()
            @Suppress("DEPRECATION")
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            displayMetrics.heightPixels
        }

        val buttonVerifHeight = if (binding.buttonVerification.visibility == View.GONE) {
            if (binding.buttonInviteNeighbors.visibility == View.GONE) {
                188.fromDpToPx(this)
            } else {
                binding.buttonVerification.height + 58.fromDpToPx(this)
            }
        } else {
            binding.buttonVerification.height + 58.fromDpToPx(this)
        }

        return screenHeight - buttonVerifHeight
    }

    private fun drawAvatar(
        map: GoogleMap,
        profile: ProfileValue,
        latLng: LatLng
    ) {
        val metrics = resources.displayMetrics
        // The marker is placed at latLng once Picasso delivers the bitmap to this target.
        target = MapAvatarPicassoTarget(map, latLng, firebase)
        // A 24dp avatar converted to pixels, e.g. 72 at density 3.0.
        val avatarSize = (24 * metrics.density).toInt()
        profile.toAvatarValue().loadAvatar(picasso, target, Dimen(avatarSize))
    }

    private fun setMapHeight() {
        // The minimum height makes the map container fill what measureHeight leaves after the
        // buttons; it is only made visible once a map is actually drawn.
        binding.mapContainer.minimumHeight = measureHeight()
        binding.mapContainer.visibility = View.VISIBLE
    }

    private fun logout() {
        // The presenter logs out first, then the launch screen is started and this activity
        // finishes.
        presenter.logout()
        goToLaunchActivity()
    }

    override fun displayUserVerified() {
        binding.verifiedBanner.visibility = View.VISIBLE
    }

    companion object {
        fun createIntent(context: Context): Intent =
            Intent(context, UnverifiedFeedActivity::class.java)
    }
}
