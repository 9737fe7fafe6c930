/*
 * Holds a user's profile as read from or written to JSON through Gson, each property bound to a
 * snake_case key by its SerializedName annotation. Every property is a mutable var, and all but id
 * and trackingId are nullable with a null default, except incomingPartnerRequests, which defaults
 * to an empty list when built through the constructor. Because this is a plain class rather than a
 * data class, equals, hashCode and toString are written by hand. Each of them walks every
 * constructor property in the same fixed order, so a property added to the constructor is ignored
 * by them until it is added to all three.
 */
package de.jalvarel.app.api.model

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Dto for a users profile
 */
class ProfileDto(
        @SerializedName("active_business_profiles_count") var activeBusinessProfilesCount: Int? = null,
        @SerializedName("active_organization_profiles_count") var activeOrganizationProfilesCount: Int? = null,
        @SerializedName("activity_information") var activityInformation: UserProfileActivityInformation? = null,
        @SerializedName("birth_day") var birthDay: String? = null,
        @SerializedName("birth_month") var birthMonth: String? = null,
        @SerializedName("birth_year") var birthYear: String? = null,
        @SerializedName("city") var city: String? = null,
        @SerializedName("description") var description: String? = null,
        @SerializedName("email") var email: String? = null,
        @SerializedName("show_supporter_status") var showSupporterStatus: Boolean? = null,
        @SerializedName("external_hood_ids") var externalNeighbourHoods: List<String>? = null,
        @SerializedName("firstname") var firstname: String? = null,
        @SerializedName("hood_groups") var hoodGroups: List<HoodGroupListObject>? = null,
        @SerializedName("hood") var hood: HoodDetailOutput? = null,
        @SerializedName("house_number") var houseNumber: String? = null,
        @SerializedName("id") var id: String,
        @SerializedName("invite_tracking_token") var inviteTrackingToken: String? = null,
        @SerializedName("tracking_id") var trackingId: String,
        @SerializedName("incoming_partner_requests") var incomingPartnerRequests : List<PartnerRequest>? = listOf(),
        @SerializedName("hash_id") var hashId: String? = null,
        @SerializedName("last_n_posts") var lastNPosts: List<HoodMessageDto>? = null,
        @SerializedName("lastname") var lastname: String? = null,
        @SerializedName("partner") var partner: NeighbourResult? = null,
        @SerializedName("partner_request") var partnerRequest: PartnerRequest? = null,
        @SerializedName("photo_url") var photoUrl: String? = null,
        @SerializedName("possible_external_hood_ids") var possibleExternalNeighbourHoods: List<String>? = null,
        @SerializedName("privacy_open_profile") var privacyOpenProfile: Boolean? = null,
        @SerializedName("privacy_show_full_address") var privacyShowFullAddress: Boolean? = null,
        @SerializedName("privacy_show_year_of_birth") var privacyShowYearOfBirth: Boolean? = null,
        @SerializedName("salutation_id") var salutationId: Int? = null,
        @SerializedName("status") var userStatus: UserStatus? = null,
        @SerializedName("street") var street: String? = null,
        @SerializedName("zip_code") var zipCode: String? = null,
        @SerializedName("tags") var tags: Map<String, List<String>>? = null,
        @SerializedName("wants_push_notifications") var wantsPushNotifications: Boolean? = null,
        @SerializedName("linked_hoods") var linkedHoods: List<HoodDetailOutput>? = null,
        @SerializedName("private_badges") var privateBadges: List<String>? = null,
        @SerializedName("badges") var badges: List<String>? = null,
        @SerializedName("created_at") var createdAt: Date? = null,
        @SerializedName("lastname_abbreviated") var lastNameAbbreviated: Boolean? = null,
        @SerializedName("location") var location: Location? = null,
        @SerializedName("personal_information") var personalInformation: UserProfilePersonalInformation? = null,
        @SerializedName("pets") var pets: List<UserPet>? = null,
        @SerializedName("recommends_organization_profile_ids") var recommendsOrganizationIds: List<String>? = null,
        @SerializedName("recommends_business_profile_ids") var recommendsBusinessIds: List<String>? = null,
        @SerializedName("recommends_unclaimed_profile_ids") var recommendsUnclaimedIds: List<String>? = null,
        @SerializedName("show_modals") var showModals: ShowModals? = null
) {

    // Treats two profiles as equal only when all 47 properties match under ==, which for nullable
    // values is true when both are null and false when only one is; the first mismatch returns
    // false without checking the rest.
    override fun equals(other: Any?): Boolean {
        // Same-instance shortcut that skips the property-by-property walk below.
        if (this === other) return true
        // ProfileDto is not open, so this type check admits only ProfileDto instances and rejects
        // null.
        if (other !is ProfileDto) return false

        // Nested model objects are compared with their own equals, so equality here is only as
        // deep as theirs; lists compare element by element in order and maps by their entries.
        if (activityInformation != other.activityInformation) return false
        if (birthDay != other.birthDay) return false
        if (birthMonth != other.birthMonth) return false
        if (birthYear != other.birthYear) return false
        if (city != other.city) return false
        if (description != other.description) return false
        if (email != other.email) return false
        if (showSupporterStatus != other.showSupporterStatus) return false
        if (externalNeighbourHoods != other.externalNeighbourHoods) return false
        if (firstname != other.firstname) return false
        if (hood != other.hood) return false
        if (hoodGroups != other.hoodGroups) return false
        if (houseNumber != other.houseNumber) return false
        // id and trackingId are the only properties the constructor requires, yet they are
        // compared like the rest, so two objects with the same id but any other differing field
        // are unequal.
        if (id != other.id) return false
        if (trackingId != other.trackingId) return false
        // A constructed profile that keeps the empty-list default differs from one where this
        // property was set to null, since an empty list is not equal to null.
        if (incomingPartnerRequests != other.incomingPartnerRequests) return false
        if (hashId != other.hashId) return false
        if (lastNPosts != other.lastNPosts) return false
        if (lastname != other.lastname) return false
        if (partner != other.partner) return false
        if (partnerRequest != other.partnerRequest) return false
        if (personalInformation != other.personalInformation) return false
        if (pets != other.pets) return false
        if (showModals != other.showModals) return false
        if (photoUrl != other.photoUrl) return false
        if (possibleExternalNeighbourHoods != other.possibleExternalNeighbourHoods) return false
        if (privacyOpenProfile != other.privacyOpenProfile) return false
        if (privacyShowFullAddress != other.privacyShowFullAddress) return false
        if (privacyShowYearOfBirth != other.privacyShowYearOfBirth) return false
        if (salutationId != other.salutationId) return false
        if (street != other.street) return false
        if (tags != other.tags) return false
        if (userStatus != other.userStatus) return false
        if (zipCode != other.zipCode) return false
        if (linkedHoods != other.linkedHoods) return false
        if (privateBadges != other.privateBadges) return false
        if (badges != other.badges) return false
        if (recommendsOrganizationIds != other.recommendsOrganizationIds) return false
        if (recommendsBusinessIds != other.recommendsBusinessIds) return false
        if (recommendsUnclaimedIds != other.recommendsUnclaimedIds) return false
        // Dates are equal when they hold the same millisecond instant.
        if (createdAt != other.createdAt) return false
        if (inviteTrackingToken != other.inviteTrackingToken) return false
        if (wantsPushNotifications != other.wantsPushNotifications) return false
        if (location != other.location) return false
        if (activeBusinessProfilesCount != other.activeBusinessProfilesCount) return false
        if (activeOrganizationProfilesCount != other.activeOrganizationProfilesCount) return false
        if (lastNameAbbreviated != other.lastNameAbbreviated) return false

        return true
    }

    // Folds the same 47 properties, in the same order as equals, into one Int: start from the
    // first property's hash, then for each next one multiply by 31 and add its hash, with 0
    // standing for null; Int arithmetic wraps on overflow rather than failing. Using the same
    // properties as equals keeps equal profiles at equal hash codes.
    override fun hashCode(): Int {
        // Example: with every nullable property null, result stays 0 until id adds its hash h1,
        // trackingId turns it into 31*h1 + h2, and the 32 later steps each multiply by 31 and add
        // 0, giving (31*h1 + h2) * 31^32 wrapped to Int.
        var result = activityInformation?.hashCode() ?: 0
        result = 31 * result + (birthDay?.hashCode() ?: 0)
        result = 31 * result + (birthMonth?.hashCode() ?: 0)
        result = 31 * result + (birthYear?.hashCode() ?: 0)
        result = 31 * result + (city?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        // A Boolean property contributes 0 when null, 1231 for true and 1237 for false, so null,
        // true and false each hash differently here.
        result = 31 * result + (showSupporterStatus?.hashCode() ?: 0)
        result = 31 * result + (externalNeighbourHoods?.hashCode() ?: 0)
        result = 31 * result + (firstname?.hashCode() ?: 0)
        result = 31 * result + (hood?.hashCode() ?: 0)
        result = 31 * result + (hoodGroups?.hashCode() ?: 0)
        result = 31 * result + (houseNumber?.hashCode() ?: 0)
        // id and trackingId are non-null, so their hash is taken directly with no 0 fallback.
        result = 31 * result + id.hashCode()
        result = 31 * result + trackingId.hashCode()
        result = 31 * result + (incomingPartnerRequests?.hashCode() ?: 0)
        result = 31 * result + (hashId?.hashCode() ?: 0)
        result = 31 * result + (lastNPosts?.hashCode() ?: 0)
        result = 31 * result + (lastname?.hashCode() ?: 0)
        result = 31 * result + (partner?.hashCode() ?: 0)
        result = 31 * result + (partnerRequest?.hashCode() ?: 0)
        result = 31 * result + (personalInformation?.hashCode() ?: 0)
        result = 31 * result + (pets?.hashCode() ?: 0)
        result = 31 * result + (showModals?.hashCode() ?: 0)
        result = 31 * result + (photoUrl?.hashCode() ?: 0)
        result = 31 * result + (possibleExternalNeighbourHoods?.hashCode() ?: 0)
        result = 31 * result + (privacyOpenProfile?.hashCode() ?: 0)
        result = 31 * result + (privacyShowFullAddress?.hashCode() ?: 0)
        result = 31 * result + (privacyShowYearOfBirth?.hashCode() ?: 0)
        result = 31 * result + (salutationId?.hashCode() ?: 0)
        result = 31 * result + (street?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (userStatus?.hashCode() ?: 0)
        result = 31 * result + (zipCode?.hashCode() ?: 0)
        result = 31 * result + (linkedHoods?.hashCode() ?: 0)
        result = 31 * result + (privateBadges?.hashCode() ?: 0)
        result = 31 * result + (badges?.hashCode() ?: 0)
        result = 31 * result + (recommendsOrganizationIds?.hashCode() ?: 0)
        result = 31 * result + (recommendsBusinessIds?.hashCode() ?: 0)
        result = 31 * result + (recommendsUnclaimedIds?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (inviteTrackingToken?.hashCode() ?: 0)
        result = 31 * result + (wantsPushNotifications?.hashCode() ?: 0)
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (activeBusinessProfilesCount?.hashCode() ?: 0)
        result = 31 * result + (activeOrganizationProfilesCount?.hashCode() ?: 0)
        result = 31 * result + (lastNameAbbreviated?.hashCode() ?: 0)
        // Because every property is a var, changing one after the profile is stored as a key in a
        // hash-based set or map changes this value, and lookups for that entry then miss; keep
        // such profiles unchanged while stored.
        return result
    }

    // Prints every property as name=value in the equals order, with nested objects and lists
    // rendered through their own toString and null shown as the text null, including the email,
    // name, birth date and address fields.
    override fun toString(): String {
        // Property names in this text follow the Kotlin names, such as userStatus and
        // externalNeighbourHoods, not the JSON keys status and external_hood_ids.
        return "ProfileDto(activityInformation=$activityInformation, birthDay=$birthDay, birthMonth=$birthMonth, birthYear=$birthYear, city=$city, description=$description, email=$email, showSupporterStatus=$showSupporterStatus, externalNeighbourHoods=$externalNeighbourHoods, firstname=$firstname, hood=$hood, hoodGroups=$hoodGroups, houseNumber=$houseNumber, id=$id, trackingId=$trackingId, incomingPartnerRequests=$incomingPartnerRequests, hashId=$hashId, lastNPosts=$lastNPosts, lastname=$lastname, partner=$partner, partnerRequest=$partnerRequest, personalInformation=$personalInformation, pets=$pets, showModals=$showModals, photoUrl=$photoUrl, possibleExternalNeighbourHoods=$possibleExternalNeighbourHoods, privacyOpenProfile=$privacyOpenProfile, privacyShowFullAddress=$privacyShowFullAddress, privacyShowYearOfBirth=$privacyShowYearOfBirth, salutationId=$salutationId, street=$street, tags=$tags, userStatus=$userStatus, zipCode=$zipCode, linkedHoods=$linkedHoods, privateBadges=$privateBadges, badges=$badges, recommendsOrganizationIds=$recommendsOrganizationIds, recommendsBusinessIds=$recommendsBusinessIds, recommendsUnclaimedIds=$recommendsUnclaimedIds, createdAt=$createdAt, inviteTrackingToken=$inviteTrackingToken, wantsPushNotifications=$wantsPushNotifications, location=$location, activeBusinessProfilesCount=$activeBusinessProfilesCount, activeOrganizationProfilesCount=$activeOrganizationProfilesCount, lastNameAbbreviated=$lastNameAbbreviated)"
    }

}
