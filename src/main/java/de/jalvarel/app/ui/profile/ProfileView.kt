/*
 * Renders a user profile screen: a header with avatar, name, street and badges above a tabbed
 * pager with an info page and an activity page. Callers must set picasso and profilePagerAdapter
 * and call init before bind, because bind reads both lateinit fields and the pager needs its
 * adapter. Each bind call passes one ProfileScreen and one ProfileLoadingState through setView,
 * which fills the header, sets content visibility and picks the pager pages, and only then applies
 * the loading and error overlays. Pages are found by view tag inside the pager, so any page call
 * does nothing when that page is not attached.
 */
package de.jalvarel.app.ui.profile

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.squareup.picasso.Picasso
import de.jalvarel.app.R
import de.jalvarel.app.business.model.ProfileValue
import de.jalvarel.app.business.model.TagWithContext
import de.jalvarel.app.databinding.ControllerProfileBinding
import de.jalvarel.app.ui.common.gone
import de.jalvarel.app.ui.common.visibleOrGone
import de.jalvarel.app.ui.common.visibleOrInvisible
import de.jalvarel.app.ui.common.avatar.AvatarValue
import de.jalvarel.app.ui.common.avatar.loadAvatar
import de.jalvarel.app.ui.common.avatar.setupAvatarShape
import de.jalvarel.app.ui.pictures.Dimen

class ProfileView(context: Context) : CoordinatorLayout(context) {

    /**
     * Must be assigned before the first bind, since displayHeader passes it to loadAvatar; reading
     * it unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var picasso: Picasso

    /**
     * Must be assigned before init; setView also changes its page set on every bind.
     */
    lateinit var profilePagerAdapter: ProfilePagerAdapter

    /**
     * The two-argument inflate puts the layout directly into this view, so the child views exist
     * from construction on.
     */
    private val binding: ControllerProfileBinding = ControllerProfileBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Must run after profilePagerAdapter is assigned and before bind, because the page lookups in
     * bind search the pager's children.
     */
    fun init() {
        binding.content.adapter = profilePagerAdapter
    }

    fun bind(
        screenData: ProfileScreen,
        loadingState: ProfileLoadingState,
        onClickTag: (TagWithContext) -> Unit,
        onInterestEditClick: (List<TagWithContext>) -> Unit,
        onOfferEditClick: (List<TagWithContext>) -> Unit,
        acceptPartnerRequest: (String) -> Unit,
        rejectPartnerRequest: (String) -> Unit,
        onDescriptionChanged: (String) -> Unit,
        editBasicInfo: (ProfileValue) -> Unit,
        manageInterests: () -> Unit,
        manageOffers: () -> Unit,
        onPartnerSearch: () -> Unit,
        onPartnerEdit: () -> Unit,
        profilePictureClick: () -> Unit,
        onBadgeBenClick: () -> Unit,
        onFordererClick: () -> Unit,
        onSendPm: () -> Unit,
        onInfoTipClick: () -> Unit
    ) {
        with(binding) {
            // Runs on every bind and links the tabs to the pager's current adapter pages.
            binding.tabs.setupWithViewPager(binding.content)
            binding.buttonSendPm.setOnClickListener { onSendPm() }
            binding.infoTip.setOnClickListener { onInfoTipClick() }
            // setView runs before the loading-state checks below, so error and loading visibility
            // override what showContent set in it.
            setView(
                this,
                screenData,
                onClickTag,
                onInterestEditClick,
                onOfferEditClick,
                acceptPartnerRequest,
                rejectPartnerRequest,
                onDescriptionChanged,
                editBasicInfo,
                manageInterests,
                manageOffers,
                onPartnerSearch,
                onPartnerEdit,
                profilePictureClick,
                onBadgeBenClick,
                onFordererClick
            )

            // Hides the views that showContent may just have shown; the check has to come after
            // setView, or showContent would show them again.
            if (loadingState.isError) {
                tabs.gone()
                content.gone()
            }

            // Header and loading placeholder are mutually exclusive; content uses invisible
            // instead of gone, so it keeps its layout space while loading.
            this.profileHeader.visibleOrGone(!loadingState.isLoading)
            this.profileHeaderLoading.root.visibleOrGone(loadingState.isLoading)
            this.profileContent.visibleOrInvisible(!loadingState.isLoading)

            // Runs after displayAvatar in setView, so a loading picture clears the avatar that was
            // just loaded.
            showLoadingPicture(this, loadingState.isPicLoading)
            // Both calls go through the tag lookup, so the indicators are skipped when the info
            // page is not attached.
            profileInfoView()?.showPartnerRequestActionLoading(loadingState.isPartnerLoading)
            profileInfoView()?.setDescriptionLoading(loadingState.isDescriptionLoading)
        }
    }

    /**
     * Fills the header, the hidden-reason text and content visibility, then chooses the pager
     * pages and fills them.
     */
    private fun setView(
        binding: ControllerProfileBinding,
        profileData: ProfileScreen,
        onClickTag: (TagWithContext) -> Unit,
        onInterestEditClick: (List<TagWithContext>) -> Unit,
        onOfferEditClick: (List<TagWithContext>) -> Unit,
        acceptPartnerRequest: (String) -> Unit,
        rejectPartnerRequest: (String) -> Unit,
        onDescriptionChanged: (String) -> Unit,
        editBasicInfo: (ProfileValue) -> Unit,
        manageInterests: () -> Unit,
        manageOffers: () -> Unit,
        onPartnerSearch: () -> Unit,
        onPartnerEdit: () -> Unit,
        profilePictureClick: () -> Unit,
        onBadgeBenClick: () -> Unit,
        onFordererClick: () -> Unit
    ) {
        with(binding) {
            displayHeader(this, picasso, profileData, profilePictureClick, onBadgeBenClick, onFordererClick)
            activityHiddenReason.text = profileData.activityHiddenReason(context)
            showContent(this, profileData)

            // Three cases: another user's profile with empty info shows only the activity page;
            // otherwise reach 2 shows only the info page; otherwise both pages are reset. For
            // example, an own profile with empty info and reach 2 takes the else branch and shows
            // only the info page.
            if (profileData.isOwnProfile.not() && profileData.isInfoEmpty()) {
                profilePagerAdapter.showOnlyActivityPage()
                // Called after the adapter change, so the activity page lookup targets the new
                // page set.
                profileActivityView()?.displayActivities(profileData)
            } else {
                // profile reach 2 shows only the info page
                if (profileData.profileReach == 2) {
                    profilePagerAdapter.showOnlyInfoPage()
                } else {
                    // reset tabs
                    profilePagerAdapter.resetState()
                    // display activities
                    profileActivityView()?.displayActivities(profileData)
                }

                // display basic info, tags, offers, partner and description
                profileInfoView()?.displayBasicInfo(profileData, profileData.isBasicInfoEmpty())
                // The info page is filled in both else cases, so it carries data whether or not
                // the activity page is shown.
                profileInfoView()?.displayInterestsAndOffers(profileData, onClickTag, onInterestEditClick, onOfferEditClick)
                profileInfoView()?.displayPartner(profileData, acceptPartnerRequest, rejectPartnerRequest)
                profileInfoView()?.displayDescription(profileData, onDescriptionChanged)
            }

            // edit listeners are set only for the user's own profile
            if (profileData.isOwnProfile) {
                // No edit listeners are installed when ownProfileValue is null, even on the user's
                // own profile.
                profileData.ownProfileValue?.let { ownProfileValue ->
                    profileInfoView()?.setEditClickListeners(
                        goToBasicInfoEdit = { editBasicInfo(ownProfileValue) },
                        manageInterests = { manageInterests() },
                        manageOffers = { manageOffers() },
                        onPartnerSearch = { onPartnerSearch() },
                        onPartnerEdit = { onPartnerEdit() }
                    )
                }
            }
        }
    }

    /**
     * layoutActivityHidden and content are always opposite via shouldHideContent, while tabs and
     * tabsLine share shouldShowTabs.
     */
    private fun showContent(binding: ControllerProfileBinding, profileScreen: ProfileScreen) {
        with(binding) {
            layoutActivityHidden.visibleOrGone(profileScreen.shouldHideContent())
            layoutHiddenReason.visibleOrGone(profileScreen.shouldShowHiddenReason())
            content.visibleOrGone(profileScreen.shouldHideContent().not())
            tabs.visibleOrGone(profileScreen.shouldShowTabs())
            tabsLine.visibleOrGone(profileScreen.shouldShowTabs())
        }
    }

    private fun displayHeader(
        binding: ControllerProfileBinding,
        picasso: Picasso,
        profileScreen: ProfileScreen,
        profilePictureClick: () -> Unit,
        onBadgeBenClick: () -> Unit,
        onFordererClick: () -> Unit
    ) {
        with(binding) {
            if (profileScreen.isOwnProfile) {
                buttonSendPm.visibility = View.GONE
            }

            // The tip shows only for reach 2 or 3; otherwise it is invisible and still keeps its
            // space.
            showLastNameInfoTip(this, profileScreen.profileReach == 2 || profileScreen.profileReach == 3)
            buttonProfilePicture.visibleOrInvisible(profileScreen.isOwnProfile)
            buttonProfilePicture.setOnClickListener { profilePictureClick() }
            showBen(this, profileScreen.avatarValue.isBen, onBadgeBenClick)
            val supporter = profileScreen.avatarValue.isSupporter
            // Own profile: true. Another user's supporter profile: true only when the viewer is
            // not a supporter, and a null ownProfileValue counts as not a supporter, so it also
            // gives true. Another user who is not a supporter: false.
            val showInfoButton: Boolean
            if (profileScreen.isOwnProfile) {
                showInfoButton = true
            } else {
                if (supporter) {
                    val isOwnSupporter = profileScreen.ownProfileValue?.isSupporter ?: false
                    showInfoButton = isOwnSupporter.not()
                } else {
                    showInfoButton = false
                }
            }
            showSupporter(this, supporter, showInfoButton, onFordererClick)

            displayAvatar(this, picasso, profileScreen.avatarValue)
            displayFullName(this, profileScreen.fullName)
            displayStreet(this, profileScreen.address)
            // For the user's own profile this is always false, so the button ends up gone there.
            displayPm(this, profileScreen.isPmEnabled && profileScreen.isOwnProfile.not())
            displayMutedBadge(this, profileScreen.avatarValue.isMuted)
        }
    }

    private fun displayFullName(binding: ControllerProfileBinding, name: String) {
        binding.textProfileNameSurname.text = name
    }

    private fun displayStreet(binding: ControllerProfileBinding, address: String) {
        binding.textHoodStreet.apply {
            text = address
            visibleOrGone(address.isNotEmpty())
        }
    }

    private fun displayAvatar(binding: ControllerProfileBinding, picasso: Picasso, avatarValue: AvatarValue) {
        // The avatar is requested at full screen width in pixels, e.g. Dimen(1080) on a
        // 1080-pixel-wide display.
        val width = binding.root.resources.displayMetrics.widthPixels
        avatarValue.loadAvatar(
            picasso,
            binding.imageAvatarProfile,
            Dimen(width)
        )
        binding.imageAvatarProfile.setupAvatarShape(avatarValue)
        // Stores the current URL on the image view as its tag, replacing it on each bind.
        binding.imageAvatarProfile.tag = avatarValue.url
    }

    private fun displayMutedBadge(binding: ControllerProfileBinding, muted: Boolean) {
        binding.badgeMute.visibleOrGone(muted)
    }

    private fun displayPm(binding: ControllerProfileBinding, pmEnabled: Boolean) {
        binding.buttonSendPm.apply {
            visibleOrGone(pmEnabled)
        }
    }

    private fun showLoadingPicture(binding: ControllerProfileBinding, isLoading: Boolean) {
        binding.progressBarPicture.visibleOrInvisible(isLoading)
        // The image is only cleared while loading; when the flag is false the avatar loaded by
        // displayAvatar stays.
        if (isLoading) {
            binding.imageAvatarProfile.setImageDrawable(null)
        }
    }

    private fun showBen(binding: ControllerProfileBinding, isUserBen: Boolean, onBadgeBenClick: () -> Unit) {
        binding.badgeBen.visibleOrGone(isUserBen)
        if (isUserBen) {
            // The listener is attached only while the badge is visible.
            binding.badgeBen.setOnClickListener { onBadgeBenClick() }
        }
    }

    private fun showSupporter(binding: ControllerProfileBinding, isSupporter: Boolean, showInfoButton: Boolean, onClick: () -> Unit) {
        // The badge text is rebuilt on every call from a string resource formatted with the site
        // name.
        binding.badgeForderer.text = binding.root.context.getString(R.string.profile_badges_forderer, "jalvarel.de")
        binding.containerForderer.visibleOrGone(isSupporter)
        binding.buttonFordererInfo.visibleOrGone(showInfoButton)

        // The listener is removed when the info button is hidden, so the supporter container is
        // not clickable then.
        if (showInfoButton) {
            binding.containerForderer.setOnClickListener { onClick() }
        } else {
            binding.containerForderer.setOnClickListener(null)
        }
    }

    private fun showLastNameInfoTip(binding: ControllerProfileBinding, show: Boolean) {
        binding.infoTip.visibleOrInvisible(show)
    }

    private fun profileInfoView(): ProfileInfoView? {
        // Returns null both when no child carries the tag and when the tagged view is not a
        // ProfileInfoView.
        val view: View? = binding.content.findViewWithTag("PAGE_INFO")
        return if (view is ProfileInfoView) view else null
    }

    private fun profileActivityView(): ProfileActivityView? {
        // Same lookup as profileInfoView for the activity page, with the same null result when the
        // page is absent or of another type.
        val view: View? = binding.content.findViewWithTag("PAGE_ACTIVITY")
        return if (view is ProfileActivityView) view else null
    }
}
