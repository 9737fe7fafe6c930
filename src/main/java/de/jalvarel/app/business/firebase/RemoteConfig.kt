/*
 * Exposes feature flags and experiment variants as synchronous getters, except update
 * configuration, which arrives as a Single. Variant getters return enums such as
 * PushPrimingVariant instead of raw strings.
 */
package de.jalvarel.app.business.firebase

import io.reactivex.Single

interface RemoteConfig {
    fun maxAdSlotsCount(): Int
    fun shouldShowNewReplyTeaser(): Boolean
    fun shouldShowEmailConfirmation(): Boolean
    fun showRateTheMenu(): Boolean
    fun useNewHome(): Boolean
    fun showTabsOnHomeFeed(): Boolean
    fun shouldShowMarketplaceSearch(): Boolean
    fun pushPrimingVariant(): PushPrimingVariant
    fun shouldSwapMarketAndBusinessAggrs(): Boolean
    fun shouldShowReplyToReply(): Boolean
    fun shouldShowExplorationTabs(): Boolean
    fun getUpdatesConfigData(): Single<UpdatesConfigData>
    fun isSnowplowEnabled(): Boolean
    fun usePlusIconForMarketplaceFab(): Boolean
    fun getContentCreatorVariant(): ContentCreatorVariant
}
