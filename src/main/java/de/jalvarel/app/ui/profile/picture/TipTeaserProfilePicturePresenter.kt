/*
 * Loads the profile and tells the attached view which avatar, title and button text to show, and
 * whether the button should switch to saluting neighbours. Attaching a view triggers refresh, and
 * each refresh registers its subscription through addSubscription. Load errors are ignored, and
 * homeFeed is set by the view before it attaches.
 */
package de.jalvarel.app.ui.profile.picture

import androidx.annotation.StringRes
import de.jalvarel.app.R
import de.jalvarel.app.business.ProfileInteractor
import de.jalvarel.app.business.settings.SettingsStorage
import de.jalvarel.app.ui.base.BasePresenter
import javax.inject.Inject

class TipTeaserProfilePicturePresenter @Inject constructor(
    private val profileInteractor: ProfileInteractor,
    private val settings: SettingsStorage,
) : BasePresenter<TipTeaserProfilePictureView>() {

    var homeFeed: Boolean = false

    override fun attachView(view: TipTeaserProfilePictureView) {
        super.attachView(view)
        refresh()
    }

    fun refresh() {
        addSubscription(
            profileInteractor.getProfile().subscribe(
                { profile ->
                    if (profile.photoUrl.isEmpty()) {
                        // An empty photoUrl means there is no picture, so a generated avatar from
                        // salutationId and id is shown with the prompt texts; otherwise the photo
                        // and the done texts are shown.
                        view?.displayAvatar(profile.salutationId, profile.id)
                        view?.setTitle(R.string.tip_teaser_picture_title)
                        view?.setButtonText(R.string.tip_teaser_picture_button)
                    } else {
                        view?.displayAvatar(profile.photoUrl)
                        view?.setTitle(R.string.tip_teaser_picture_title_done)
                        view?.setButtonText(buttonTextWhenTheresPicture())
                        if (homeFeed) {
                            view?.setSaluteNeighboursClickListener()
                        }
                    }
                },
                { }
            )
        )
    }

    fun cancelled() {
        settings.closedPictureTeaser = true
    }

    @StringRes
    private fun buttonTextWhenTheresPicture() = when {
        // With a picture present, the home feed gets the feed button text and any other placement
        // gets the change text.
        homeFeed -> R.string.tip_teaser_picture_button_feed
        else -> R.string.tip_teaser_picture_button_change
    }
}
