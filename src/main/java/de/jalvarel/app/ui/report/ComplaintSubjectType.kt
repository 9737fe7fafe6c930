/*
 * Kinds of complaint subject; each constant's name becomes the request's subject type.
 */
package de.jalvarel.app.ui.report

enum class ComplaintSubjectType {
    BusinessProfile, BusinessProfileMessage,
    HoodGroup,
    HoodMessage,
    OrganizationProfile,
    UnclaimedProfile, UnclaimedProfileMessage,
    User
}
