/*
 * Rendering and navigation contract driven by UnverifiedFeedPresenter. The presenter decides which
 * layout, dialog or screen applies, and the implementer only shows it.
 */
package de.jalvarel.app.ui.onboarding.feed

import de.jalvarel.app.business.model.EmailVerificationModalValue
import de.jalvarel.app.business.model.HoodValue
import de.jalvarel.app.business.model.ProfileValue
import de.jalvarel.app.ui.base.BaseView

interface UnverifiedFeedView : BaseView {

    fun goToCodeActivity()
    fun goToLaunchActivity()
    fun displayUserName(name: String)
    fun displayUserVerified()
    fun displayHoodName(title: String)
    fun displayNoHoodTexts()
    fun displayClosedHoodTexts(neighboursCount: Int, neighboursNeeded: Int)
    fun displayCounterProgress(neighboursCount: Int, neighboursNeeded: Int)
    fun displayUsersCount(usersCount: Int)
    /**
     * noHood defaults to false, and the presenter sets it only for users without a hood.
     */
    fun displayButtons(userVerified: Boolean, noHood: Boolean = false)
    /**
     * hood is nullable to match ProfileValue.hood.
     */
    fun displayMapWithShape(hood: HoodValue?, profile: ProfileValue)
    fun displayMap(profile: ProfileValue)
    fun displayImageHeader()
    fun displayOnboardingHeader(title: String)
    fun displayUnverifiedOrgUserDialog()
    fun displayUnverifiedBizUserDialog()
    fun displayEmailVerificationModal(emailVerificationModalValue: EmailVerificationModalValue)
}
