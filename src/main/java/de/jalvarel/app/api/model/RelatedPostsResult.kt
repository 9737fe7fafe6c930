/*
 * Maps a related-posts reply onto linked hood groups, users, hoods, profiles, organizations,
 * groups and live data. Gson binds each property to the JSON key in its @SerializedName.
 */
package de.jalvarel.app.api.model

import com.google.gson.annotations.SerializedName
import de.jalvarel.app.api.model.businessprofile.BusinessProfileResponseData
import de.jalvarel.app.api.model.livedata.UserData
import de.jalvarel.app.api.model.place.PoiProfile

/**
 * Every parameter has a default, so a key missing from the reply leaves an empty list or a null
 * userData. The private id lists are filled by Gson but are not readable from other code.
 */
data class RelatedPostsResult(
    @SerializedName("linked_hood_group_ids")
    private val linkedHoodGroupIds: List<String> = emptyList(),

    @SerializedName("linked_hood_groups")
    val linkedHoodGroups: List<HoodGroupObject> = emptyList(),

    @SerializedName("linked_user_ids")
    private val linkedUserIds: List<String> = emptyList(),

    @SerializedName("linked_users")
    val linkedUsers: List<NeighbourResult> = emptyList(),

    @SerializedName("linked_hoods")
    val linkedHoods: List<HoodDetailOutput> = emptyList(),

    @SerializedName("linked_unclaimed_profiles")
    val linkedUnclaimedProfiles: List<PoiProfile> = emptyList(),

    @SerializedName("linked_organization_profiles")
    val linkedOrgs: List<Organization> = emptyList(),

    @SerializedName("linked_business_profiles")
    val linkedBusinesses: List<BusinessProfileResponseData> = emptyList(),

    @SerializedName("groups")
    val groups: List<RelatedGroupsResult> = emptyList(),

    @SerializedName("live_data")
    val userData: UserData? = null,
)
