/*
 * Renders a paragraph in which chosen substrings act as tappable links. HyperlinkText builds an
 * AnnotatedString that styles and tags each map key's first occurrence, then passes it to
 * ClickableText. The click handler reads the tag at the tapped offset and runs the callback stored
 * under that key, falling back to onElseClick. Each key is both the text searched for and the
 * annotation payload, so it must match the text exactly.
 */
package de.jalvarel.app.ui.core.commoncompose.redesign.components

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import de.jalvarel.app.design.theme.NbTheme2023Colors
import de.jalvarel.app.design.theme.interFamily
import kotlinx.collections.immutable.ImmutableMap

@Composable
fun HyperlinkText(
    text: String,
    hyperLinks: ImmutableMap<String, () -> Unit>,
    modifier: Modifier = Modifier,
    fontFamily: FontFamily = interFamily,
    textColor: Color = NbTheme2023Colors.defaultForeground600,
    linkTextColor: Color = NbTheme2023Colors.defaultTertiary2_1300,
    linkTextFontWeight: FontWeight = FontWeight.W700,
    textFontWeight: FontWeight = FontWeight.W500,
    linkTextDecoration: TextDecoration = TextDecoration.None,
    fontSize: TextUnit = 12.sp,
    lineHeight: TextUnit = TextUnit.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
    additionalText: AnnotatedString? = null,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    onElseClick: (() -> Unit)? = null,
) {
    val annotatedString = buildAnnotatedString {
        append(text)
        // Style the first occurrence of each link text and tag it so clicks can be resolved.
        hyperLinks.keys.forEach { subText ->
            val startIndex = text.indexOf(subText)
            // Keys absent from text are skipped without error, and only the first match of each
            // key becomes a link.
            if (startIndex > -1) {
                // For text "Read terms" and key "terms", the link covers offsets 5 to 10.
                val endIndex = startIndex + subText.length
                addStyle(
                    style = SpanStyle(
                        color = linkTextColor,
                        fontSize = fontSize,
                        fontWeight = linkTextFontWeight,
                        fontFamily = fontFamily,
                        textDecoration = linkTextDecoration,
                    ),
                    start = startIndex,
                    end = endIndex,
                )
                addStringAnnotation(
                    tag = URL_ANNOTATION_TAG,
                    annotation = subText,
                    start = startIndex,
                    end = endIndex,
                )
            }
        }
        // Color.Unspecified leaves the link colours in place while applying fontSize across the
        // main text. The range stops at text.length, so additionalText keeps its own spans.
        addStyle(
            style = SpanStyle(
                color = Color.Unspecified,
                fontSize = fontSize,
            ),
            start = 0,
            end = text.length,
        )
        additionalText?.let { append(it) }
    }

    // remember rebuilds the click lambda only when the text, links or fallback change.
    // AnnotatedString compares by content, so an identical rebuild keeps the same lambda.
    ClickableText(
        text = annotatedString,
        modifier = modifier,
        style = TextStyle(
            color = textColor,
            fontSize = fontSize,
            fontWeight = textFontWeight,
            fontFamily = fontFamily,
            lineHeight = lineHeight,
        ),
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
        onClick = remember(annotatedString, hyperLinks, onElseClick) {
            { offset: Int ->
                annotatedString.getStringAnnotations(
                    tag = URL_ANNOTATION_TAG,
                    start = offset,
                    end = offset,
                ).firstOrNull()?.let {
                    // A tap at offset 7 in the example resolves to "terms". If that key is missing
                    // from the map, the expression is null and onElseClick runs instead.
                    hyperLinks[it.item]?.invoke()
                } ?: onElseClick?.invoke()
            }
        },
    )
}

/**
 * Tagging and lookup must use the same tag.
 */
private const val URL_ANNOTATION_TAG = "URL"
