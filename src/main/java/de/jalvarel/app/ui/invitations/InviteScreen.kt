/*
 * Renders the invitation screen from an InviteState. While the profile loads it shows only a
 * centered spinner with a wait message. Otherwise it shows a scaffold with a top bar and a
 * scrolling column: a card holding the header, a call-to-action button and
 * SuccessfulInvitationsLayout, with a footer image below the card. The button and
 * SuccessfulInvitationsLayout both receive the same onInviteClicked callback. ComposeErrorScreen
 * is composed after either branch.
 */
package de.jalvarel.app.ui.invitations

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import de.jalvarel.app.R
import de.jalvarel.app.design.components.JalvarelTopAppBar
import de.jalvarel.app.design.components.buttons.PrimaryActionButton
import de.jalvarel.app.design.theme.greenMain
import de.jalvarel.app.ui.base.viewmodel.ErrorSnapshot
import de.jalvarel.app.ui.core.commoncompose.error.ComposeErrorScreen
import de.jalvarel.app.ui.core.commoncompose.theme.black1
import de.jalvarel.app.ui.core.commoncompose.theme.blue500
import de.jalvarel.app.ui.core.commoncompose.theme.white1

/**
 * Holds no state of its own and branches only on state.isLoadingProfile, so the loading view is
 * left only when the caller recomposes with a new InviteState.
 */
@Composable
fun InviteScreen(
    errorSnapshot: ErrorSnapshot,
    state: InvitationsViewModel.InviteState,
    onInviteClicked: () -> Unit,
    onBackButtonClicked: () -> Unit,
) {
    if (state.isLoadingProfile) {
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The 16dp padding on the spinner also sets the gap between it and the wait text
            // below, because the column arranges its children with no spacing.
            CircularProgressIndicator(
                modifier = Modifier.padding(16.dp),
                color = greenMain,
            )
            Text(
                text = stringResource(id = R.string.please_wait),
                color = blue500,
                fontSize = 30.sp,
                textAlign = TextAlign.Center
            )
        }
    } else {
        // The top bar title is formatted with a fixed domain string as its argument, and the bar's
        // home action goes to onBackButtonClicked. The padding the content lambda receives is
        // applied to the inner column so its content is not placed under the top bar.
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                JalvarelTopAppBar(
                    text = stringResource(id = R.string.invite_neighbours, "neighbourhood.example"),
                    onHomeClicked = onBackButtonClicked
                )
            },
            content = { padding ->
                Column(
                    modifier = Modifier
                        .padding(padding)
                        .fillMaxHeight()
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Header, button and invitations list share this elevated card, while the
                    // footer sits outside it in the same scrolling column.
                    Card(
                        elevation = 4.dp
                    ) {
                        Column(
                            modifier = Modifier,
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            InvitationsHeader(Modifier.padding(top = 32.dp, bottom = 24.dp))

                            // Passes enabled = true and isLoading = false as constants, so the
                            // button looks the same whatever the state. Each tap calls
                            // onInviteClicked directly.
                            PrimaryActionButton(
                                text = R.string.invitations_cta,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                                enabled = true,
                                isLoading = false,
                                onButtonClicked = onInviteClicked,
                            )

                            // The padding values are start, top, end, bottom, which leaves 32dp
                            // below the list before the card edge. Only
                            // state.successfulInvitations is passed from the state, together with
                            // the same click callback as the button.
                            SuccessfulInvitationsLayout(
                                modifier = Modifier.padding(16.dp, 16.dp, 16.dp, 32.dp),
                                successfulInvitations = state.successfulInvitations,
                                onInviteClicked = onInviteClicked
                            )

                        }
                    }

                    // Placed last in the scrolling column, so it appears only after scrolling past
                    // the card.
                    InvitationsFooter()
                }
            }
        )
    }
    // Called unconditionally after the if/else, so errorSnapshot reaches ComposeErrorScreen while
    // loading as well as on the main content.
    ComposeErrorScreen(errorSnapshot = errorSnapshot)
}

@Composable
private fun InvitationsFooter() {
    // The white background and 40dp vertical padding frame the footer image, which is centered in
    // the box.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(white1)
            .padding(vertical = 40.dp),
        contentAlignment = Alignment.Center
    ) {
        // A null contentDescription marks the image as decorative, so accessibility services skip
        // it. Crop fills the bounds and may trim its edges.
        Image(
            painter = painterResource(id = R.drawable.pic_tip_teaser_footer),
            contentDescription = null,
            contentScale = ContentScale.Crop,
        )
    }
}

@Composable
internal fun InvitationsHeader(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // FillBounds stretches the picture to the full width and ignores its aspect ratio, so it
        // can appear distorted on wide screens.
        Image(
            painter = painterResource(id = R.drawable.pic_forderer_lp_cat),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillBounds,
        )

        // Uses the same fixed domain string as the top bar as the format argument for the
        // description. It has no bottom padding, so the space below comes from the caller's
        // modifier.
        Text(
            text = stringResource(id = R.string.invite_neighbours_with_link_description, "neighbourhood.example"),
            modifier = Modifier.padding(
                start = 16.dp,
                top = 16.dp,
                end = 16.dp
            ),
            color = black1,
            fontSize = 14.sp,
            lineHeight = 18.sp,
        )

    }

}
