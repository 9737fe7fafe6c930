/*
 * Holds two post helpers. One logs the click and then opens a bottom sheet of post actions. The
 * other wraps composable content in a card whose margin, corner radius and elevation come from
 * LayoutBoundariesStyle for list or details mode.
 */
@file:JvmName("BasePostLayoutKt")

package de.jalvarel.app.ui.post

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.jalvarel.app.business.firebase.newevents.ClickEvent
import de.jalvarel.app.design.ColorToken
import de.jalvarel.app.ui.post.views.BottomSheetMenu

fun createPostActionsMenu(
    context: Context, presenter: PostPresenter, postActionsMenuData: PostActionsMenuData, isDetails: Boolean
) {
    // The click is reported before the menu is built, so it is logged even if building or showing
    // the menu fails.
    presenter.reportSimpleClick(ClickEvent.POST_MORE_DETAILS)
    val menu = PostActionsMenu(postActionsMenuData, context, presenter)
    // The open-details entry is enabled only when the caller is not already on the details screen.
    menu.setOpenDetails(!isDetails)
    BottomSheetMenu.show(context, menu.getItems())
}

@SuppressLint("ComposeModifierMissing")
@Composable
fun PostContainer(isDetails: Boolean, content: @Composable (ColumnScope.() -> Unit)) {
    // The style is rebuilt from isDetails on every recomposition.
    val style = LayoutBoundariesStyle(isDetails)
    Card(
        modifier = Modifier.padding((style.margin)),
        shape = RoundedCornerShape(style.radius),
        colors = CardDefaults.cardColors(
            containerColor = ColorToken.surfaceSurface
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = style.elevation),
        content = content
    )
}
