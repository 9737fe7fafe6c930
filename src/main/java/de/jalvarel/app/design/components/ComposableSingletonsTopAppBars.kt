/*
 * Keeps reusable composable lambdas: top app bar icons and sample bars built with fixed texts and
 * no-op click handlers. Each is an internal var, so code in the module can swap it.
 */
package de.jalvarel.app.design.components

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import de.jalvarel.app.design.R

internal object `ComposableSingletons$TopAppBarsKt` {
    /**
     * Search icon loaded from a drawable resource rather than the Material icon set.
     */
    internal var searchIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_search),
            contentDescription = "Search marketplace"
        )
    }

    internal var clearIcon: @Composable () -> Unit = {
        Icon(imageVector = Icons.Default.Close, contentDescription = "clear content")
    }

    /**
     * Search bar with empty text, so only the placeholder shows; other parameters keep their
     * defaults.
     */
    internal var emptySearchAppBar: @Composable () -> Unit = {
        JalvarelSearchAppBar(
            searchText = "",
            placeholderText = "Search"
        )
    }

    /**
     * Same empty search bar, but with a title shown and no home icon.
     */
    internal var searchAppBarWithTitle: @Composable () -> Unit = {
        JalvarelSearchAppBar(
            searchText = "",
            placeholderText = "Search",
            titleText = "Marketplace",
            hasTitle = true,
            homeIconStyle = TopAppBarHomeIconStyle.NONE
        )
    }

    /**
     * Passes a string resource id for the title, while emptyTopAppBar passes a plain string.
     */
    internal var topAppBar: @Composable () -> Unit = {
        JalvarelTopAppBar(
            text = R.string.lorem_ipsum,
            onHomeClicked = {}
        )
    }

    internal var centerAlignedTopAppBar: @Composable () -> Unit = {
        JalvarelCenterAlignedTopAppBar(text = R.string.lorem_ipsum)
    }

    /**
     * Adds one action icon whose click does nothing.
     */
    internal var centerAlignedTopAppBarWithAction: @Composable () -> Unit = {
        JalvarelCenterAlignedTopAppBarWithAction(
            text = R.string.lorem_ipsum,
            actionClickListener = {},
            actionResource = R.drawable.ic_more_menu_settings,
            contentDescription = "Settings"
        )
    }

    /**
     * Empty title with no home icon.
     */
    internal var emptyTopAppBar: @Composable () -> Unit = {
        JalvarelTopAppBar(
            text = "",
            onHomeClicked = {},
            homeIconStyle = TopAppBarHomeIconStyle.NONE
        )
    }

}
