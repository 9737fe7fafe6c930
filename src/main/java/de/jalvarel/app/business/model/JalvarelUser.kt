/*
 * Declares the read-only profile data every user kind exposes: name, address, photo, hood title,
 * user type, mute state and role flags, plus tags.
 */
package de.jalvarel.app.business.model

interface JalvarelUser {
    val id: String
    val firstName: String
    val lastName: String
    val addressData: AddressData
    val photoUrl: String
    val salutationId: Int
    val hoodTitle: String
    val userType: UserType
    val isInYourHood: Boolean
    val isMuted: Boolean
    val isBen: Boolean
    val isSponsor: Boolean
    val isSupporter: Boolean
    val isOrgSupporter: Boolean
    val tags: Map<String, List<String>>
}
