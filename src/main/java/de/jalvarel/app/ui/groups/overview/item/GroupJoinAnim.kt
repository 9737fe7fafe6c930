/*
 * Draws a status animation for a group join request, wrapped in a Box whose size and test tag
 * depend on the status, and draws nothing for UNSPECIFIED. GroupJoinAnimation filters out
 * UNSPECIFIED before it calls boxSize, testTag and Animation, because all three throw for that
 * value. LOADING uses LottieAnimateIndefinite, while SUCCESS and ERROR use LottieAnimateOnce and
 * also receive onResetJoinStatusListener.
 */
package de.jalvarel.app.ui.groups.overview.item

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import de.jalvarel.app.R
import de.jalvarel.app.business.model.JoinRequestStatus
import de.jalvarel.app.design.components.animation.lottie.LottieAnimateIndefinite
import de.jalvarel.app.design.components.animation.lottie.LottieAnimateOnce

@Composable
fun GroupJoinAnimation(
    joinRequestStatus: JoinRequestStatus,
    onResetJoinStatusListener: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // This guard must stay ahead of the Box, since boxSize, testTag and Animation each call
    // error() for UNSPECIFIED and would throw IllegalStateException.
    if (joinRequestStatus != JoinRequestStatus.UNSPECIFIED) {
        Box(
            modifier = modifier
                .size(boxSize(joinRequestStatus))
                .testTag(testTag(joinRequestStatus)),
            contentAlignment = Alignment.Center,
        ) {
            Animation(
                joinRequestStatus = joinRequestStatus,
                onResetJoinStatusListener = onResetJoinStatusListener,
            )
        }
    }
}

@Composable
private fun Animation(
    joinRequestStatus: JoinRequestStatus,
    onResetJoinStatusListener: () -> Unit,
) {
    when (joinRequestStatus) {
        JoinRequestStatus.LOADING -> LottieAnimateIndefinite(R.raw.loading_lottie)
        // SUCCESS and ERROR hand the reset callback to LottieAnimateOnce, but LOADING receives no
        // callback.
        JoinRequestStatus.SUCCESS -> LottieAnimateOnce(
            R.raw.success_lottie,
            onResetJoinStatusListener,
        )
        JoinRequestStatus.ERROR -> LottieAnimateOnce(
            R.raw.error_join_animation,
            onResetJoinStatusListener,
        )
        // This branch is reachable only if Animation is called directly with UNSPECIFIED.
        JoinRequestStatus.UNSPECIFIED -> error("no animation for unspecified")
    }
}

/**
 * LOADING and ERROR share 40.dp, and SUCCESS is smaller at 32.dp.
 */
private fun boxSize(joinRequestStatus: JoinRequestStatus) = when (joinRequestStatus) {
    JoinRequestStatus.LOADING,
    JoinRequestStatus.ERROR,
    -> 40.dp
    JoinRequestStatus.SUCCESS -> 32.dp
    JoinRequestStatus.UNSPECIFIED -> error("no animation for unspecified")
}

/**
 * Each visible status gets its own tag, so UI tests can find the Box for that state.
 */
private fun testTag(joinRequestStatus: JoinRequestStatus) = when (joinRequestStatus) {
    JoinRequestStatus.LOADING -> "GROUP_ITEM_LOADING_TAG"
    JoinRequestStatus.SUCCESS -> "GROUP_ITEM_SUCCESS_TAG"
    JoinRequestStatus.ERROR -> "GROUP_ITEM_ERROR_TAG"
    JoinRequestStatus.UNSPECIFIED -> error("no animation for unspecified")
}
