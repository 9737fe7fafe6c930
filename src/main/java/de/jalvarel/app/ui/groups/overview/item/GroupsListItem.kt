/*
 * Renders one row of the groups overview list: a 64 dp group image, a
 * title/visibility/member-count/description block, up to three member avatars, an action area on
 * the right and, for moderators, a pending-requests banner. GroupsListItem arranges the other
 * composables and holds the only local state, a tapped action that is sent to the caller after 500
 * ms. While that action is pending, the action button is hidden. When the item's join status is
 * LOADING, SUCCESS or ERROR, a join animation takes the button's place and receives the reset
 * callback.
 */
package de.jalvarel.app.ui.groups.overview.item

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import de.jalvarel.app.R
import de.jalvarel.app.business.model.GroupItemAction
import de.jalvarel.app.business.model.GroupItemValue
import de.jalvarel.app.business.model.JoinRequestStatus
import de.jalvarel.app.design.ColorToken
import de.jalvarel.app.design.components.list.menu.Badge
import de.jalvarel.app.design.components.text.TextBodyMedium
import de.jalvarel.app.design.components.text.TextBodyRegular
import de.jalvarel.app.design.components.text.TextDetailBold
import de.jalvarel.app.design.components.text.TextHeadingH5
import kotlinx.coroutines.delay
import kotlin.math.min

@Composable
fun GroupsListItem(
    item: GroupItemValue,
    itemClickListener: () -> Unit,
    onPendingInvitationsClickListener: () -> Unit,
    onResetJoinStatusListener: () -> Unit,
    onActionClickListener: (action: GroupItemAction) -> Unit,
) {
    // The action that was tapped but not yet sent to onActionClickListener. A non-null value means
    // a delivery is pending. remember keeps it across recompositions.
    var groupItemAction by remember {
        mutableStateOf<GroupItemAction?>(null)
    }
    var isActionEnabled by remember {
        mutableStateOf(true)
    }
    // This is recomputed on every recomposition, so the remembered initial true is always
    // overwritten. Example: a tap sets groupItemAction, the next recomposition makes this false
    // and hides the button, and it becomes true again only after the effect clears the action
    // while joinStatus is still UNSPECIFIED.
    isActionEnabled = item.joinStatus == JoinRequestStatus.UNSPECIFIED && groupItemAction == null
    // The effect is keyed on groupItemAction, so it restarts on every change. Resetting the action
    // to null relaunches it, and it then returns at once. If the row leaves composition during the
    // delay, the coroutine is cancelled and the listener is not called.
    LaunchedEffect(key1 = groupItemAction) {
        if (groupItemAction == null) return@LaunchedEffect
        delay(500L)
        onActionClickListener(groupItemAction!!)
        groupItemAction = null
    }
    // This is evaluated on each recomposition and captured by the button's onClick, so the value
    // stored is the action the button showed when it was tapped.
    val action = item.action()
    // clickable and background come before the padding modifiers, so the whole row, including its
    // 16/12 dp margins, reacts to taps and is painted.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = Modifier
            .fillMaxWidth()
            .background(ColorToken.inverseInverseOnSurface)
            .testTag("GROUP_ITEM_TAG")
            .clickable { itemClickListener.invoke() }
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp)
            .padding(bottom = 12.dp),
    ) {
        GroupImage(url = item.image(), title = item.title)
        Spacer(modifier = Modifier.width(12.dp))
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            GroupHeaderAndDescription(modifier = Modifier, item = item)
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // For a private group where the viewer is neither a moderator nor a member, real
                // members are not shown. Placeholder avatars are generated instead, capped at
                // three: memberCount 10 gives 3, memberCount 2 gives 2. Otherwise members are
                // ordered descending by photoThumbUrl and the first three are mapped.
                val avatars = if (item.isPrivate && !item.youModerator && !item.isMember) {
                    privateSampleAvatars(min(3, item.memberCount))
                } else {
                    item
                        .members
                        .sortedByDescending { it.photoThumbUrl }
                        .take(3)
                        .map {
                            MemberAvatars.Neighbour.fromNeighbourValue(it)
                        }
                }
                // The overflow indicator depends on memberCount, not on the list size. For
                // example, 4 members shows 3 avatars plus the indicator.
                MembersAvatars(modifier = Modifier, members = avatars, showMoreAvatar = item.memberCount > 3)
                // The weighted spacer takes all remaining width and pushes the action box to the
                // end of the row.
                Spacer(modifier = Modifier.weight(1f))
                Box(
                    modifier = Modifier
                        .defaultMinSize(minHeight = 40.dp)
                        .padding(start = 8.dp),
                    contentAlignment = Alignment.CenterEnd,
                ) {
                    // Only these three statuses show the animation. Any other status shows the
                    // button, which is visible only when the status is UNSPECIFIED.
                    if (listOf(
                            JoinRequestStatus.LOADING,
                            JoinRequestStatus.SUCCESS,
                            JoinRequestStatus.ERROR,
                        ).contains(item.joinStatus)
                    ) {
                        GroupJoinAnimation(item.joinStatus, onResetJoinStatusListener)
                    } else {
                        // The click only records the action. The listener is called later by the
                        // LaunchedEffect after its delay.
                        GroupActionButton(
                            modifier = Modifier,
                            action = action,
                            visible = isActionEnabled,
                            onClick = {
                                groupItemAction = action
                            },
                        )
                    }
                }
            }
            // The banner appears only for moderators with at least one pending membership request.
            if (item.youModerator && item.pendingMembershipRequestsCount > 0) {
                Spacer(modifier = Modifier.height(16.dp))
                GroupNewRequests(
                    modifier = Modifier,
                    count = item.pendingMembershipRequestsCount,
                    onClick = { onPendingInvitationsClickListener() },
                )
            }
        }
    }
}

@Composable
fun GroupHeaderAndDescription(
    modifier: Modifier = Modifier,
    item: GroupItemValue,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TextHeadingH5(
            text = item.title,
            maxLines = 1,
            color = ColorToken.surfaceOnSurface,
            modifier = Modifier.testTag("GROUP_ITEM_TITLE_TAG"),
        )
        // Builds a line of the form "visibility label • N members". memberCount is passed both as
        // the quantity that selects the plural form and as the format argument.
        TextBodyMedium(
            text = "${
                stringResource(
                    if (item.isPrivate) R.string.private_group_label else R.string.public_group_label,
                )
            } \u2022 ${pluralStringResource(R.plurals.group_members_count, item.memberCount, item.memberCount)}",
            maxLines = 1,
            color = ColorToken.surfaceOnSurfaceVariant,
            modifier = Modifier.testTag("GROUP_ITEM_STATUS_TAG"),
        )
        TextBodyRegular(
            text = item.description,
            maxLines = 2,
            color = ColorToken.surfaceOnSurface,
            modifier = Modifier.testTag("GROUP_ITEM_DESCRIPTION_TAG"),
        )
    }
}

@Composable
fun GroupImage(
    modifier: Modifier = Modifier,
    url: String,
    title: String,
) {
    // The placeholder drawable is shown while loading. The same drawable is used when the request
    // fails or has no data. Crop and the 12 dp rounded clip keep every image a uniform square.
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(url)
            .fallback(R.drawable.pic_group_placeholder)
            .crossfade(true)
            .error(R.drawable.pic_group_placeholder)
            .build(),
        contentDescription = title,
        placeholder = painterResource(R.drawable.pic_group_placeholder),
        contentScale = ContentScale.Crop,
        modifier = modifier
            .size(64.dp)
            .clip(RoundedCornerShape(12.dp))
            .testTag("GROUP_ITEM_IMAGE_TAG"),
    )
}

@Composable
fun GroupNewRequests(
    modifier: Modifier = Modifier,
    count: Int,
    onClick: () -> Unit,
) {
    // clickable is applied after the 8 dp padding, so the tap area covers only the inner content,
    // not the padded rim of the background.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .fillMaxWidth()
            .background(ColorToken.surfaceSurfaceContainer, RoundedCornerShape(8.dp))
            .padding(8.dp)
            .clickable { onClick.invoke() }
            .testTag("GROUP_ITEM_REQUEST_COUNT_TAG"),
    ) {
        Badge(20.dp, text = count.toString())
        Spacer(modifier = Modifier.width(8.dp))
        // count only selects the plural form here and is not passed as a format argument. The
        // number itself is shown by the Badge.
        TextDetailBold(
            text = pluralStringResource(R.plurals.group_membership_requests, count),
            modifier = Modifier,
            color = ColorToken.surfaceOnSurface,
        )
    }
}
