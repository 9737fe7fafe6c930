/*
 * Renders a post's RSVP area: an invite button when the post is the viewer's own, otherwise a pair
 * of yes/maybe buttons, then a row summarising attendee and reply counts. RsvpButtons reads every
 * value from RsvpButtonsData and reports taps only through its callbacks, so a selection changes
 * on screen only when the caller passes new data. RsvpButton draws one choice and switches its
 * background, border and text colour together on its selected flag.
 */
package de.jalvarel.app.ui.post.views

import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import de.jalvarel.app.R
import de.jalvarel.app.business.model.RSVP
import de.jalvarel.app.design.ColorToken
import de.jalvarel.app.design.components.buttons.BaseButton
import de.jalvarel.app.design.components.text.TextDetailBold
import de.jalvarel.app.design.components.text.TextDetailMedium

@Composable
fun RsvpButton(
    modifier: Modifier = Modifier,
    @StringRes text: Int,
    selected: Boolean,
    onClickRsvp: () -> Unit,
) {
    TextButton(
        modifier = modifier,
        onClick = onClickRsvp,
        colors = ButtonDefaults.buttonColors(backgroundColor = if (selected) ColorToken.primaryPrimary else ColorToken.surfaceSurfaceContainer),
        border = BorderStroke(
            ButtonDefaults.OutlinedBorderSize,
            if (selected) ColorToken.outlineOutlinePrimary else ColorToken.outlineOutline
        ),
    ) {
        TextDetailBold(
            text = text,
            color = if (selected) ColorToken.primaryOnPrimary else ColorToken.surfaceOnSurfaceVariant
        )
    }
}

@Composable
fun RsvpButtons(
    modifier: Modifier = Modifier,
    data: RsvpButtonsData,
    hideRepliesCount: Boolean,
    onClickRsvp: (rsvp: RSVP) -> Unit,
    onInvite: () -> Unit,
) {
    Column(
        modifier = modifier.padding(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // On the viewer's own post the yes/maybe choices are never shown; the invite button takes
        // the full width instead.
        if (data.isYours) {

            BaseButton(
                text = R.string.invite,
                modifier = Modifier.fillMaxWidth(),
                elevation = ButtonDefaults.elevation(
                    defaultElevation = 0.dp,
                ),
                onButtonClicked = onInvite
            )
        } else {
            Row(
                modifier = Modifier.testTag("RSVP_BUTTONS_LAYOUT_TAG"),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Both buttons carry weight(1f), so they split the row's width equally after the
                // 12dp spacer. Only RSVP.YES and RSVP.MAYBE can be emitted from here.
                RsvpButton(
                    modifier = Modifier
                        .weight(1f)
                        .testTag("RSVP_YES_LAYOUT_TAG"),
                    text = R.string.rsvp_yes,
                    selected = data.isGoing,
                    onClickRsvp = { onClickRsvp(RSVP.YES) })
                Spacer(modifier = Modifier.width(12.dp))
                RsvpButton(
                    modifier = Modifier
                        .weight(1f)
                        .testTag("RSVP_MAYBE_LAYOUT_TAG"),
                    text = R.string.rsvp_maybe,
                    selected = data.isMaybeGoing,
                    onClickRsvp = { onClickRsvp(RSVP.MAYBE) })
            }
        }
        Row(
            modifier = Modifier.padding(top = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The order of the branches decides the text: yesCount 3 and maybeCount 2 joins both
            // strings with " • ", while yesCount 0 and maybeCount 2 gives only the maybe string.
            // When both counts are zero the text is empty, but it still takes the weighted space.
            val attendeesText = when {
                data.yesCount > 0 && data.maybeCount > 0 -> "${
                    stringResource(
                        R.string.rsvp_yes_count,
                        data.yesCount
                    )
                } • ${stringResource(R.string.rsvp_maybe_count, data.maybeCount)}"

                data.yesCount > 0 -> stringResource(R.string.rsvp_yes_count, data.yesCount)
                data.maybeCount > 0 -> stringResource(R.string.rsvp_maybe_count, data.maybeCount)
                else -> ""
            }
            // weight(1f) lets the attendee text fill the remaining width, which pushes the reply
            // count to the end of the row.
            TextDetailMedium(
                text = attendeesText,
                modifier = Modifier.weight(1f),
                color = ColorToken.surfaceOnSurfaceVariant
            )
            // The reply count appears only when it is positive and the caller has not hidden it.
            // replyCount is passed twice: first to choose the plural form, then as the format
            // argument.
            if (data.replyCount > 0 && !hideRepliesCount) {
                TextDetailMedium(
                    text = pluralStringResource(
                        R.plurals.number_answers,
                        data.replyCount,
                        data.replyCount
                    ),
                    color = ColorToken.surfaceOnSurfaceVariant
                )
            }
        }
    }
}
