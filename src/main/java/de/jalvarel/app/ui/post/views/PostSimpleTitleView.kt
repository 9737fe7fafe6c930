/*
 * Shows a post subject as an H5 heading in the surface text colour.
 */
package de.jalvarel.app.ui.post.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import de.jalvarel.app.design.ColorToken
import de.jalvarel.app.design.components.text.TextHeadingH5

/**
 * Shows post title field.
 */
@Composable
fun PostSimpleTitle(
    subject: String,
    modifier: Modifier = Modifier,
) {
    // The subject is limited to two lines with an ellipsis. The test tag lets UI tests find this
    // node.
    TextHeadingH5(
        text = subject,
        modifier = modifier.testTag("POST_SIMPLE_TITLE"),
        maxLines = 2,
        color = ColorToken.surfaceOnSurface,
        overflow = TextOverflow.Ellipsis,
    )
}
