/*
 * Screens whose screenName is matched against an in-app message's location extra.
 */
package de.jalvarel.app.business.braze

enum class InAppMessageScreen(val screenName: String) {
    CONTENT_CREATOR("content_creator"),
    POST_DETAILS("post_details")
}
