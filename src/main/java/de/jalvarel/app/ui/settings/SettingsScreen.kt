/*
 * Renders the settings menu as a full-screen surface holding a scaffold whose body is a padded
 * lazy list with one MenuElement per entry in menuItems, each followed by a divider. The caller
 * supplies the top bar, and onClick is handed unchanged to every MenuElement, so the caller
 * decides what selecting a SettingsSection does.
 */
package de.jalvarel.app.ui.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import de.jalvarel.app.design.components.list.menu.MenuElement
import de.jalvarel.app.design.components.list.menu.MenuItemModel
import de.jalvarel.app.ui.core.commoncompose.theme.plus

@Composable
fun SettingsScreen(
    menuItems: List<MenuItemModel.Single<SettingsSection>>,
    onClick: (SettingsSection) -> Unit,
    topBar: @Composable () -> Unit,
) {
    Surface(
        modifier = Modifier
            .fillMaxSize(),
        color = MaterialTheme.colors.background,
    ) {
        // scaffoldPadding keeps the list clear of the top bar, and the imported plus operator
        // combines it with an extra 8dp margin on each side.
        Scaffold(
            topBar = topBar,
        ) { scaffoldPadding ->
            LazyColumn(
                modifier = Modifier
                    .background(MaterialTheme.colors.background)
                    .padding(scaffoldPadding + PaddingValues(8.dp))
                    .fillMaxSize(),
            ) {
                // Rows are addressed by index with no key, so list position alone identifies a
                // row; every row reports the same null content type.
                items(
                    count = menuItems.size,
                    contentType = { null },
                ) { index ->
                    MenuElement(menuItems[index], onClick = onClick)
                    // Drawn after every item, including the last, so three menu entries produce
                    // three dividers.
                    Divider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 8.dp, vertical = 12.dp),
                        thickness = 1.dp,
                    )
                }
            }
        }
    }
}
