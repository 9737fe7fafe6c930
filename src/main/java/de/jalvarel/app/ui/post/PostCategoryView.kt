/*
 * Renders a post's category string as regular body text in the surface-variant color, adding a
 * fixed test tag to whatever modifier the caller passes.
 */
package de.jalvarel.app.ui.post

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import de.jalvarel.app.design.ColorToken
import de.jalvarel.app.design.components.text.TextBodyRegular

@Composable
fun PostCategory(
    data: String,
    modifier: Modifier = Modifier
) {
    TextBodyRegular(
        modifier = modifier.testTag("POST_CATEGORY_TEST_TAG"),
        text = data,
        color = ColorToken.surfaceOnSurfaceVariant
    )
}
