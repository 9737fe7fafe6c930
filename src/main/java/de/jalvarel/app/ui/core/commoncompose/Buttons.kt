/*
 * Provides the app's Compose button composables, built on Material Button and TextButton with the
 * theme's shapes, colors and Inter font. PrimaryActionButton and LoadingPrimaryActionButton both
 * delegate to the private BaseButton, which chooses shape, colors, text padding and font size from
 * two style flags and swaps the label for a spinner while loading. LoadingPrimaryActionButton
 * keeps a remembered text state that a coroutine keyed on isLoading rewrites with buildDotsString
 * every 500 ms. The other buttons wrap Material directly with fixed heights, paddings or
 * elevations, and hold no state of their own.
 */
package de.jalvarel.app.ui.core.commoncompose

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import de.jalvarel.app.R
import de.jalvarel.app.design.ColorToken
import de.jalvarel.app.design.components.text.TextBodySemiBold
import de.jalvarel.app.design.components.text.TextHeadingH5
import de.jalvarel.app.design.theme.NbTheme2023Colors
import de.jalvarel.app.design.theme.interFamily
import de.jalvarel.app.design.theme.shapeMedium
import de.jalvarel.app.design.theme.shapeNoEdges
import de.jalvarel.app.design.theme.buttonColors
import de.jalvarel.app.design.theme.buttonNewColors
import de.jalvarel.app.design.theme.buttonOldAndNewMixedColors
import de.jalvarel.app.design.theme.jalvarelButtonColors
import de.jalvarel.app.design.theme.olive
import de.jalvarel.app.design.theme.postActionButtonColors

import kotlinx.coroutines.delay

import kotlin.time.Duration.Companion.milliseconds

/**
 * Flat action button with zero elevation in every state and a square shape, showing an icon and a
 * label padded by 4 dp on the outer sides and 8 dp between them.
 */
@Composable
fun PostActionButtons(
    modifier: Modifier = Modifier,
    icon: Int = R.drawable.ic_thumb_up,
    iconSize: DpSize? = null,
    iconTint: Color = NbTheme2023Colors.defaultForeground800,
    text: String,
    enabled: Boolean = true,
    onButtonClicked: () -> Unit,
) {
    val shape = shapeNoEdges()

    Button(
        onClick = onButtonClicked,
        modifier = modifier.padding(vertical = 4.dp),
        enabled = enabled,
        elevation = ButtonDefaults.elevation(
            defaultElevation = 0.dp,
            pressedElevation = 0.dp,
            disabledElevation = 0.dp,
        ),
        shape = shape,
        colors = postActionButtonColors(),
    ) {
        // With no iconSize the modifier adds nothing, so the Icon keeps its own default sizing
        // instead of being forced to a size.
        val sizeModifier = if (iconSize != null) {
            Modifier.size(iconSize)
        } else {
            Modifier
        }
        Spacer(modifier = Modifier.width(4.dp))
        Icon(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier
                .then(sizeModifier),
            tint = iconTint,
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = text,
            modifier = Modifier,
            fontSize = 14.sp,
            fontWeight = FontWeight.W600,
            fontFamily = interFamily,
        )
        Spacer(modifier = Modifier.width(4.dp))
    }
}

/**
 * Style resolution: shapeMedium, 12 dp text padding and 18 sp only when both flags are false;
 * otherwise shapeNoEdges, 8 dp and 16 sp. For colors isNewStyle wins over isMixedNewAndOldStyle,
 * so both true gives buttonNewColors. Example: isNewStyle=false, isMixedNewAndOldStyle=true gives
 * no-edge shape, mixed colors, 8 dp and 16 sp.
 */
@Composable
private fun BaseButton(
    modifier: Modifier = Modifier,
    elevation: ButtonElevation? = ButtonDefaults.elevation(),
    enabled: Boolean,
    annotatedString: AnnotatedString,
    onButtonClicked: () -> Unit,
    isNewStyle: Boolean = false,
    isMixedNewAndOldStyle: Boolean = false,
    isLoading: Boolean,
) {
    val shape = if (isNewStyle.not() && isMixedNewAndOldStyle.not()) {
        shapeMedium()
    } else {
        shapeNoEdges()
    }
    Button(
        onClick = onButtonClicked,
        modifier = modifier.padding(vertical = 8.dp),
        enabled = enabled,
        elevation = elevation,
        shape = shape,
        colors = if (isNewStyle) {
            buttonNewColors()
        } else if (isMixedNewAndOldStyle) {
            buttonOldAndNewMixedColors()
        } else {
            buttonColors()
        },
    ) {
        // While loading, the spinner replaces the text entirely, so annotatedString is not drawn
        // in that state.
        if (isLoading) {
            CircularProgressIndicator(color = NbTheme2023Colors.defaultForeground1000)
        } else {
            Text(
                modifier =
                Modifier.padding(
                    vertical =
                    if (isNewStyle.not() && isMixedNewAndOldStyle.not()) {
                        12.dp
                    } else {
                        8.dp
                    },
                ),
                fontSize =
                if (isNewStyle.not() && isMixedNewAndOldStyle.not()) {
                    18.sp
                } else {
                    16.sp
                },
                fontWeight = FontWeight.W600,
                fontFamily = interFamily,
                text = annotatedString,
            )
        }
    }
}

/**
 * Public overload told apart from the private one by its Int string resource parameter; it fixes
 * the height at 40 dp and takes its colors from the caller, defaulting to jalvarelButtonColors.
 */
@Composable
fun BaseButton(
    modifier: Modifier = Modifier,
    elevation: ButtonElevation? = ButtonDefaults.elevation(),
    enabled: Boolean = true,
    colors: ButtonColors = jalvarelButtonColors(),
    @StringRes text: Int,
    onButtonClicked: () -> Unit,
) {
    Button(
        onClick = onButtonClicked,
        modifier = modifier.height(40.dp),
        enabled = enabled,
        elevation = elevation,
        shape = shapeNoEdges(),
        colors = colors,
    ) {
        TextHeadingH5(text)
    }
}

/**
 * Compact 32 dp button with zero vertical content padding so the text fits the fixed height; the
 * label is kept to one line and ellipsized when too wide.
 */
@Composable
fun BaseGroupButton(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    @StringRes text: Int,
    onButtonClicked: () -> Unit,
) {
    Button(
        onClick = onButtonClicked,
        modifier = modifier.height(32.dp),
        enabled = enabled,
        elevation = ButtonDefaults.elevation(
            defaultElevation = 0.dp,
            pressedElevation = 0.dp,
            disabledElevation = 0.dp,
        ),
        shape = shapeNoEdges(),
        colors = buttonOldAndNewMixedColors(),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 0.dp),
    ) {
        TextBodySemiBold(
            text = stringResource(id = text),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/**
 * Resolves the string resource into an AnnotatedString with no spans and forwards everything else
 * unchanged to the private BaseButton.
 */
@Composable
fun PrimaryActionButton(
    modifier: Modifier = Modifier,
    elevation: ButtonElevation? = ButtonDefaults.elevation(),
    @StringRes text: Int,
    enabled: Boolean = true,
    onButtonClicked: () -> Unit,
    isNewStyle: Boolean = false,
    isMixedNewAndOldStyle: Boolean = false,
    isLoading: Boolean = false,
) {
    BaseButton(
        modifier = modifier,
        elevation = elevation,
        enabled = enabled,
        annotatedString = buildAnnotatedString {
            append(text = stringResource(id = text))
        },
        onButtonClicked = onButtonClicked,
        isNewStyle = isNewStyle,
        isMixedNewAndOldStyle = isMixedNewAndOldStyle,
        isLoading = isLoading,
    )
}

/**
 * Always uses the private BaseButton with isMixedNewAndOldStyle left at false and the default
 * elevation.
 */
@Composable
fun LoadingPrimaryActionButton(
    modifier: Modifier = Modifier,
    @StringRes text: Int,
    enabled: Boolean = true,
    onButtonClicked: () -> Unit,
    isLoading: Boolean = false,
    isNewStyle: Boolean = false,
) {
    val initialText = stringResource(id = text)
    val loadingText = stringResource(id = R.string.please_wait)
    // remember has no keys, so this state is created once with the text present on first
    // composition; the reset below later rebuilds it from the current resource.
    val buttonTextWithDotsString = remember {
        mutableStateOf(
            value = buildAnnotatedString {
                append(text = initialText)
            },
        )
    }
    // Keyed on isLoading, so each flip cancels the running coroutine and starts a new one. Inside,
    // isLoading is the captured value, so while(isLoading) stays true and the loop ends only by
    // cancellation. Each pass steps the counter 3, 2, 1, 0, which gives 0, 1, 2 and 3 visible
    // dots, at 500 ms each, so one full cycle takes 2 seconds.
    LaunchedEffect(isLoading) {
        if (isLoading.not()) return@LaunchedEffect
        while (isLoading) {
            (3 downTo 0).forEach { hiddenDotsCounter ->
                buttonTextWithDotsString.value =
                    buildDotsString(
                        loadingText = loadingText,
                        hiddenDotsCounter = hiddenDotsCounter,
                    )
                // This suspension point is where cancellation lands when isLoading changes or the
                // composable leaves composition.
                delay(500.milliseconds)
            }
        }
    }
    // Written during composition on every recomposition while not loading. mutableStateOf compares
    // with structural equality by default, so writing an equal AnnotatedString does not trigger
    // another recomposition.
    if (isLoading.not()) {
        buttonTextWithDotsString.value = buildAnnotatedString {
            append(text = initialText)
        }
    }
    BaseButton(
        modifier = modifier,
        enabled = enabled && isLoading.not(),
        annotatedString = buttonTextWithDotsString.value,
        onButtonClicked = onButtonClicked,
        isNewStyle = isNewStyle,
        isLoading = isLoading,
    )
}

/**
 * Full-width text button whose label color comes from the color parameter rather than from button
 * colors. Its default content padding is taken from the material3 ButtonDefaults although the
 * TextButton itself is the Material one.
 */
@Composable
fun BaseTextButton(
    modifier: Modifier = Modifier,
    color: Color = olive,
    @StringRes text: Int,
    enabled: Boolean = true,
    onButtonClicked: () -> Unit,
    contentPadding: PaddingValues = androidx.compose.material3.ButtonDefaults.TextButtonContentPadding,
    fontSize: TextUnit = 18.sp,
) {
    TextButton(
        onClick = onButtonClicked,
        modifier = modifier.fillMaxWidth(),
        enabled = enabled,
        contentPadding = contentPadding,
    ) {
        Text(
            text = stringResource(id = text),
            color = color,
            fontSize = fontSize,
            fontWeight = FontWeight.W600,
            fontFamily = interFamily,
        )
    }
}

/**
 * Full-width text button whose label and trailing icon share the same tint.
 */
@Composable
fun TextButtonWithIcon(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues,
    @StringRes text: Int,
    color: Color = ColorToken.secondary2OnSecondary2Container,
    icon: Int,
    onButtonClicked: () -> Unit,
) {
    TextButton(
        onClick = onButtonClicked,
        modifier = modifier.fillMaxWidth(),
        contentPadding = contentPadding,
    ) {
        // Weight 1f makes the label take all leftover row width, which pushes the icon to the end
        // edge.
        TextBodySemiBold(
            text = text,
            modifier = Modifier.weight(1f),
            color = color,
        )
        Spacer(modifier = Modifier.width(8.dp))
        Icon(
            painter = painterResource(icon),
            contentDescription = "",
            tint = color,
        )
    }
}

// Hidden dots are drawn transparent so the text width stays constant while animating.
private fun buildDotsString(loadingText: String, hiddenDotsCounter: Int): AnnotatedString {
    // The counter is turned into a count of visible dots as 3 minus it. Example: hiddenDotsCounter
    // 1 gives 2, so ".." is visible and "." is hidden. Any counter that does not map to 0, 1 or 2,
    // such as 0 itself, 4 or a negative number, falls to else and shows all three dots.
    val dotsPair = when (3 - hiddenDotsCounter) {
        0 -> {
            EllipsisDots(visible = "", invisible = "...")
        }
        1 -> {
            EllipsisDots(visible = ".", invisible = "..")
        }
        2 -> {
            EllipsisDots(visible = "..", invisible = ".")
        }
        else -> {
            EllipsisDots(visible = "...", invisible = "")
        }
    }
    return buildAnnotatedString {
        append(text = loadingText)
        append(text = dotsPair.visible)
        // Only the hidden part gets the transparent span, so the loading text and the visible dots
        // keep their inherited color.
        withStyle(
            style = SpanStyle(
                color = Color.Transparent,
            ),
        ) {
            append(text = dotsPair.invisible)
        }
    }
}
