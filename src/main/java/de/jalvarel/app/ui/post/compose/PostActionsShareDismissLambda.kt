/*
 * Callback that hides the share confirmation by setting the shared Compose state to false.
 */
package de.jalvarel.app.ui.post.compose

import androidx.compose.runtime.MutableState

internal class PostActionsShareDismissLambda(

    private val showConfirmShare: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showConfirmShare.value = false
    }
}
