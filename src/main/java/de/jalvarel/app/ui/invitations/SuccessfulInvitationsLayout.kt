/*
 * The composable keeps no state: the count comes in as a plain Int and the invite tap goes
 * straight to the caller's callback, so the caller owns both the number and what inviting does.
 */
package de.jalvarel.app.ui.invitations

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import de.jalvarel.app.R

/**
 * How many neighbours joined through the user's invitations, with a link to invite more.
 */
@Composable
fun SuccessfulInvitationsLayout(
    modifier: Modifier = Modifier,
    successfulInvitations: Int,
    onInviteClicked: () -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With a null contentDescription, accessibility services treat the icon as decorative and
        // skip it.
        Icon(
            painter = painterResource(id = R.drawable.ic_more_menu_invite_neighbour),
            contentDescription = null
        )
        // toString shows the number without grouping separators, so 1200 appears as 1200.
        Text(
            text = successfulInvitations.toString(),
            fontSize = 30.sp,
            fontWeight = FontWeight.Bold
        )
        // The callback is passed directly as onClick, with no wrapper around it.
        TextButton(onClick = onInviteClicked) {
            Text(text = stringResource(id = R.string.invite_neighbours_now))
        }
    }
}
