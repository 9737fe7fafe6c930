/*
 * Shows the action buttons under a market post, choosing them by ownership and sale status. An
 * owner gets two full-width buttons whose labels and presenter calls both switch on data.status.
 * Anyone else gets one contact button that only invokes the caller's callback. No state is kept
 * here: each recomposition recomputes labels and click targets from the current data, so the
 * buttons follow whatever status the presenter supplies next.
 */
package de.jalvarel.app.ui.post.market

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import de.jalvarel.app.R
import de.jalvarel.app.design.ColorToken
import de.jalvarel.app.design.components.buttons.BaseButton
import de.jalvarel.app.design.theme.disabled
import de.jalvarel.app.design.theme.white
import de.jalvarel.app.ui.post.PostPresenter

/**
 * Callers pass the presenter for the owner actions and a separate lambda for contacting the
 * seller; the modifier is applied only to the outer Column.
 */
@Composable
fun MarketAction(
    data: MarketActionData,
    presenter: PostPresenter,
    modifier: Modifier = Modifier,
    onContactSellerClicked: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        if (data.isYours) {
            // First owner button: for SOLD it shows mark_available and calls presenter.openPost();
            // for AVAILABLE or RESERVED it shows data.soldRes and calls
            // presenter.markSoldOrGiven().
            BaseButton(
                text = when (data.status) {
                    MarketItemStatus.SOLD -> R.string.mark_available
                    MarketItemStatus.AVAILABLE, MarketItemStatus.RESERVED -> data.soldRes
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("MARKET_ACTION_BUTTON_ONE_TAG"),
                onButtonClicked = {
                    when (data.status) {
                        MarketItemStatus.AVAILABLE, MarketItemStatus.RESERVED -> presenter.markSoldOrGiven()
                        MarketItemStatus.SOLD -> presenter.openPost()
                    }
                },
                elevation = ButtonDefaults.elevation(
                    defaultElevation = 0.dp,
                    pressedElevation = 0.dp,
                ),
            )
            // Second owner button, 8dp below the first: AVAILABLE shows mark_reserved and calls
            // markReserved(), RESERVED shows mark_available and calls openPost(), and SOLD shows
            // mark_reserved but is passed enabled = false with the disabled colours.
            BaseButton(
                text = when (data.status) {
                    MarketItemStatus.SOLD, MarketItemStatus.AVAILABLE -> R.string.mark_reserved
                    MarketItemStatus.RESERVED -> R.string.mark_available
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("MARKET_ACTION_BUTTON_ONE_TWO")
                    .padding(top = 8.dp),
                enabled = data.status != MarketItemStatus.SOLD,
                onButtonClicked = {
                    when (data.status) {
                        MarketItemStatus.AVAILABLE, MarketItemStatus.SOLD -> presenter.markReserved()
                        MarketItemStatus.RESERVED -> presenter.openPost()
                    }
                },
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = ColorToken.primaryPrimaryContainer,
                    contentColor = ColorToken.primaryOnPrimary,
                    disabledBackgroundColor = disabled,
                    disabledContentColor = white,
                ),
                elevation = ButtonDefaults.elevation(
                    defaultElevation = 0.dp,
                    pressedElevation = 0.dp,
                ),
            )
        } else {
            // Non-owners get only this button; its label comes from data.contactRes and its click
            // goes straight to onContactSellerClicked, never to the presenter.
            BaseButton(
                text = data.contactRes,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("MARKET_CONTACT_SELLER_BUTTON"),
                onButtonClicked = onContactSellerClicked,
                elevation = ButtonDefaults.elevation(
                    defaultElevation = 0.dp,
                    pressedElevation = 0.dp,
                ),
            )
        }
    }
}
