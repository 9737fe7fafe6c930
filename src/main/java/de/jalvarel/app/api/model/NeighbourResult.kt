/*
 * Gson builds one neighbour profile from JSON, and every constructor parameter has a default, so
 * absent keys keep those defaults. Most fields are nullable. Nested objects such as partner, pets,
 * hood, groups and recent posts are parsed into their own model types.
 */
package de.jalvarel.app.api.model

import com.google.gson.annotations.SerializedName

data class NeighbourResult(
    @SerializedName(value = "profile_type") val profileType: Int? = null,
    @SerializedName(value = "city") val city: String? = null,
    @SerializedName(value = "user_type") val userType: String? = null,
    @SerializedName(value = "created_at") val createdAt: String? = null,
    @SerializedName(value = "firstname") val firstname: String? = null,
    @SerializedName(value = "id") val id: String = "",
    @SerializedName(value = "is_deleted") val isDeleted: Boolean? = null,
    @SerializedName(value = "is_supporter") val isSupporter: Boolean? = null,
    @SerializedName(value = "lastname") val lastname: String? = null,
    @SerializedName(value = "name") val name: String? = null,
    @SerializedName(value = "photo_medium_url") val photoMediumUrl: String? = null,
    @SerializedName(value = "photo_thumb_url") val photoThumbUrl: String? = null,
    @SerializedName(value = "photo_updated_at") val photoUpdatedAt: String? = null,
    @SerializedName(value = "photo_url") val photoUrl: String? = null,
    @SerializedName(value = "photo_transform_params") val photoTransformParams: PhotoTransformParams? = null,
    @SerializedName(value = "salutation_id") val salutationId: Int? = null,
    @SerializedName(value = "street") val street: String? = null,
    @SerializedName(value = "zip_code") val zipCode: String? = null,
    @SerializedName(value = "personal_information") val personalInformation: UserProfilePersonalInformation? = null,
    @SerializedName(value = "tags") val tags: Map<String, List<String>>? = null,
    @SerializedName(value = "partner") val partner: NeighbourResult? = null,
    @SerializedName(value = "pets") val pets: List<UserPet>? = null,
    @SerializedName(value = "description") val description: String? = null,
    @SerializedName(value = "birth_day") val birthDay: String? = null,
    @SerializedName(value = "birth_month") val birthMonth: String? = null,
    @SerializedName(value = "birth_year") val birthYear: String? = null,
    @SerializedName(value = "activity_information") val activityInformation: UserProfileActivityInformation? = null,
    @SerializedName(value = "last_n_posts") val lastNPosts: List<HoodMessageDto>? = null,
    @SerializedName(value = "hood_id") val hoodId: String? = null,
    @SerializedName(value = "hood") val hood: HoodDetailOutput? = null,
    @SerializedName(value = "hood_title") val hoodTitle: String? = null,
    @SerializedName(value = "hood_groups") val hoodGroups: List<HoodGroupListObject>? = null,
    @SerializedName(value = "badges") val badges: List<String>? = null,
    @SerializedName(value = "organization_profile_id") val organizationId: String? = null,
    @SerializedName(value = "business_profile_id") val businessId: String? = null
)
