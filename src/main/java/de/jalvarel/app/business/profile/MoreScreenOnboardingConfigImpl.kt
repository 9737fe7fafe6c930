package de.jalvarel.app.business.profile

import android.content.SharedPreferences

import androidx.core.content.edit

import de.jalvarel.app.business.firebase.RemoteConfig
import de.jalvarel.app.business.repository.ProfileRepository

import java.util.Date

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

class MoreScreenOnboardingConfigImpl(
    private val prefs: SharedPreferences,
    private val remoteConfig: RemoteConfig,
    private val profileRepository: ProfileRepository
) : MoreScreenOnboardingConfig {

    /**
     * The saved flag is read once, at construction. Later writes to it do not change this state.
     */
    private val _onboardingVisibility = MutableStateFlow(
        if (shouldShowOnboarding()) {
            OnboardingSectionVisibility.SHOW_WITH_DOT
        } else {
            OnboardingSectionVisibility.NONE
        }
    )

    /**
     * Emits whether the onboarding section should be completely hidden, shown but without the
     * red dot, or shown with the red dot (indicating there's onboarding steps not yet completed).
     *
     * As soon as this flow is subscribed, it checks the account creation date. If the check
     * fails or does not pass, the onboarding is marked as seen and the section is not shown.
     */
    override val onboardingVisibility = flow {
        // A failed profile load gives false, so that branch stores the seen flag and emits NONE.
        val accountCreatedLessThan30DaysAgo = profileRepository.loadSuspend().fold(
            onSuccess = { !it.isCreatedMoreThan30daysAgo(Date()) },
            onFailure = { false }
        )
        emit(accountCreatedLessThan30DaysAgo)
    }.flatMapConcat { doShow ->
        if (doShow) {
            _onboardingVisibility
        } else {
            // Saving the flag here means later instances start at NONE.
            prefs.edit { putBoolean(HAS_SEEN_ONBOARDING, true) }
            flowOf(OnboardingSectionVisibility.NONE)
        }
    }

    override suspend fun onMenuSelected() {
        // Only the first selection while the dot is shown takes effect. From NONE, HIDE or
        // SHOW_NO_DOT this returns early.
        if (_onboardingVisibility.value != OnboardingSectionVisibility.SHOW_WITH_DOT) {
            return
        }
        _onboardingVisibility.emit(OnboardingSectionVisibility.SHOW_NO_DOT)
        prefs.edit { putBoolean(HAS_SEEN_ONBOARDING, true) }
    }

    private fun shouldShowOnboarding(): Boolean{
        return !prefs.getBoolean(HAS_SEEN_ONBOARDING, false)
    }

    override suspend fun onHideOnboardingSection() {
        // HIDE is set from any state, and the seen flag is not written.
        _onboardingVisibility.emit(OnboardingSectionVisibility.HIDE)
    }

    override fun showRateTheMenu(): Boolean {
        return remoteConfig.showRateTheMenu()
    }

    companion object {
        private const val HAS_SEEN_ONBOARDING = "HAS_SEEN_ONBOARDING"
    }
}
