/*
 * Shows a scrolling list of five fixed notification tiles, one lazy item each, filling the space
 * the caller's modifier allows.
 */
package de.jalvarel.app.design.showcase.screens

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
public fun NotificationTilesToken(modifier: Modifier = Modifier) {
    // fillMaxSize is chained after the caller's modifier, so any size limits the caller set
    // earlier still apply.
    LazyColumn(modifier = modifier.fillMaxSize()) {
        // Each tile uses a different read state, image shape or avatar. Tapping does nothing.
        item(content = `ComposableSingletons$NotificationTilesKt`.unreadRoundTile)
        item(content = `ComposableSingletons$NotificationTilesKt`.readRoundTile)
        item(content = `ComposableSingletons$NotificationTilesKt`.secondUnreadRoundTile)
        item(content = `ComposableSingletons$NotificationTilesKt`.readSquareTile)
        item(content = `ComposableSingletons$NotificationTilesKt`.unreadSquareTile)
    }
}
