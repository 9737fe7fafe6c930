/*
 * Composable lambda object that draws HeaderProfile at full width from the stored header data and
 * forwards profile clicks, with the user id String, to onProfileClicked. The LazyItemScope
 * argument is not used.
 */
package de.jalvarel.app.ui.profile.menu

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class MoreDisplayHeaderItem(
    private val headerProfileData: HeaderProfileData,
    private val onProfileClicked: (userId: String) -> Unit,
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        HeaderProfile(headerProfileData, onProfileClicked, Modifier.fillMaxWidth())
    }
}
