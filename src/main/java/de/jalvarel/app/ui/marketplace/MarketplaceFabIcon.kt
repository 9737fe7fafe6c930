/*
 * Composable lambda that draws the floating button icon from the view model's fabIconRes, with no
 * content description for accessibility.
 */
package de.jalvarel.app.ui.marketplace

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

internal class MarketplaceFabIcon(private val viewModel: MarketplaceFeedViewModel) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Icon(painter = painterResource(viewModel.fabIconRes()), contentDescription = null)
    }
}
