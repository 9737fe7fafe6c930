/*
 * No-op callback that accepts a post and returns Unit.
 */
package de.jalvarel.app.ui.post

import de.jalvarel.app.business.model.PostValue

internal object OpenPostDone : (PostValue) -> Unit {

    override fun invoke(post: PostValue) = Unit
}
