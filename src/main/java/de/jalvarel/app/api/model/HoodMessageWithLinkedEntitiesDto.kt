/*
 * Bundles one hood message with the profiles, groups, users, hoods, organizations, businesses and
 * live data it links to, with each property mapped by Gson to the JSON key in its SerializedName
 * annotation.
 */
package de.jalvarel.app.api.model

import com.google.gson.annotations.SerializedName

import de.jalvarel.app.api.model.businessprofile.BusinessProfileResponseData
import de.jalvarel.app.api.model.livedata.UserData
import de.jalvarel.app.api.model.place.PoiProfile

/**
 * Every property except hoodMessage is nullable and defaults to null, so callers must treat each
 * linked list and liveData as possibly absent, not just empty.
 */
data class HoodMessageWithLinkedEntitiesDto(
    @SerializedName("hood_message") val hoodMessage: HoodMessageDto,
    @SerializedName("linked_unclaimed_profiles") val linkedUnclaimedProfiles: List<PoiProfile>? = null,
    @SerializedName("linked_hood_groups") val linkedHoodGroups: List<HoodGroupObject>? = null,
    @SerializedName("linked_users") val linkedUsers: List<NeighbourResult>? = null,
    @SerializedName("linked_hoods") val linkedHoods: List<HoodDetailOutput>? = null,
    @SerializedName("linked_organization_profiles") val linkedOrgs: List<Organization>? = null,
    @SerializedName("linked_business_profiles") val linkedBusinesses: List<BusinessProfileResponseData>? = null,
    @SerializedName("live_data") val liveData: UserData? = null
)
