/*
 * Builds a showcase screen that renders one sample text in every text style of the design system,
 * with controls to change the text and its colour. TextTokens owns the two pieces of state, the
 * current text and colour, and hands them to SettingsBlock together with setter lambdas, so all
 * edits flow back up and recompose both parts. SettingsBlock shows a text field, buttons to clear
 * or restore the sample, and a grid of colour chips. The list of styles below it reads the same
 * state. PromptTextStyle draws the small label naming each style above its sample.
 */
package de.jalvarel.app.design.showcase.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.staggeredgrid.LazyHorizontalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import de.jalvarel.app.design.ColorToken
import de.jalvarel.app.design.R
import de.jalvarel.app.design.components.input.text.InputFieldMedium
import de.jalvarel.app.design.components.input.text.InputStyle
import de.jalvarel.app.design.components.text.TextBodyLarge
import de.jalvarel.app.design.components.text.TextBodyMedium
import de.jalvarel.app.design.components.text.TextBodyRegular
import de.jalvarel.app.design.components.text.TextBodySemiBold
import de.jalvarel.app.design.components.text.TextDetailBold
import de.jalvarel.app.design.components.text.TextDetailMedium
import de.jalvarel.app.design.components.text.TextDetailRegular
import de.jalvarel.app.design.components.text.TextHeadingH1
import de.jalvarel.app.design.components.text.TextHeadingH2
import de.jalvarel.app.design.components.text.TextHeadingH3
import de.jalvarel.app.design.components.text.TextHeadingH4
import de.jalvarel.app.design.components.text.TextHeadingH5
import de.jalvarel.app.design.components.text.TextHeadingH6
import de.jalvarel.app.design.components.text.TextHeadingH8
import de.jalvarel.app.design.theme.interFamily

/**
 * Entry composable for the text screen; only the caller's modifier is applied to the outer Column,
 * while nested elements build their own modifiers from scratch.
 */
@Composable
fun TextTokens(modifier: Modifier = Modifier) {
    // Read from resources on every composition, so the sample button always restores the current
    // string even after the user has typed over it.
    val originalText = stringResource(id = R.string.lorem_ipsum_full_line)
    // The remember has no key, so this initial value is taken only on the first composition; later
    // changes to originalText do not reset what the user typed.
    var displayText by remember { mutableStateOf(originalText) }
    // Starts at surfaceOnSurface, which is why the SurfaceOnSurface chip is underlined on first
    // display; clearing the text does not reset the colour.
    var displayColor by remember { mutableStateOf(ColorToken.surfaceOnSurface) }

    // The Column is inline, so the blank check inside it returns from TextTokens itself and leaves
    // only the settings block on screen.
    Column(
        modifier
            .padding(horizontal = 8.dp)
            .fillMaxSize()
    ) {
        // Settings block
        SettingsBlock(
            originalText,
            displayText,
            displayColor,
            { displayText = it },
            { displayColor = it },
            modifier = Modifier.padding(vertical = 8.dp),
        )

        // List of text styles
        if (displayText.isBlank()) return
        // Reached only when the text holds at least one non-whitespace character; an empty or
        // whitespace-only string skips the whole list.
        LazyColumn(Modifier.padding(horizontal = 16.dp)) {
            // All samples sit in a single item, so they are composed and measured together as one
            // block rather than one by one as the user scrolls.
            item {
                // Each style is shown as a label, then the sample with the chosen text and colour,
                // then a thin divider; the label string is typed by hand and must be kept in step
                // with the component below it.
                PromptTextStyle("TextBodyLarge")
                TextBodyLarge(
                    displayText,
                    modifier = Modifier.padding(vertical = 16.dp),
                    color = displayColor,
                )
                HorizontalDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .width(200.dp),
                    thickness = 0.3.dp,
                )
                PromptTextStyle("TextBodyMedium")
                TextBodyMedium(
                    displayText,
                    modifier = Modifier.padding(vertical = 16.dp),
                    color = displayColor,
                )
                HorizontalDivider(
                    modifier = Modifier
                        .width(200.dp),
                    thickness = 0.2.dp,
                )
                PromptTextStyle("TextBodyRegular")
                TextBodyRegular(
                    displayText,
                    modifier = Modifier.padding(vertical = 16.dp),
                    color = displayColor,
                )
                HorizontalDivider(
                    modifier = Modifier
                        .width(200.dp),
                    thickness = 0.2.dp,
                )
                PromptTextStyle("TextBodySemiBold")
                TextBodySemiBold(
                    displayText,
                    modifier = Modifier.padding(vertical = 16.dp),
                    color = displayColor,
                )
                HorizontalDivider(
                    modifier = Modifier
                        .width(200.dp),
                    thickness = 0.2.dp,
                )
                PromptTextStyle("TextDetailBold")
                TextDetailBold(
                    displayText,
                    modifier = Modifier.padding(vertical = 16.dp),
                    color = displayColor,
                )
                HorizontalDivider(
                    modifier = Modifier
                        .width(200.dp),
                    thickness = 0.2.dp,
                )
                PromptTextStyle("TextDetailMedium")
                TextDetailMedium(
                    displayText,
                    modifier = Modifier.padding(vertical = 16.dp),
                    color = displayColor,
                )
                HorizontalDivider(
                    modifier = Modifier
                        .width(200.dp),
                    thickness = 0.2.dp,
                )
                PromptTextStyle("TextDetailRegular")
                TextDetailRegular(
                    displayText,
                    modifier = Modifier.padding(vertical = 16.dp),
                    color = displayColor,
                )
                HorizontalDivider(
                    modifier = Modifier
                        .width(200.dp),
                    thickness = 0.2.dp,
                )
                PromptTextStyle("TextHeadingH1")
                TextHeadingH1(
                    displayText,
                    modifier = Modifier.padding(vertical = 16.dp),
                    color = displayColor,
                )
                HorizontalDivider(
                    modifier = Modifier
                        .width(200.dp),
                    thickness = 0.2.dp,
                )
                PromptTextStyle("TextHeadingH2")
                TextHeadingH2(
                    displayText,
                    modifier = Modifier.padding(vertical = 16.dp),
                    color = displayColor,
                )
                HorizontalDivider(
                    modifier = Modifier
                        .width(200.dp),
                    thickness = 0.2.dp,
                )
                PromptTextStyle("TextHeadingH3")
                TextHeadingH3(
                    displayText,
                    modifier = Modifier.padding(vertical = 16.dp),
                    color = displayColor,
                )
                HorizontalDivider(
                    modifier = Modifier
                        .width(200.dp),
                    thickness = 0.2.dp,
                )
                PromptTextStyle("TextHeadingH4")
                TextHeadingH4(
                    displayText,
                    modifier = Modifier.padding(vertical = 16.dp),
                    color = displayColor,
                )
                HorizontalDivider(
                    modifier = Modifier
                        .width(200.dp),
                    thickness = 0.2.dp,
                )
                PromptTextStyle("TextHeadingH5")
                TextHeadingH5(
                    displayText,
                    modifier = Modifier.padding(vertical = 16.dp),
                    color = displayColor,
                )
                HorizontalDivider(
                    modifier = Modifier
                        .width(200.dp),
                    thickness = 0.2.dp,
                )
                PromptTextStyle("TextHeadingH6")
                TextHeadingH6(
                    displayText,
                    modifier = Modifier.padding(vertical = 16.dp),
                    color = displayColor,
                )
                HorizontalDivider(
                    modifier = Modifier
                        .width(200.dp),
                    thickness = 0.2.dp,
                )
                PromptTextStyle("TextHeadingH8")
                TextHeadingH8(
                    displayText,
                    modifier = Modifier.padding(vertical = 16.dp),
                    color = displayColor,
                )
                HorizontalDivider(
                    modifier = Modifier
                        .width(200.dp),
                    thickness = 0.2.dp,
                )
            }
        }
    }
}

/**
 * Stateless: it only displays the values passed in and reports changes through onTextChanged and
 * onColorChanged, so the caller must store them and pass them back, or the field and chips will
 * not update.
 */
@Composable
fun SettingsBlock(
    originalText: String,
    displayText: String,
    displayColor: Color,
    onTextChanged: (String) -> Unit,
    onColorChanged: (Color) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier) {
        // The field has weight 2 and the button column weight 1, so after the 8 dp gap the field
        // takes two thirds of the row and the buttons one third.
        Row(
            Modifier.padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Setting minLines and maxLines both to 3 fixes the field at three lines tall, so its
            // height does not jump while typing; longer text scrolls inside it.
            InputFieldMedium(
                InputStyle.Filled,
                Modifier.weight(2f),
                value = displayText,
                hint = stringResource(id = R.string.write_your_own_text_here),
                singleLine = false,
                minLines = 3,
                maxLines = 3,
                onValueChange = onTextChanged,
            )
            Column(Modifier.weight(1f)) {
                // Sends an empty string, which makes the text blank and so hides both the colour
                // grid and the style list until new text is entered.
                OutlinedButton(
                    onClick = { onTextChanged("") }, modifier = Modifier.fillMaxWidth(),
                    content = `ComposableSingletons$TextScreenKt`.clearButtonLabel,
                )
                // Puts the resource sample back, which brings the colour grid and style list back
                // after a clear.
                OutlinedButton(
                    onClick = { onTextChanged(originalText) }, modifier = Modifier.fillMaxWidth(),
                    content = `ComposableSingletons$TextScreenKt`.fillSampleButtonLabel,
                )
            }
        }
        // Same rule as in TextTokens: with blank text there is nothing to colour, so the chip grid
        // is left out; the return ends SettingsBlock after the input row.
        if (displayText.isBlank()) return
        // Two fixed rows in a 64 dp tall strip: after the 2 dp spacing each row gets about 31 dp,
        // and the nine chips are spread across both rows and scroll sideways.
        LazyHorizontalStaggeredGrid(
            modifier = Modifier
                .fillMaxWidth()
                .height(64.dp),
            rows = StaggeredGridCells.Fixed(2),
            horizontalItemSpacing = 2.dp,
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            // Each entry pairs a colour token with the name shown on its chip; the name doubles as
            // the item key, so every name in this list must be unique.
            val colors = listOf(
                Pair(ColorToken.surfaceOnSurface, "SurfaceOnSurface"),
                Pair(ColorToken.primaryOnPrimaryVariant, "PrimaryOnPrimaryVariant"),
                Pair(ColorToken.errorOnSurfaceError, "ErrorOnSurfaceError"),
                Pair(ColorToken.highlightHighlight, "HighlightHighlight"),
                Pair(ColorToken.outlineOutlineTertiary2, "OutlineOutlineTertiary2"),
                Pair(ColorToken.outlineOutlineTertiary2Variant, "OutlineOutlineTertiary2Variant"),
                Pair(ColorToken.orange1000, "Orange1000"),
                Pair(ColorToken.primaryPrimary, "PrimaryPrimary"),
                Pair(ColorToken.yellow1000, "Yellow1000"),
            )
            // The key is the chip name, not the index, so reordering this list keeps each chip's
            // identity; a duplicated name would give two items the same key, which the lazy grid
            // rejects.
            items(
                colors.size,
                key = { colors[it].second },
            ) { colorRes ->
                val (color, colorName) = colors[colorRes]
                // Modifier order matters here: the outer 4 dp padding is a gap outside the tap
                // target, clickable and background then cover the rounded chip, and the inner 4 dp
                // padding spaces the label inside the colour.
                Box(
                    Modifier
                        .padding(horizontal = 4.dp)
                        .weight(1f)
                        .clickable(role = Role.Button, onClick = { onColorChanged(color) })
                        .background(color, RoundedCornerShape(8.dp))
                        .padding(horizontal = 4.dp, vertical = 4.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    // The selected chip is found by comparing its colour with displayColor, so a
                    // tap on a chip underlines its name on the next recomposition; names too long
                    // for the chip end in an ellipsis on one line.
                    Text(
                        text = colorName,
                        color = ColorToken.surfaceSurface,
                        fontSize = 9.sp,
                        textDecoration = if (color == displayColor) TextDecoration.Underline
                        else TextDecoration.None,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }
        }
    }
}

/**
 * Draws the small italic tag that names the style shown just below it in the list.
 */
@Composable
private fun PromptTextStyle(name: String) {
    // The first padding adds 8 dp above the tag outside its background, while the padding after
    // the background sits inside the rounded grey shape around the name.
    Text(
        text = name, Modifier
            .padding(top = 8.dp)
            .background(ColorToken.surfaceSurfaceDim, RoundedCornerShape(4.dp))
            .padding(4.dp), color = ColorToken.surfaceOnSurfaceVariant, fontSize = 9.sp,
        fontStyle = FontStyle.Italic,
        fontFamily = interFamily,
    )
}
