/*
 * One menu tile: identifier, plain String text, string-resource label and drawable icon.
 */
package de.jalvarel.app.design.components.list.menu

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class MenuTileItem<out T>(
    val identifier: T,
    val text: String,
    @StringRes val label: Int,
    @DrawableRes val icon: Int,
)
