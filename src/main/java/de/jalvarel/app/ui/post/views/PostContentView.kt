/*
 * Renders a post's body as selectable text with tappable user names and URLs, cut to three lines
 * in the feed until expanded. HyperlinkText reports after each layout whether the text overflowed,
 * and that state decides on the next recomposition whether a "more…" link is drawn below. Tapping
 * plain text outside the details view calls onClick and briefly flashes the background, driven by
 * an Animatable kept across recompositions. Edited posts get a smaller, muted suffix.
 */
package de.jalvarel.app.ui.post.views

import androidx.compose.animation.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import de.jalvarel.app.R
import de.jalvarel.app.design.ColorToken
import de.jalvarel.app.design.components.text.TextBodySemiBold
import de.jalvarel.app.design.theme.interFamily
import de.jalvarel.app.ui.core.commoncompose.redesign.components.HyperlinkText

import kotlinx.collections.immutable.toPersistentMap
import kotlinx.coroutines.launch

@Composable
fun PostContentView(
    postContentData: PostContentData,
    onUserClick: (userId: String) -> Unit,
    onClick: () -> Unit,
    openUrl: (url: String) -> Unit,
    modifier: Modifier = Modifier,
    onShowMoreClick: () -> Unit,
) {
    // Starts transparent and feeds the Column background, so the tap flash colours the whole
    // block; remember keeps an animation running through recompositions.
    val animatable = remember { Animatable(Color.Transparent) }
    // True while the collapsed text overflows, which shows the "more" link
    val showMoreClick = remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    Column(
        modifier = modifier.background(animatable.value),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SelectionContainer {
            // maxLines is 3 only when the view is not details and "more" was not clicked;
            // otherwise it is Int.MAX_VALUE, so the text cannot overflow and the "more" link goes
            // away.
            HyperlinkText(
                text = postContentData.body,
                modifier = Modifier.testTag("POST_CONTENT"),
                linkTextDecoration = TextDecoration.Underline,
                fontSize = 14.sp,
                lineHeight = 20.sp,
                maxLines = if (!postContentData.isDetails && !postContentData.showMoreClicked) 3 else Int.MAX_VALUE,
                textColor = ColorToken.surfaceOnSurface,
                linkTextColor = ColorToken.surfaceOnSurface,
                onTextLayout = {
                    showMoreClick.value = it.hasVisualOverflow
                },
                onElseClick = {
                    if (!postContentData.isDetails) {
                        // animateTo suspends, so the fade to light gray (500 ms) ends before the
                        // 50 ms return to transparent begins; onClick is called first, before
                        // either step.
                        coroutineScope.launch {
                            onClick()
                            animatable.animateTo(
                                targetValue = Color.LightGray,
                                animationSpec = tween(500)
                            )
                            animatable.animateTo(
                                targetValue = Color.Transparent,
                                animationSpec = tween(50)
                            )
                        }
                    }
                },
                textFontWeight = FontWeight.W400,
                hyperLinks = postContentData.embeddedUsers.associate { user ->
                    user.name to { onUserClick(user.userId) }
                }.plus(postContentData.links.associate { link ->
                    link to remember(openUrl, link) { { openUrl(link) } }
                }).toPersistentMap(),
                additionalText = if (postContentData.isEdited) {
                    buildAnnotatedString {
                        withStyle(
                            SpanStyle(
                                color = ColorToken.surfaceOnSurfaceVariant,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.W400,
                                fontFamily = interFamily
                            )
                        ) {
                            // The leading space keeps the suffix off the last word of the body.
                            append(" (${stringResource(R.string.post_edited)})")
                        }
                    }
                } else {
                    null
                }
            )
        }
        // Reads the flag set in onTextLayout, so the link appears only after a layout reports
        // overflow.
        if (showMoreClick.value) {
            // The text is the "more" string plus an ellipsis; fillMaxWidth lets a tap anywhere
            // across the row expand the post.
            TextBodySemiBold(
                text = "${LocalContext.current.getString(R.string.more)}…",
                color = ColorToken.surfaceOnSurfaceVariant,
                modifier = Modifier
                    .clickable(onClick = onShowMoreClick)
                    .padding(top = 4.dp)
                    .fillMaxWidth()
            )
        }
    }
}
