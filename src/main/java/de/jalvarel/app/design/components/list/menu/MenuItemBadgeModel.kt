/*
 * Describes a menu item badge: an Int text value, a rounded shape and two colors.
 */
package de.jalvarel.app.design.components.list.menu

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color

data class MenuItemBadgeModel(
    val text: Int,
    val shape: RoundedCornerShape,
    val backgroundColor: Color,
    val textColor: Color,
)
