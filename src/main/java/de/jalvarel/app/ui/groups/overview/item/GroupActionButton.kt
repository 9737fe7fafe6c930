/*
 * Shows what a group item offers for a given GroupItemAction: membership and moderator states
 * become plain status text, while invitation, request, join and pending states become a
 * BaseGroupButton that receives onClick. The content fades in and out over 500 ms whenever visible
 * changes. Each branch adds its own fixed test tag to the caller's modifier, so UI tests can tell
 * the states apart.
 */
package de.jalvarel.app.ui.groups.overview.item

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.keyframes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import de.jalvarel.app.R
import de.jalvarel.app.business.model.GroupItemAction
import de.jalvarel.app.design.ColorToken
import de.jalvarel.app.design.components.buttons.BaseGroupButton
import de.jalvarel.app.design.components.text.TextBodyMedium

/**
 * A helper composable to avoid render the [Button]s when its not available based on [GroupItemAction].
 *
 * That will only render a button when is available on the [action] provided.
 *
 * @param action is a value that determines how the button will look, basically.
 * @param onClick can be optionally passed if none, nothing will happen.
 */
@Composable
fun GroupActionButton(
    modifier: Modifier = Modifier,
    action: GroupItemAction,
    visible: Boolean = true,
    onClick: () -> Unit = {},
) {
    // Because the content sits inside AnimatedVisibility, a change of visible animates the current
    // branch rather than swapping it instantly.
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(
            animationSpec = keyframes {
                // The keyframes spec sets only a duration, so the fade-in lasts 500 ms with no
                // intermediate keyframes.
                durationMillis = 500
            },
        ),
        exit = fadeOut(
            animationSpec = keyframes {
                // The exit uses the same 500 ms, so showing and hiding take equal time.
                durationMillis = 500
            },
        ),
    ) {
        // Actions with no branch of their own fall to else, so the animated area renders empty for
        // them.
        when (action) {
            // The status branches never use onClick, so a click handler passed with these actions
            // has no effect.
            GroupItemAction.NONE_MEMBER -> {
                TextBodyMedium(
                    R.string.group_you_are_member,
                    modifier.testTag("GROUP_ITEM_STATUS_MEMBER_TAG"),
                    color = ColorToken.surfaceOnSurfaceVariant,
                )
            }
            GroupItemAction.NONE_MODERATOR -> {
                TextBodyMedium(
                    R.string.group_you_are_moderator,
                    modifier.testTag("GROUP_ITEM_STATUS_MOD_TAG"),
                    color = ColorToken.surfaceOnSurfaceVariant,
                )
            }
            // Private and public invitations share one label and one test tag, so tests cannot
            // tell them apart.
            GroupItemAction.ACCEPT_THE_INVITATION_PRIVATE,
            GroupItemAction.ACCEPT_THE_INVITATION_PUBLIC -> {
                BaseGroupButton(
                    true,
                    R.string.group_action_accept_invitation,
                    modifier.testTag("GROUP_ITEM_ACCEPT_INVITE_TAG"),
                    onClick,
                )
            }
            GroupItemAction.REQUEST_MEMBERSHIP -> {
                BaseGroupButton(
                    true,
                    R.string.group_action_request_member,
                    modifier.testTag("GROUP_ITEM_REQUEST_MEMBERSHIP_TAG"),
                    onClick,
                )
            }
            GroupItemAction.JOIN_A_GROUP -> {
                BaseGroupButton(
                    true,
                    R.string.group_action_join,
                    modifier.testTag("GROUP_ITEM_JOIN_TAG"),
                    onClick,
                )
            }
            // The pending branch differs from the other buttons only in passing false where they
            // pass true; onClick is still forwarded.
            GroupItemAction.PENDING_REQUEST -> {
                BaseGroupButton(
                    false,
                    R.string.group_action_pending,
                    modifier.testTag("GROUP_ITEM_MEMBERSHIP_PENDING_TAG"),
                    onClick,
                )
            }
            else -> {
                // other actions render nothing
            }
        }
    }
}
