/*
 * Mirrors one marketplace feed message from JSON, with Gson mapping snake_case keys to mutable
 * properties. Because every parameter has a default, Kotlin emits a no-argument constructor, so
 * absent keys keep those defaults: most become null, reachedHoodIds an empty list, and both dates
 * the moment of construction.
 */
package de.jalvarel.app.api.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Keep stops shrinking from stripping or renaming these fields, which Gson reaches by reflection;
 * priceInCents is read from the key price.
 */
@Keep
data class MarketplaceFeedHoodMessageDto(
    @SerializedName("id") var id: String = "",
    @SerializedName("hood_id") var hoodId: Int? = null,
    @SerializedName("cat_id") var catId: Int? = null,
    @SerializedName("main_category_id") var mainCategoryId: Int? = null,
    @SerializedName("sub_category_id") var subCategoryId: Int? = null,
    @SerializedName("user_id") var userId: String? = null,
    @SerializedName("subject") var subject: String? = null,
    @SerializedName("business_profile_id") var businessProfileId: String? = null,
    @SerializedName("organization_profile_id") var organizationProfileId: String? = null,
    @SerializedName("hood_message_type_id") var hoodMessageTypeId: Int? = null,
    @SerializedName("reached_hood_ids") var reachedHoodIds: List<Int> = listOf(),
    @SerializedName("created_at") var createdAt: Date = Date(),
    @SerializedName("content_updated_at") var contentUpdatedAt: Date = Date(),
    @SerializedName("is_public") var isPublic: Boolean? = null,
    @SerializedName("topic") var topic: String? = null,
    @SerializedName("content_type") var contentType: String? = null,
    @SerializedName("price") var priceInCents: Int? = null,
    @SerializedName("exchange_type") var exchangeType: Int? = null,
    @SerializedName("outcome") var outcome: Int? = null,
    @SerializedName("images") var images: List<Image>? = null
)
