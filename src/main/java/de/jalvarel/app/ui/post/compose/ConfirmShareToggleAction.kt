package de.jalvarel.app.ui.post.compose

import androidx.compose.runtime.MutableState

internal class ConfirmShareToggleAction(
    private val onShare: () -> Unit,
    private val showConfirmShare: MutableState<Boolean>
) : (Boolean) -> Unit {

    // true shows the confirmation dialog instead of sharing right away
    override fun invoke(value: Boolean) {
        if (value) {
            showConfirmShare.value = true
        } else {
            // Only false shares here. The true branch just sets the state and never calls onShare.
            onShare()
        }
    }
}
