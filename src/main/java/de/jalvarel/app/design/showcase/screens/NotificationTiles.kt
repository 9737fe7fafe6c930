package de.jalvarel.app.design.showcase.screens

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
public fun NotificationTilesToken(modifier: Modifier = Modifier) {
    // The caller's modifier comes first, and fillMaxSize is chained after it. Items are composed
    // lazily as they scroll into view.
    LazyColumn(modifier = modifier.fillMaxSize()) {
        item {
            // Each tile uses a different badge, read state or avatar. Tapping does nothing because
            // every action is an empty lambda.
            NeighbourListItem(
                imageUrl = "https://uat.example/images/avatars/white/640/c452a242634c0511aed55e8ae7d9e17d",
                avatarBadge = ConnectionIcons.Request,
                text = "Anna Beispiel hat dir eine Privatbotschaft geschickt.",
                timeStamp = "Heute, 10:45",
                unread = true,
                action = {}
            )
        }
        item {
            // A null imageUrl covers the tile with no avatar image.
            NeighbourListItem(
                imageUrl = null,
                avatarBadge = InteractionIcons.Heart,
                text = "Berta Muster hat deinen Beitrag geliked",
                timeStamp = "Dienstag, 4. Mai, 14:06",
                unread = false,
                action = {}
            )
        }
        item {
            NeighbourListItem(
                imageUrl = "https://uat.example/images/avatars/white/640/eca6670fbe35e55b460f9ca35006cb5a",
                avatarBadge = InteractionIcons.HelpOffer,
                text = "Carl Probes Hilfeangebot: Musiker sein",
                timeStamp = "3 Tage",
                unread = false,
                action = {}
            )
        }
        item {
            NeighbourListItem(
                imageUrl = "https://uat.example/images/avatars/white/640/5389b30b4669f3c6fe0cd9978a4d1ae2",
                avatarBadge = InteractionIcons.Gift,
                text = "Anna Beispiel verschenkt: Fahrräder",
                timeStamp = "3 Tage",
                unread = true,
                action = {}
            )
        }
        item {
            // This reuses the first tile's avatar, so only the badge, text and unread state
            // differ.
            NeighbourListItem(
                imageUrl = "https://uat.example/images/avatars/white/640/c452a242634c0511aed55e8ae7d9e17d",
                avatarBadge = InteractionIcons.Like,
                text = "Dora Beispiel hat deinen Beitrag inspiriert",
                timeStamp = "Dienstag, 4. Mai, 14:06",
                unread = true,
                action = {}
            )
        }
    }
}
