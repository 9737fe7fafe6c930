/*
 * Lists the fixed set of sections an event, such as ReportReactionData, can be filed under.
 */
package de.jalvarel.app.business.firebase.newevents

enum class Section {
    CORE,
    MARKETPLACE,
    REGISTRATION_VERIFICATION,
    LOGIN_LOGOUT,
    POST_DETAILS_PAGE,
    SUPPORTER,
    PROFILE,
    BURGER_MENU,
    EVENTS,
    GROUPS,
    HOOD_DISCOVERY,
    NON_PRIVATE,
    OTHER
}
