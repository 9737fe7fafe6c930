/*
 * Holds the immutable state of a profile screen and answers which parts of it to show. Every field
 * has a default, so an empty instance renders as a blank user profile with generic section titles.
 * The methods only read these fields: the reach value and the own-profile flag decide whether
 * content, tabs and a hidden-activity reason appear.
 */
package de.jalvarel.app.ui.profile

import android.content.Context
import androidx.annotation.StringRes
import de.jalvarel.app.R
import de.jalvarel.app.business.model.GroupSimple
import de.jalvarel.app.business.model.IncompletePostValue
import de.jalvarel.app.business.model.NeighbourValue
import de.jalvarel.app.business.model.PetValue
import de.jalvarel.app.business.model.ProfileValue
import de.jalvarel.app.business.model.TagWithContext
import de.jalvarel.app.ui.common.avatar.AvatarType
import de.jalvarel.app.ui.common.avatar.AvatarValue

// profileReach 1 means the whole profile is visible; 2, 3 and 4 hide the activity with a reason.
data class ProfileScreen(
    val isOwnProfile: Boolean = false,
    val ownProfileValue: ProfileValue? = null,
    val profileReach: Int = 1,
    val fullName: String = "",
    val firstName: String = "",
    val address: String = "",
    val birthday: String = "",
    val inHoodSince: String = "",
    val originalFrom: String = "",
    val familyStatus: String = "",
    val profession: String = "",
    val hasPets: Boolean? = null,
    val hasKids: Boolean? = null,
    val pets: List<PetValue> = emptyList(),
    val groups: List<GroupSimple> = emptyList(),
    val posts: List<IncompletePostValue> = emptyList(),
    val interests: List<TagWithContext> = emptyList(),
    val offers: List<TagWithContext> = emptyList(),
    val incomingPartnerRequests: Map<String, NeighbourValue> = emptyMap(),
    val partner: NeighbourValue? = null,
    val requestedPartner: NeighbourValue? = null,
    val isPartnerPending: Boolean = false,
    val description: String = "",
    val thanksCount: Int = 0,
    val inviteCount: Int = 0,
    val isPmEnabled: Boolean = false,
    val avatarValue: AvatarValue = AvatarValue(
        AvatarType.USER,
        null,
        "",
    ),
    @StringRes val title: Int = R.string.your_neighbor_diverse,
    @StringRes val descriptionTitle: Int = R.string.title_more_about,
    @StringRes val interestsTitle: Int = R.string.title_interests,
    @StringRes val offerTitle: Int = R.string.title_offers,
    @StringRes val partnerTitle: Int = R.string.title_relationship,
    @StringRes val groupTitle: Int = R.string.groups_from_profile,
    @StringRes val contentTitle: Int = R.string.content_from,
) {

    // On someone else's profile, content is hidden only for reach 3 or 4. Reach 2 keeps content
    // visible, but shouldShowHiddenReason still returns true for it.
    fun shouldHideContent() = !isOwnProfile && profileReach in listOf(
        4,
        3,
    )

    // Because && binds tighter than ||, the own profile always shows tabs. A foreign profile shows
    // them only when it has some info and reach is 1.
    fun shouldShowTabs() = isOwnProfile || !isInfoEmpty() && profileReach == 1

    // True only when every text field is empty, both nullable flags are unset and there are no
    // pets.
    fun isBasicInfoEmpty() =
        inHoodSince.isEmpty() && profession.isEmpty() && originalFrom.isEmpty() && birthday.isEmpty() &&
            familyStatus.isEmpty() && hasKids == null && hasPets == null && pets.isEmpty()

    // Extends isBasicInfoEmpty with the description, interests and offers.
    fun isInfoEmpty() =
        isBasicInfoEmpty() && pets.isEmpty() && description.isEmpty() && interests.isEmpty() && offers.isEmpty()

    // Maps the reach value to a localized explanation. Reach 1 or any unlisted value yields an
    // empty string.
    fun activityHiddenReason(context: Context): String {
        return when (profileReach) {
            4 -> context.getString(R.string.activity_hidden_far_hood)
            3 -> context.getString(R.string.activity_hidden_other_hood)
            2 -> context.getString(R.string.activity_hidden_hood_hood)
            else -> ""
        }
    }

    fun shouldShowHiddenReason(): Boolean {
        // True for any reach other than 1 on a foreign profile, so reach 2 shows a reason while
        // its content stays visible.
        return !isOwnProfile && profileReach != 1
    }
}
