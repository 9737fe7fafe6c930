/*
 * Describes a place to create, either from a user-entered title and address or from a Google place
 * id; both forms carry an optional category and a claimed flag.
 */
package de.jalvarel.app.business.model

sealed class PlaceCreateRequest {
    abstract val placeCategoryValue: PlaceCategoryValue?

    data class User(
        val title: String,
        val addressData: AddressData,
        val additionalAddress1: String?,
        val additionalAddress2: String?,
        override val placeCategoryValue: PlaceCategoryValue?,
        val isClaimed: Boolean
    ): PlaceCreateRequest()

    data class Google(
        val googlePlaceId: String,
        override val placeCategoryValue: PlaceCategoryValue?,
        val isClaimed: Boolean
    ): PlaceCreateRequest()
}
