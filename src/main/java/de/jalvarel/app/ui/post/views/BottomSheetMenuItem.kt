/*
 * Holds one menu row: the icon resource, the title, and the action run on tap.
 */
package de.jalvarel.app.ui.post.views

import androidx.annotation.DrawableRes

@Suppress("unused")
internal class BottomSheetMenuItem(
    private val id: String = "",
    @DrawableRes val icon: Int,
    val title: String,
    val action: () -> Unit
)
