/*
 * Holds the content creator's state as one immutable value: the entered post fields, the chosen
 * category, theme, group and images, and the flags for which controls are shown or enabled. Since
 * every property has a default, calling ContentCreatorUiState() gives an empty, non-public message
 * post with no price and no images.
 */
package de.jalvarel.app.ui.contentcreator

import de.jalvarel.app.business.model.ContentCategory
import de.jalvarel.app.business.model.ContentSubCategory
import de.jalvarel.app.business.model.EmbeddedValue
import de.jalvarel.app.business.model.FeedTheme
import de.jalvarel.app.business.model.PictureUploadData

/**
 * As a data class it is changed by copy(), which builds a new instance. The class enforces no link
 * between related fields, so showPriceEuroSign may be true while showPrice is false.
 */
data class ContentCreatorUiState(
    val price: Int? = null,
    val subject: String = "",
    val body: String = "",
    val isPublic: Boolean = false,
    val showPrice: Boolean = false,
    val showPriceEuroSign: Boolean = false,
    val showMarketplaceCategory: Boolean = false,
    val showChristmasSwitch: Boolean = false,
    val showChristmasDeco: Boolean = false,
    val showClimateSwitch: Boolean = false,
    val showUkraineSwitch: Boolean = false,
    val mainCategory: ContentCategory = ContentCategory.CATEGORY_MESSAGE,
    val subCategory: ContentSubCategory? = null,
    val theme: FeedTheme? = null,
    val embeddedValues: List<EmbeddedValue> = emptyList(),
    val showPublicPostToggle: Boolean = true,
    val showPostVisibility: Boolean = true,
    val enablePostVisibility: Boolean = true,
    val currentGroupId: String? = null,
    val currentGroupTitle: String? = null,
    val showPublishInGroupMessage: Boolean = false,
    val showPostVisibilityGroupName: Boolean = false,
    val visibilityType: Int = 0,
    val hideGroupVisibility: Boolean = false,
    val postCategoryId: Int? = null,
    val images: List<PictureUploadData> = emptyList(),
    val topic: String? = null,
    val groupMode: Boolean = false,
    val messageTypeId: Int = 1,
    val exchangeType: Int? = null,
    val shouldRecommendPlace: Boolean = false,
)
