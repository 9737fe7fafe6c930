/*
 * Holds a reply's author and text plus a mutable thank flag.
 */
package de.jalvarel.app.ui.post.givethanks

import de.jalvarel.app.business.model.PostAuthor

data class NeighbourToThank(
    val author: PostAuthor,
    val reply: String,
    var shouldBeThanked: Boolean
)
