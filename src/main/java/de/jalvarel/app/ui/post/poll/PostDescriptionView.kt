/*
 * Shows a post's description section: a semibold heading from R.string.description, then the post
 * content, inside a column padded by 8dp.
 */
package de.jalvarel.app.ui.post.poll

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import de.jalvarel.app.R
import de.jalvarel.app.design.components.text.TextDetailSemiBold
import de.jalvarel.app.ui.post.views.PostContentData
import de.jalvarel.app.ui.post.views.PostContentView

@Composable
fun PostDescriptionView(
    postContentData: PostContentData,
    onShowMoreClick: () -> Unit,
    onUserClick: (String) -> Unit,
    onClick: () -> Unit,
    openUrl: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.padding(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The heading size is fixed at 14sp with a 20sp line height and does not depend on the
        // modifier passed in.
        TextDetailSemiBold(text = R.string.description, fontSize = 14.sp, lineHeight = 20.sp)
        // Every callback is passed unchanged to PostContentView, and the extra 12dp top padding
        // separates the content from the heading.
        PostContentView(
            postContentData = postContentData,
            onUserClick = onUserClick,
            onClick = onClick,
            openUrl = openUrl,
            modifier = Modifier.padding(top = 12.dp),
            onShowMoreClick = onShowMoreClick
        )
    }
}
