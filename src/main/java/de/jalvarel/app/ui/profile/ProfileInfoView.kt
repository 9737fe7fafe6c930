/*
 * A scrolling view that turns a ProfileScreen into one inflated layout binding: basic info rows,
 * interest and offer tag sections, a description block and a partner section with its incoming
 * requests. Callers pass the screen state and callbacks to the public display and listener
 * methods. Those call private helpers that set text or child views and then switch the matching
 * views with visibleOrGone. The lateinit picasso must be assigned before pets, the partner avatar
 * or partner requests are displayed, because those paths read it. Taps on a partner avatar or name
 * open that profile through Navigator; edit, accept and reject actions go to the caller's lambdas.
 */
package de.jalvarel.app.ui.profile

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.widget.NestedScrollView

import com.squareup.picasso.Picasso

import de.jalvarel.app.R
import de.jalvarel.app.business.model.NeighbourValue
import de.jalvarel.app.business.model.PetValue
import de.jalvarel.app.business.model.TagWithContext
import de.jalvarel.app.databinding.LayoutProfileInfoBinding
import de.jalvarel.app.ui.common.avatar.AvatarValue
import de.jalvarel.app.ui.common.avatar.toAvatarValue
import de.jalvarel.app.ui.common.views.JalvarelMaterialDialog
import de.jalvarel.app.ui.common.fullName
import de.jalvarel.app.ui.common.hoodOrStreetAddress
import de.jalvarel.app.ui.common.getFamilyStatus
import de.jalvarel.app.ui.common.children
import de.jalvarel.app.ui.common.gone
import de.jalvarel.app.ui.common.visibleOrGone
import de.jalvarel.app.ui.common.visibleOrInvisible
import de.jalvarel.app.ui.navigation.Navigator

class ProfileInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null
) : NestedScrollView(context, attrs) {

    /**
     * The two-argument inflate attaches the layout to this view at construction, so every view in
     * the binding exists before any display method runs.
     */
    val binding = LayoutProfileInfoBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Used when binding the partner avatar and when creating PetView and PartnerRequestLayout
     * instances; reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var picasso: Picasso

    init {
        // Makes the view fill its parent in both directions when it is added from code without its
        // own layout params.
        layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    /**
     * Each basic-info row gets its text first and is then shown only if that text is non-empty, so
     * a blank profession hides its title, value and divider together. isBasicInfoEmpty comes from
     * the caller and decides between the add placeholder, the edit button and the whole block.
     */
    fun displayBasicInfo(
            profileScreen: ProfileScreen, isBasicInfoEmpty: Boolean) {
        displayInHoodSince(profileScreen.inHoodSince)
        showInHoodSince(profileScreen.inHoodSince.isNotEmpty())
        displayProfession(profileScreen.profession)
        showProfession(profileScreen.profession.isNotEmpty())
        displayOriginalFrom(profileScreen.originalFrom)
        showOriginalFrom(profileScreen.originalFrom.isNotEmpty())
        displayBirthday(profileScreen.birthday)
        showBirthday(profileScreen.birthday.isNotEmpty())
        displayFamilyStatus(profileScreen.familyStatus)
        displayKidsAndPets(profileScreen)
        // A null hasPets or hasKids counts as false, which hides the row; the texts set below are
        // then present but not visible.
        showHasPetsLabel(profileScreen.hasPets ?: false)
        showHasKidsLabel(profileScreen.hasKids ?: false)
        with (binding.layoutProfileBasicInfo) {
            // Example: hasPets true with no pet entries shows the "yes" text; hasPets true with
            // two pets shows an empty text, because the two PetViews added by displayKidsAndPets
            // carry the information; false or null sets the "no" text.
            textHasPets.text = when {
                profileScreen.hasPets == true && profileScreen.pets.isEmpty() -> context.getString(R.string.profile_kids_pets_yes)
                profileScreen.hasPets == true -> ""
                else -> context.getString(R.string.profile_kids_pets_no)
            }
            textHasKids.text = when {
                profileScreen.hasKids == true -> context.getString(R.string.profile_kids_pets_yes)
                else -> context.getString(R.string.profile_kids_pets_no)
            }
        }
        // Checks the raw familyStatus value, not the text that getFamilyStatus produced from it.
        showFamilyStatus(profileScreen.familyStatus.isNotEmpty())
        // Only the owner sees the add placeholder (when empty) or the edit button (when not
        // empty); other viewers see neither, and an empty block is hidden entirely.
        showAddBasicInfo(profileScreen.isOwnProfile && isBasicInfoEmpty)
        showEditBasicInfo(profileScreen.isOwnProfile && !isBasicInfoEmpty)
        showBasicInfo(!isBasicInfoEmpty)
    }

    /**
     * Both the basic-info placeholder button and the edit button lead to goToBasicInfoEdit. The
     * partner placeholder starts a partner search, while the edit button on the partner card calls
     * onPartnerEdit.
     */
    fun setEditClickListeners(
        goToBasicInfoEdit: () -> Unit,
        manageInterests: () -> Unit,
        manageOffers: () -> Unit,
        onPartnerSearch: () -> Unit,
        onPartnerEdit: () -> Unit
    ) {
        binding.emptySectionBasicInfo.setOnButtonClick {
            goToBasicInfoEdit()
        }
        binding.emptySectionInterests.setOnButtonClick {
            manageInterests()
        }
        binding.emptySectionOffers.setOnButtonClick {
            manageOffers()
        }
        binding.layoutProfileBasicInfo.buttonBasicInfoEdit.setOnClickListener {
            goToBasicInfoEdit()
        }
        binding.emptySectionPartner.setOnButtonClick {
            onPartnerSearch()
        }
        binding.layoutPartner.buttonPartnerEdit.setOnClickListener {
            onPartnerEdit()
        }
    }

    /**
     * For each of interests and offers, the tag section is shown only when the list has entries.
     * The empty placeholder appears only on the owner's profile, so another user's empty list
     * shows nothing at all. Tags are editable only on the own profile.
     */
    fun displayInterestsAndOffers(
            profileScreen: ProfileScreen,
            onClickTag: (TagWithContext) -> Unit,
            interestEditClickListener: (List<TagWithContext>) -> Unit,
            offerEditClickListener: (List<TagWithContext>) -> Unit) {
        with(profileScreen) {
            showInterests(interests.isNotEmpty())
            showEmptyInterests(isOwnProfile && interests.isEmpty())
            setTextInterestsTitle(interestsTitle)
            displayInterests(interests, profileScreen.isOwnProfile, onClickTag, interestEditClickListener)
            showOffered(offers.isNotEmpty())
            showEmptyOffers(isOwnProfile && offers.isEmpty())
            setTextOfferingsTitle(offerTitle)
            displayOffered(offers, profileScreen.isOwnProfile, onClickTag, offerEditClickListener)
        }
    }

    /**
     * Shows a single partner card and hides the add placeholder and the request list. The edit
     * button is made invisible rather than gone when not editable, so the card keeps its layout.
     */
    private fun displayPartner(partner: NeighbourValue, isEditable: Boolean) {
        showAddPartner(false)
        showPartnerLayout(true)
        showPartnerInfoLayout(true)
        showPartnerRequestsLayout(false)
        showPartnerEditable(isEditable)
        displayPartnerAvatar(partner.toAvatarValue())
        displayPartnerName(partner.fullName())
        displayPartnerStreet(partner)
        setPartnerClickListener(partner.id)
    }

    private fun displayPartnerPendingMessage(fName: String) {
        // The message is formatted with the partner's first name. For a result such as "Anna
        // waits", indexOf gives 4 and the orange span covers characters 0 to 3.
        val message = context.getString(R.string.partner_request_pending_message, fName)
        // Colour the text up to the first space
        val secondWordIndex = message.indexOf(' ')
        val coloredNameText = SpannableString(message)
        coloredNameText.setSpan(
                ForegroundColorSpan(context.getColor(R.color.orange)),
                0, secondWordIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        with(binding.layoutPartner.partnerInfo) {
            partnerRequestPendingMessage.visibility = View.VISIBLE
            partnerRequestPendingMessage.text = coloredNameText
        }
    }

    /**
     * Decision order on the own profile is: confirmed partner, then an outgoing request, then
     * incoming requests, else the add placeholder. On another user's profile only a confirmed
     * partner is shown, read-only, otherwise the section and placeholder are both hidden. The
     * showAddPartner call above is a default that each branch may override.
     */
    fun displayPartner(
            profileScreen: ProfileScreen,
            acceptPartnerListener: (String) -> Unit,
            rejectPartnerListener: (String) -> Unit) {
        showAddPartner(profileScreen.isOwnProfile)

        with(profileScreen) {
            // Local vals let the compiler smart-cast the nullable values to non-null inside the
            // when branches below.
            val partner = this.partner
            val requestedPartner = this.requestedPartner
            val incomingPartnerRequests = this.incomingPartnerRequests
            displayPartnerTitle(partnerTitle)
            when {
                isOwnProfile -> {
                    // Hides the partner card whenever there is no confirmed partner. The
                    // outgoing-request branch shows it again through displayPartner, while the
                    // incoming-requests branch leaves it hidden.
                    if (partner == null) {
                        removePartner()
                    }
                    when {
                        partner != null -> {
                            displayPartner(partner, true)
                            hidePartnerPendingMessage()
                        }
                        requestedPartner != null -> {
                            displayPartner(requestedPartner, true)
                            displayPartnerPendingMessage(requestedPartner.firstName)
                        }
                        // Old request rows are removed before the map is walked, so repeated calls
                        // do not stack rows. Each map key is used as the request id and each value
                        // as the requesting neighbour.
                        incomingPartnerRequests.isNotEmpty() -> {
                            showAddPartner(false)
                            showPartnerEditable(false)
                            showPartnerLayout(true)
                            showPartnerRequestsLayout(true)
                            hidePartnerPendingMessage()
                            removeAllPartnerRequests()
                            incomingPartnerRequests.forEach {
                                addIncomingPartnerRequest(it.key, it.value, acceptPartnerListener, rejectPartnerListener)
                            }
                        }
                        else -> {
                            showPartnerLayout(false)
                            showAddPartner(true)
                        }
                    }
                }
                partner != null -> {
                    displayPartner(partner, false)
                    hidePartnerPendingMessage()
                }
                else -> {
                    showPartnerLayout(false)
                    showAddPartner(false)
                }
            }
        }
    }

    private fun removePartner() {
        binding.layoutPartner.partnerInfo.root.gone()
    }

    /**
     * descriptionTitle is a string resource formatted with firstName. The section is shown when a
     * description exists, or always on the own profile so the owner can write one;
     * onDescriptionChanged receives the submitted text.
     */
    fun displayDescription(profileScreen: ProfileScreen, onDescriptionChanged: (String) -> Unit) {
        with(profileScreen) {
            val title = context.getString(descriptionTitle, firstName)
            showDescription(
                    description.isNotEmpty() || isOwnProfile,
                    title, description, isOwnProfile,
                    onDescriptionChanged)
        }
    }

    private fun showAddBasicInfo(show: Boolean) {
        binding.emptySectionBasicInfo.visibleOrGone(show)
    }

    private fun showEditBasicInfo(show: Boolean) {
        binding.layoutProfileBasicInfo.buttonBasicInfoEdit.visibleOrGone(show)
    }

    private fun showInterests(show: Boolean) {
        binding.tagInterests.visibleOrGone(show)
    }

    private fun showEmptyInterests(show: Boolean) {
        binding.emptySectionInterests.visibleOrGone(show)
    }

    /**
     * The tag view is cleared before tags are added, so calling this again replaces the tags
     * instead of appending. The edit listener passes on the list captured at this call.
     */
    private fun displayInterests(interests: List<TagWithContext>, isEditable: Boolean, onClickTag: (TagWithContext) -> Unit, interestEditClickListener: (List<TagWithContext>) -> Unit) {
        binding.tagInterests.setEditable(isEditable)
        with(binding.tagInterests) {
            clear()
            addTags(interests) {
                onClickTag.invoke(it)
            }
            setEditClickListener {
                interestEditClickListener.invoke(interests)
            }
        }
    }

    private fun setTextInterestsTitle(titleRes:Int) {
        binding.tagInterests.setText(titleRes)
    }

    private fun showOffered(show: Boolean) {
        binding.tagOffers.visibleOrGone(show)
    }

    private fun showEmptyOffers(show: Boolean) {
        binding.emptySectionOffers.visibleOrGone(show)
    }

    /**
     * Same steps as displayInterests for the offers tag view, with the offers list captured for
     * the edit listener.
     */
    private fun displayOffered(offerings: List<TagWithContext>, isEditable: Boolean, onClickTag: (TagWithContext) -> Unit, offerEditClickListener: (List<TagWithContext>) -> Unit) {
        with(binding.tagOffers) {
            clear()
            setEditable(isEditable)
            addTags(offerings) {
                onClickTag.invoke(it)
            }
            setEditClickListener {
                offerEditClickListener.invoke(offerings)
            }
        }
    }

    private fun setTextOfferingsTitle(titleRes: Int) {
        binding.tagOffers.setText(titleRes)
    }

    private fun displayProfession(profession: String) {
        with(binding.layoutProfileBasicInfo) { textProfession.text = profession }
    }

    private fun showProfession(show: Boolean) {
        with(binding.layoutProfileBasicInfo) {
            textProfession.visibleOrGone(show)
            lineProfession.visibleOrGone(show)
            titleProfession.visibleOrGone(show)
        }
    }

    /**
     * getFamilyStatus turns the stored family-status value into the text that is shown.
     */
    private fun displayFamilyStatus(familyStatus: String) {
        with(binding.layoutProfileBasicInfo) {
            textFamily.text = context.getFamilyStatus(familyStatus)
        }
    }

    private fun showFamilyStatus(show: Boolean) {
        with(binding.layoutProfileBasicInfo) {
            textFamily.visibleOrGone(show)
            lineFamily.visibleOrGone(show)
            titleFamily.visibleOrGone(show)
        }
    }

    private fun displayBirthday(s: String) {
        binding.layoutProfileBasicInfo.textBirthday.text = s
    }

    private fun showBirthday(show: Boolean) {
        with(binding.layoutProfileBasicInfo) {
            textBirthday.visibleOrGone(show)
            lineBirthday.visibleOrGone(show)
            titleBirthday.visibleOrGone(show)
        }
    }

    private fun displayInHoodSince(inHoodSince: String) {
        with(binding.layoutProfileBasicInfo) {
            textInHoodSince.text = inHoodSince
        }
    }

    private fun showInHoodSince(show: Boolean) {
        with(binding.layoutProfileBasicInfo) {
            textInHoodSince.visibleOrGone(show)
            lineInHoodSince.visibleOrGone(show)
            titleInHoodSince.visibleOrGone(show)
        }
    }

    private fun displayOriginalFrom(originalFrom: String) {
        with(binding.layoutProfileBasicInfo) {
            textOriginalFrom.text = originalFrom
        }
    }

    private fun showOriginalFrom(show: Boolean) {
        with(binding.layoutProfileBasicInfo) {
            textOriginalFrom.visibleOrGone(show)
            lineOriginalFrom.visibleOrGone(show)
            titleOriginalFrom.visibleOrGone(show)
        }
    }

    /**
     * Also hides the divider line that separates the basic-info block from the rest of the page.
     */
    private fun showBasicInfo(show: Boolean) {
        with(binding) {
            layoutProfileBasicInfo.root.visibleOrGone(show)
            lineBasicInfo.visibleOrGone(show)
        }
    }

    private fun hidePartnerPendingMessage() {
        with(binding.layoutPartner.partnerInfo) {
            partnerRequestPendingMessage.visibility = View.GONE
        }
    }

    /**
     * Removes only PartnerRequestLayout children, so any other views inside partnerRequests stay
     * in place.
     */
    private fun removeAllPartnerRequests() {
        binding.layoutPartner.partnerRequests.children().filterIsInstance<PartnerRequestLayout>()
                .forEach {
                    binding.layoutPartner.partnerRequests.removeView(it)
                }
    }

    /**
     * Makes the partner layout and the request list visible, then adds a row only if no child
     * already has a tag equal to requestId. Accept calls the listener at once, while reject first
     * asks for confirmation in a dialog. Taps on the avatar or name open the neighbour's profile.
     */
    private fun addIncomingPartnerRequest(requestId: String, neighbour: NeighbourValue, acceptPartnerListener: (String) -> Unit, rejectPartnerListener: (String) -> Unit) {
        with(binding.layoutPartner) {
            root.visibility = View.VISIBLE
            partnerRequests.visibility = View.VISIBLE
            if (partnerRequests.children().find { it.tag == requestId } == null) {
                val partnerRequestLayout = PartnerRequestLayout.create(context, picasso, requestId, neighbour)
                partnerRequestLayout.imagePartnerRequestAvatar.setOnClickListener {
                    openPartnerProfile(neighbour.id)
                }
                partnerRequestLayout.textPartnerRequestName.setOnClickListener {
                    openPartnerProfile(neighbour.id)
                }
                partnerRequestLayout.partnerRequestAcceptBtn.setOnClickListener {
                    acceptPartnerListener.invoke(requestId)
                }
                partnerRequestLayout.partnerRequestRejectBtn.setOnClickListener {
                    showRejectPartnerDialog(requestId, neighbour, rejectPartnerListener)
                }
                partnerRequests.addView(partnerRequestLayout)
            }
        }
    }

    /**
     * setup runs even when the section is hidden, so the view always holds the current title, text
     * and submit callback.
     */
    private fun showDescription(show: Boolean, title: String, description: String, isEditable: Boolean, onSubmit: (String) -> Unit) {
        with(binding) {
            lineDescription.visibleOrGone(show)
            descriptionView.visibleOrGone(show)
            descriptionView.setup(title, description, isEditable, onSubmit)
        }
    }

    private fun displayPartnerTitle(resId: Int) {
        with(binding.layoutPartner) {
            textTitlePartner.setText(resId)
        }
    }

    /**
     * The pet list is rebuilt from scratch on every call: all existing pet views are removed
     * before one PetView is added per pet.
     */
    private fun displayKidsAndPets(profileScreen: ProfileScreen) {
        showPetsList(profileScreen.pets.isNotEmpty())
        removeAllPets()
        with(profileScreen) {
            pets.forEach {
                displayPet(it)
            }
        }
    }

    private fun removeAllPets() {
        binding.layoutProfileBasicInfo.layoutPets.removeAllViews()
    }

    /**
     * picasso is handed to the PetView before displayPet runs, because PetView reads it when
     * showing the pet.
     */
    private fun displayPet(pet: PetValue) {
        PetView(context).also {
            it.picasso = picasso
            it.displayPet(pet)
            binding.layoutProfileBasicInfo.layoutPets.addView(it)
        }

    }

    /**
     * Only the positive button calls rejectPartnerRequest; cancelling closes the dialog and leaves
     * the request unchanged. The first name fills two format arguments of the message.
     */
    private fun showRejectPartnerDialog(requestId: String, neighbour: NeighbourValue, rejectPartnerRequest: (String) -> Unit) {
        JalvarelMaterialDialog(context).show {
            title(text = context.getString(R.string.user_reject, neighbour.firstName))
            message(text = context.getString(R.string.partner_request_reject_message, neighbour.firstName, neighbour.firstName))
            negativeButton(R.string.cancel)
            positiveButton(R.string.reject) {
                rejectPartnerRequest.invoke(requestId)
            }
        }
    }

    private fun showHasPetsLabel(show: Boolean) {
        with(binding.layoutProfileBasicInfo) {
            lineHasPets.visibleOrGone(show)
            textHasPets.visibleOrGone(show)
            titleHasPets.visibleOrGone(show)
        }
    }

    private fun showPetsList(show: Boolean) {
        binding.layoutProfileBasicInfo.layoutPets.visibleOrGone(show)
    }

    private fun showHasKidsLabel(show: Boolean) {
        with(binding.layoutProfileBasicInfo) {
            lineHasKids.visibleOrGone(show)
            textHasKids.visibleOrGone(show)
            titleHasKids.visibleOrGone(show)
        }
    }

    private fun showPartnerLayout(show: Boolean) {
        binding.layoutPartner.root.visibleOrGone(show)
    }

    private fun showAddPartner(show: Boolean) {
        binding.emptySectionPartner.visibleOrGone(show)
    }

    /**
     * Uses invisible instead of gone, so the edit button keeps its space in the partner card.
     */
    private fun showPartnerEditable(show: Boolean) {
        binding.layoutPartner.buttonPartnerEdit.visibleOrInvisible(show)
    }

    private fun showPartnerInfoLayout(show: Boolean) {
        binding.layoutPartner.partnerInfo.root.visibleOrGone(show)
    }

    private fun showPartnerRequestsLayout(show: Boolean) {
        binding.layoutPartner.partnerRequests.visibleOrGone(show)
    }

    /**
     * Public so the caller can show the progress indicator while an accept or reject action is
     * running and hide it afterwards.
     */
    fun showPartnerRequestActionLoading(show: Boolean) {
        binding.layoutPartner.partnerRequestProgress.visibleOrGone(show)
    }

    private fun displayPartnerAvatar(avatarValue: AvatarValue) {
        binding.layoutPartner.partnerInfo.imagePartnerAvatar.bind(avatarValue, picasso)
    }

    private fun displayPartnerName(fullName: String) {
        binding.layoutPartner.partnerInfo.textPartnerName.text = fullName
    }

    /**
     * hoodOrStreetAddress builds the line shown under the partner's name, using the context for
     * its resources.
     */
    private fun displayPartnerStreet(neighbourValue: NeighbourValue) {
        binding.layoutPartner.partnerInfo.textPartnerStreet.text = neighbourValue.hoodOrStreetAddress(context)
    }

    /**
     * Both the avatar and the name open the same profile, using the id captured when the card was
     * bound.
     */
    private fun setPartnerClickListener(id: String) {
        binding.layoutPartner.partnerInfo.imagePartnerAvatar.setOnClickListener { openPartnerProfile(id) }
        binding.layoutPartner.partnerInfo.textPartnerName.setOnClickListener { openPartnerProfile(id) }
    }

    /**
     * An empty id is ignored, so tapping a partner without an id does nothing.
     */
    private fun openPartnerProfile(partnerId: String) {
        if (partnerId.isNotEmpty()) {
            Navigator.getInstance().goToProfile(context, partnerId)
        }
    }

    /**
     * Forwards the loading flag to the description view, for example while a submitted description
     * is being saved.
     */
    fun setDescriptionLoading(descriptionLoading: Boolean) {
        binding.descriptionView.setLoading(descriptionLoading)
    }
}
