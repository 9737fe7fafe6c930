/*
 * Holds a profile, a help-request flag and four separate lists of posts as one immutable value.
 */
package de.jalvarel.app.business.model

data class HomeFeedValue(
    val messages: List<PostValue>,
    val profile: ProfileValue,
    val hasHelpRequests: Boolean,
    val bizPosts: List<PostValue>,
    val orgAggregatorPosts: List<PostValue>,
    val marketPost: List<PostValue>
)
