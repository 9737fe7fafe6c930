/*
 * Wraps getRandomResId as a two-argument function object and returns its result unchanged.
 */
package de.jalvarel.app.ui.post.details

import de.jalvarel.app.ui.common.avatar.getRandomResId

object AvatarResIdFunction : (Int, String) -> Int {
    override fun invoke(salutationId: Int, id: String): Int =
            getRandomResId(salutationId, id)
}
