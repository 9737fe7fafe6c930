/*
 * Holds a post's subject and details flag; init gives an empty subject and a false details flag.
 */
package de.jalvarel.app.ui.post.views

data class PostBodyTitleData(
    val subject: String,
    val isDetails: Boolean
) {
    companion object {
        fun init() = PostBodyTitleData(
            subject = "",
            isDetails = false,
        )
    }
}
