/*
 * Holds a user's own profile as an immutable data class, derives ad-targeting data from it, and
 * writes it to and reads it from an Android Parcel by hand. adCategory and getAdKeyValues read the
 * address, hood title, state, tags, personal data, supporter flag and salutation. getAdKeyValues
 * reaches the tags through interestOffersKeyValues, which uses the interests and offers
 * properties. writeToParcel and Creator.createFromParcel must handle the fields in exactly the
 * same order and encodings, because the parcel carries no field names. The companion CREATOR
 * exposes the Creator to Android as a static field.
 */
package de.jalvarel.app.business.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Defaults describe a profile with no data yet: text fields default to empty strings rather than
 * null, salutationId defaults to 2, and isYou and isInYourHood default to true.
 */
data class ProfileValue(
    override val id: String,
    override val salutationId: Int = 2,
    override val firstName: String = "",
    override val addressData: AddressData = AddressData(),
    val hood: HoodValue? = null,
    override val hoodTitle: String = "",
    private val state: String = "",
    val email: String = "",
    val hashId: String? = null,
    override val lastName: String = "",
    val answersThanksHiCount: Int = 0,
    val successfulInviteCount: Int = 0,
    private val wantsPushNotifications: Boolean = true,
    val privacyShowFullAddress: Boolean = true,
    val privacyShowYearOfBirth: Boolean = true,
    val privacyOpenProfile: Boolean = true,
    val description: String = "",
    override val photoUrl: String = "",
    val personalData: PersonalDataValue = PersonalDataValue(),
    val partner: NeighbourValue? = null,
    val requestedPartner: NeighbourValue? = null,
    val incomingPartnerRequests: Map<String, NeighbourValue> = emptyMap(),
    val hoodHoods: List<HoodValue> = emptyList(),
    val shouldShowFordererBanner: Boolean = false,
    val groups: List<GroupSimple> = emptyList(),
    val lastNPosts: List<IncompletePostValue> = emptyList(),
    override val tags: Map<String, List<String>> = emptyMap(),
    val location: List<Double> = listOf(),
    override val isBen: Boolean = false,
    override val isMuted: Boolean = false,
    private val isYou: Boolean = true,
    override val isInYourHood: Boolean = true,
    override val isSupporter: Boolean = false,
    override val isSponsor: Boolean = false,
    override val isOrgSupporter: Boolean = false,
    private val showSupporterStatus: Boolean = true,
    override val userType: UserType = UserType.USER,
    private val createdAt: Date? = null,
    val inviteTrackingToken: String = "",
    val privacyLastNameAbbreviated: Boolean = false,
    val activeBusinessProfilesCount: Int = 0,
    val activeOrganizationProfilesCount: Int = 0
) : JalvarelUser, Parcelable {

    // Counts whole days between now and createdAt, and toDays truncates: 30 days and 23 hours
    // gives 30 and returns false, while 31 days returns true. A null createdAt always yields
    // false, and a now earlier than createdAt gives a negative count, so it also yields false.
    fun isCreatedMoreThan30daysAgo(now: Date): Boolean {
        return createdAt != null && TimeUnit.MILLISECONDS.toDays(now.time - createdAt.time) > 30
    }

    // Returns the empty string unless all four parts are non-empty. For example, state S, city C,
    // zip 12345 and hood H give S/C/12345/H.
    val adCategory: String
        get() {
            val city = addressData.city
            val zipCode = addressData.zipCode
            val allSet = arrayOf(city, zipCode, hoodTitle, state).none { it.isEmpty() }
            return if (allSet) "$state/$city/$zipCode/$hoodTitle" else ""
        }

    // Tag keys for which isInterest() is true contribute their lists here, and offers takes the
    // remaining keys, so each tag value lands in exactly one of the two lists. Duplicates across
    // keys are kept.
    private val interests: List<String>
        get() = tags.filterKeys { it.isInterest() }.values.flatten()

    private val offers: List<String>
        get() = tags.filterKeys { !it.isInterest() }.values.flatten()

    // Builds a map of targeting keys, each mapped to a single-value list except interests and
    // offers. A key is added only when its source is non-empty or its flag is true, so no key maps
    // to an empty value. The two flags gate only age and the interests/offers pair; state, zip
    // code, city, hood, supporter and gender are always checked.
    fun getAdKeyValues(isAgeTargetingEnabled: Boolean, isInterestsTargetingEnabled: Boolean): Map<String, List<String>> {
        val keyValues = mutableMapOf<String, List<String>>()
        if (state.isNotEmpty()) keyValues["state"] = listOf(state)
        // Interests and offers are added only when the caller enables interest targeting, and each
        // is still skipped when empty.
        if (isInterestsTargetingEnabled) keyValues.putAll(interestOffersKeyValues())
        if (addressData.zipCode.isNotEmpty()) keyValues["zipCode"] = listOf(addressData.zipCode)
        if (addressData.city.isNotEmpty()) keyValues["city"] = listOf(addressData.city)
        if (hoodTitle.isNotEmpty()) keyValues["hood"] = listOf(hoodTitle)
        // Age is sent as the raw birthYear string, not as a computed age.
        if (isAgeTargetingEnabled && personalData.birthYear.isNotEmpty()) keyValues["age"] = listOf(
            personalData.birthYear
        )
        // Only a true flag adds the key; non-supporters get no supporter entry at all rather than
        // a negative value.
        if (isSupporter) keyValues["supporter"] = listOf("YES")
        // salutation 1 is male, 0 is female
        if (salutationId == 1) {
            keyValues["gender"] = listOf("MALE")
        } else if(salutationId == 0) {
            keyValues["gender"] = listOf("FEMALE")
        }
        return keyValues
    }

    // Reads each derived property once into a local, because interests and offers redo the
    // filtering and flattening on every access.
    private fun interestOffersKeyValues(): MutableMap<String, List<String>> {
        val keyValues = mutableMapOf<String, List<String>>()
        val interests = this.interests
        if (interests.isNotEmpty()) keyValues["interests"] = interests
        val offers = this.offers
        if (offers.isNotEmpty()) keyValues["offers"] = offers
        return keyValues
    }

    // Zero means the parcel holds no special objects such as file descriptors.
    override fun describeContents(): Int = 0

    // The field order here is the wire format, and createFromParcel reads in the same sequence.
    // Adding, removing or reordering a field therefore needs the same change in both places.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(salutationId)
        dest.writeString(firstName)
        addressData.writeToParcel(dest, flags)
        // Nullable nested objects are written as a 0/1 marker, followed by the object only when it
        // is present. The reader checks the marker before calling the nested creator.
        if (hood == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            hood.writeToParcel(dest, flags)
        }
        dest.writeString(hoodTitle)
        dest.writeString(state)
        dest.writeString(email)
        dest.writeString(hashId)
        dest.writeString(lastName)
        dest.writeInt(answersThanksHiCount)
        dest.writeInt(successfulInviteCount)
        // Booleans are stored as ints, 1 for true and 0 for false, and the reader treats any
        // non-zero value as true.
        dest.writeInt(if (wantsPushNotifications) 1 else 0)
        dest.writeInt(if (privacyShowFullAddress) 1 else 0)
        dest.writeInt(if (privacyShowYearOfBirth) 1 else 0)
        dest.writeInt(if (privacyOpenProfile) 1 else 0)
        dest.writeString(description)
        dest.writeString(photoUrl)
        personalData.writeToParcel(dest, flags)
        if (partner == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            partner.writeToParcel(dest, flags)
        }
        if (requestedPartner == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            requestedPartner.writeToParcel(dest, flags)
        }
        // Collections are written as a size count followed by that many entries; for maps, each
        // key string comes before its value.
        dest.writeInt(incomingPartnerRequests.size)
        incomingPartnerRequests.forEach { (key, value): Map.Entry<String, NeighbourValue> ->
            dest.writeString(key)
            value.writeToParcel(dest, flags)
        }
        dest.writeInt(hoodHoods.size)
        hoodHoods.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(if (shouldShowFordererBanner) 1 else 0)
        dest.writeInt(groups.size)
        groups.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(lastNPosts.size)
        lastNPosts.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(tags.size)
        // Each tag key is followed by its list through writeStringList, which the reader restores
        // with createStringArrayList.
        tags.forEach { (key, value) ->
            dest.writeString(key)
            dest.writeStringList(value)
        }
        dest.writeInt(location.size)
        location.forEach {
            dest.writeDouble(it.toDouble())
        }
        dest.writeInt(if (isBen) 1 else 0)
        dest.writeInt(if (isMuted) 1 else 0)
        dest.writeInt(if (isYou) 1 else 0)
        dest.writeInt(if (isInYourHood) 1 else 0)
        dest.writeInt(if (isSupporter) 1 else 0)
        dest.writeInt(if (isSponsor) 1 else 0)
        dest.writeInt(if (isOrgSupporter) 1 else 0)
        dest.writeInt(if (showSupporterStatus) 1 else 0)
        // The enum travels as its name and is rebuilt with valueOf, which throws if the name
        // matches no UserType constant.
        dest.writeString(userType.name)
        // Java serialization also carries null, so createdAt needs no presence marker, unlike the
        // nested objects above.
        dest.writeSerializable(createdAt)
        dest.writeString(inviteTrackingToken)
        dest.writeInt(if (privacyLastNameAbbreviated) 1 else 0)
        dest.writeInt(activeBusinessProfilesCount)
        dest.writeInt(activeOrganizationProfilesCount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileValue> = Creator()
    }

    class Creator : Parcelable.Creator<ProfileValue> {
        /**
         * Named arguments tie each read to its field, but Kotlin evaluates them in source order,
         * so this list must still follow writeToParcel's order. Non-null strings use !!, so a
         * parcel holding null in any of those slots throws NullPointerException.
         */
        override fun createFromParcel(source: Parcel): ProfileValue {
            return ProfileValue(
                id = source.readString()!!,
                salutationId = source.readInt(),
                firstName = source.readString()!!,
                addressData = parcelableCreator<AddressData>().createFromParcel(source),
                hood = if(source.readInt() == 0) null else HoodValue.CREATOR.createFromParcel(source),
                hoodTitle = source.readString()!!,
                state = source.readString()!!,
                email = source.readString()!!,
                hashId = source.readString(),
                lastName = source.readString()!!,
                answersThanksHiCount = source.readInt(),
                successfulInviteCount = source.readInt(),
                wantsPushNotifications = source.readInt() != 0,
                privacyShowFullAddress = source.readInt() != 0,
                privacyShowYearOfBirth = source.readInt() != 0,
                privacyOpenProfile = source.readInt() != 0,
                description = source.readString()!!,
                photoUrl = source.readString()!!,
                personalData =  PersonalDataValue.CREATOR.createFromParcel(source),
                partner = if(source.readInt() == 0) null else NeighbourValue.CREATOR.createFromParcel(source),
                requestedPartner = if(source.readInt() == 0) null else NeighbourValue.CREATOR.createFromParcel(source),
                incomingPartnerRequests =  source.readInt().let { size ->
                    val requests = mutableMapOf<String, NeighbourValue>()
                    // The leading count sets how many key/value pairs follow. A count of zero
                    // gives an empty map, and a repeated key keeps only its last value.
                    for(i in 0 until size) {
                        requests[source.readString()!!] = NeighbourValue.CREATOR.createFromParcel(source)
                    }
                    requests
                },
                hoodHoods = source.readInt().let { size ->
                    val hoodHoods = mutableListOf<HoodValue>()
                    // Each HoodValue is read in the same order hoodHoods was written, so list
                    // order is preserved.
                    for(i in 0 until size) {
                        hoodHoods.add(HoodValue.CREATOR.createFromParcel(source))
                    }
                    hoodHoods
                },
                shouldShowFordererBanner = source.readInt() != 0,
                groups = source.readInt().let { size ->
                    val groups = mutableListOf<GroupSimple>()
                    for(i in 0 until size) {
                        groups.add(GroupSimple.CREATOR.createFromParcel(source))
                    }
                    groups
                },
                lastNPosts = source.readInt().let { size ->
                    val lastNPosts = mutableListOf<IncompletePostValue>()
                    for(i in 0 until size) {
                        lastNPosts.add(IncompletePostValue.CREATOR.createFromParcel(source))
                    }
                    lastNPosts
                },
                tags = source.readInt().let { size ->
                    val tags = mutableMapOf<String, List<String>>()
                    for(i in 0 until size) {
                        // A tag whose list was written as null fails here on !!, because a
                        // non-null list is required.
                        tags[source.readString()!!] = source.createStringArrayList()!!
                    }
                    tags
                },
                location = source.readInt().let { size ->
                    val location = mutableListOf<Double>()
                    // Coordinates come back in their written order, and the list length equals the
                    // written count.
                    for(i in 0 until size) {
                        location.add(source.readDouble())
                    }
                    location
                },
                isBen = source.readInt() != 0,
                isMuted = source.readInt() != 0,
                isYou = source.readInt() != 0,
                isInYourHood = source.readInt() != 0,
                isSupporter = source.readInt() != 0,
                isSponsor = source.readInt() != 0,
                isOrgSupporter = source.readInt() != 0,
                showSupporterStatus = source.readInt() != 0,
                userType = UserType.valueOf(source.readString()!!),
                createdAt = source.readSerializable() as Date?,
                inviteTrackingToken = source.readString()!!,
                privacyLastNameAbbreviated = source.readInt() != 0,
                activeBusinessProfilesCount = source.readInt(),
                activeOrganizationProfilesCount = source.readInt()
            )
        }

        /**
         * Lets Android allocate typed arrays of profiles; the entries start as null and are filled
         * in by the caller.
         */
        override fun newArray(size: Int): Array<ProfileValue?> {
            return arrayOfNulls(size)
        }
    }
}
