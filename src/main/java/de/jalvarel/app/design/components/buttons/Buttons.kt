/*
 * Provides the app's Compose button variants, each a thin wrapper around a Material Button or
 * TextButton that fixes shape, elevation, colors, padding and typography from the design theme.
 * Callers pass a click lambda plus a label given as a string resource or plain string.
 * PrimaryActionButton and LoadingPrimaryActionButton both go through a private BaseButton overload
 * that picks shape and colors from the style flags. LoadingPrimaryActionButton keeps its label in
 * remembered state, and while loading a LaunchedEffect replaces it every 500 ms with strings from
 * buildDotsString, which draws the hidden dots as transparent text.
 */
package de.jalvarel.app.design.components.buttons

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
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
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay

import de.jalvarel.app.design.ColorToken
import de.jalvarel.app.design.R
import de.jalvarel.app.design.components.animation.lottie.LottieAnimateIndefinite
import de.jalvarel.app.design.components.text.TextBodySemiBold
import de.jalvarel.app.design.components.text.TextHeadingH5
import de.jalvarel.app.design.theme.NbTheme2023Colors
import de.jalvarel.app.design.theme.buttonColors
import de.jalvarel.app.design.theme.buttonImageUploaderColors
import de.jalvarel.app.design.theme.buttonNewColors
import de.jalvarel.app.design.theme.buttonOldAndNewMixedColors
import de.jalvarel.app.design.theme.filterButtonColors
import de.jalvarel.app.design.theme.filterSelectedButtonColors
import de.jalvarel.app.design.theme.interFamily
import de.jalvarel.app.design.theme.jalvarelButtonColors
import de.jalvarel.app.design.theme.olive
import de.jalvarel.app.design.theme.postActionButtonColors
import de.jalvarel.app.design.theme.shapeMedium
import de.jalvarel.app.design.theme.shapeNoEdges

/**
 * Flat post action button with zero elevation in all three states and square corners; its content
 * is a row of spacer, icon, spacer, label and spacer.
 */
@Composable
fun PostActionButtons(
    text: String,
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int = R.drawable.ic_thumb_up,
    iconSize: DpSize? = null,
    iconTint: Color = NbTheme2023Colors.defaultForeground800,
    enabled: Boolean = true,
    onButtonClicked: () -> Unit,
) = Button(
    onClick = onButtonClicked,
    modifier = modifier.padding(horizontal = 0.dp, vertical = 4.dp),
    enabled = enabled,
    elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp),
    shape = shapeNoEdges(),
    colors = postActionButtonColors(),
) {
    // A null iconSize leaves the modifier empty, so the Icon keeps its own default size instead of
    // being forced to one.
    val size = iconSize?.let { Modifier.size(it) } ?: Modifier
    Spacer(Modifier.width(4.dp))
    Icon(
        painterResource(icon),
        null,
        modifier = size,
        tint = iconTint
    )
    Spacer(Modifier.width(8.dp))
    Text(
        text = text,
        fontSize = 14.sp,
        fontWeight = FontWeight.W600,
        fontFamily = interFamily
    )
    Spacer(Modifier.width(4.dp))
}

/**
 * Filter button where active and selected are independent: active only changes the 1 dp border
 * color and selected only switches the color set, so a button can be selected with a neutral
 * border or active with the unselected colors.
 */
@Composable
fun FilterActionButton(
    text: String,
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int? = null,
    iconSize: DpSize? = null,
    iconTint: Color = NbTheme2023Colors.defaultForeground800,
    active: Boolean = false,
    enabled: Boolean = true,
    selected: Boolean = false,
    onButtonClicked: () -> Unit,
) = Button(
    onClick = onButtonClicked,
    modifier = modifier,
    enabled = enabled,
    elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp),
    shape = shapeNoEdges(),
    border = if (!active) BorderStroke(
        width = 1.dp,
        color = NbTheme2023Colors.defaultForeground400
    ) else BorderStroke(
        width = 1.dp,
        color = NbTheme2023Colors.mediumLightAccent
    ),
    colors = if (!selected) filterButtonColors() else filterSelectedButtonColors(),
) {
    val size = iconSize?.let { Modifier.size(it) } ?: Modifier
    Spacer(Modifier.width(4.dp))
    // With no icon, both the Icon and its trailing 8 dp spacer are skipped, so the label sits
    // right after the 4 dp leading spacer.
    icon?.let { i ->
        Icon(
            painter = painterResource(i),
            contentDescription = null,
            modifier = size,
            tint = iconTint
        )
        Spacer(Modifier.width(8.dp))
    }
    Text(
        text = text,
        modifier = Modifier.padding(
            horizontal = 0.dp,
            vertical = 4.dp
        ),
        fontSize = 14.sp,
        fontWeight = FontWeight.W600,
        fontFamily = interFamily,
        letterSpacing = (0.0).sp,
        lineHeight = 20.sp
    )
    Spacer(Modifier.width(4.dp))
}

/**
 * Public overload taking a string resource; it fixes the height at 40 dp on top of the caller's
 * modifier, lets the caller override elevation and colors, and renders the label with
 * TextHeadingH5.
 */
@Composable
fun BaseButton(
    @StringRes text: Int,
    modifier: Modifier = Modifier,
    elevation: ButtonElevation = ButtonDefaults.elevation(),
    enabled: Boolean = true,
    colors: ButtonColors = jalvarelButtonColors(),
    onButtonClicked: () -> Unit,
) = Button(
    onClick = onButtonClicked,
    modifier = modifier.height(40.dp),
    enabled = enabled,
    elevation = elevation,
    shape = shapeNoEdges(),
    colors = colors,
) {
    TextHeadingH5(text)
}

/**
 * Shared renderer for PrimaryActionButton and LoadingPrimaryActionButton; it takes an already
 * built AnnotatedString so callers can style parts of the text, such as the transparent dots from
 * buildDotsString.
 */
@Composable
private fun BaseButton(
    text: AnnotatedString,
    enabled: Boolean,
    isLoading: Boolean,
    modifier: Modifier = Modifier,
    elevation: ButtonElevation? = ButtonDefaults.elevation(),
    isNewStyle: Boolean = false,
    isMixedNewAndOldStyle: Boolean = false,
    onButtonClicked: () -> Unit,
) = Button(
    onClick = onButtonClicked,
    modifier = modifier.padding(horizontal = 0.dp, vertical = 8.dp),
    enabled = enabled,
    elevation = elevation,
    shape = if (isNewStyle || isMixedNewAndOldStyle) shapeNoEdges() else shapeMedium(),
    colors = when {
        // isNewStyle is checked first, so when both flags are true the new colors win, while the
        // shape is square in either case.
        isNewStyle -> buttonNewColors()
        isMixedNewAndOldStyle -> buttonOldAndNewMixedColors()
        else -> buttonColors()
    },
) {
    // While loading, the progress indicator replaces the text entirely, so the button's content
    // size follows the indicator rather than the label.
    if (isLoading) {
        CircularProgressIndicator(color = NbTheme2023Colors.defaultForeground1000)
    } else {
        // The old style uses 12 dp vertical padding and 18 sp text, and either newer style uses 8
        // dp and 16 sp.
        Text(
            text = text,
            modifier = Modifier
                .padding(
                    horizontal = 0.dp,
                    vertical = if (!isNewStyle && !isMixedNewAndOldStyle) 12.dp else 8.dp
                ),
            fontSize = if (!isNewStyle && !isMixedNewAndOldStyle) 18.sp else 16.sp,
            fontWeight = FontWeight.W600,
            fontFamily = interFamily
        )
    }
}

/**
 * Compact 32 dp tall button for groups of options, with no vertical content padding and a single
 * ellipsized line so long labels cannot grow its height.
 */
@Composable
fun BaseGroupButton(
    enabled: Boolean,
    @StringRes text: Int,
    modifier: Modifier = Modifier,
    onButtonClicked: () -> Unit,
) = Button(
    onClick = onButtonClicked,
    modifier = modifier.height(32.dp),
    enabled = enabled,
    elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp),
    shape = shapeNoEdges(),
    colors = buttonOldAndNewMixedColors(),
    contentPadding = PaddingValues(horizontal = 16.dp, vertical = 0.dp),
) {
    TextBodySemiBold(
        stringResource(id = text),
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}

/**
 * Button whose size stays stable between idle and loading: while loading the icon collapses, the
 * label stays laid out but transparent, and a looping Lottie wheel is drawn centered over it.
 */
@Composable
fun ButtonWithIconAndLoaderIndicator(
    enabled: Boolean,
    isLoading: Boolean,
    icon: @Composable () -> Unit,
    @StringRes text: Int,
    modifier: Modifier = Modifier,
    iconSize: DpSize = DpSize(20.dp, 20.dp),
    loadingSize: DpSize = DpSize(20.dp, 20.dp),
    showIcon: Boolean = true,
    onButtonClicked: () -> Unit,
) = Button(
    onClick = onButtonClicked,
    modifier = modifier,
    enabled = enabled,
    elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp),
    shape = shapeNoEdges(),
    colors = buttonImageUploaderColors(),
    contentPadding = PaddingValues(horizontal = 16.dp, vertical = 10.dp),
) {
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        if (showIcon) {
            // While loading, the icon column is sized to 0×0 and made fully transparent, so the
            // icon takes no room and is not visible.
            Column(
                modifier = Modifier
                    .size(if (isLoading) DpSize(0.dp, 0.dp) else iconSize)
                    .alpha(if (isLoading) 0f else 1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                icon()
            }
        }
        // This spacer sits outside the showIcon check, so the 4 dp gap remains even when no icon
        // is shown.
        Spacer(modifier = Modifier.width(4.dp))
        // The Box sizes to its largest child, normally the label, so the loading animation is
        // centered on the space the text occupies.
        Box(contentAlignment = Alignment.Center) {
            if (isLoading) {
                LottieAnimateIndefinite(
                    resource = R.raw.lottie_loading_wheel_green,
                    modifier = Modifier.size(loadingSize)
                )
            }
            val label = stringResource(text)
            // The label is always composed and only its color turns transparent while loading,
            // which keeps the box and the button from shrinking.
            TextBodySemiBold(
                text = label,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                color = if (!isLoading) ColorToken.primaryOnPrimary else Color.Transparent
            )
        }
    }
}

/**
 * Public entry into the private BaseButton: it wraps the resolved string in a plain
 * AnnotatedString and forwards every flag unchanged, including isLoading, so loading shows the
 * spinner instead of the label.
 */
@Composable
fun PrimaryActionButton(
    @StringRes text: Int,
    modifier: Modifier = Modifier,
    elevation: ButtonElevation = ButtonDefaults.elevation(),
    enabled: Boolean = true,
    isNewStyle: Boolean = false,
    isMixedNewAndOldStyle: Boolean = false,
    isLoading: Boolean = false,
    onButtonClicked: () -> Unit,
) {
    val string = buildAnnotatedString {
        append(stringResource(text))
    }
    BaseButton(
        text = string,
        enabled = enabled,
        isLoading = isLoading,
        modifier = modifier,
        elevation = elevation,
        isNewStyle = isNewStyle,
        isMixedNewAndOldStyle = isMixedNewAndOldStyle,
        onButtonClicked = onButtonClicked,
    )
}

/**
 * Primary button that signals loading by animating dots after a loading label instead of showing a
 * spinner, and that stays disabled for as long as isLoading is true.
 */
@Composable
fun LoadingPrimaryActionButton(
    @StringRes text: Int,
    modifier: Modifier = Modifier,
    loadingText: Int? = null,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    isNewStyle: Boolean = false,
    onButtonClicked: () -> Unit,
) {
    val buttonText = stringResource(id = text)
    // With loadingText null, orEmpty gives an empty prefix, so only the dots animate.
    val buttonLoadingText = loadingText?.let { stringResource(id = it) }.orEmpty()

    // The label is remembered across recompositions so the effect below can replace it while
    // loading; remember has no key, so a changed text resource is picked up only through the
    // reassignment further down.
    val state = remember {
        mutableStateOf(
            buildAnnotatedString {
                append(buttonText)
            }
        )
    }
    // Keyed on isLoading, so when it turns false the running effect is cancelled, which ends the
    // loop at its next delay.
    LaunchedEffect(isLoading) {
        if (!isLoading) return@LaunchedEffect
        // Inside the effect isLoading is the captured value and stays true, so the loop stops only
        // through cancellation of the effect.
        while (isLoading) {
            // One cycle counts hidden dots 3, 2, 1, 0, giving 0, 1, 2 and then 3 visible dots for
            // 500 ms each, so a full cycle takes 2 seconds before it repeats.
            for (i in 3 downTo 0) {
                state.value = buildDotsString(
                    loadingText = buttonLoadingText,
                    hiddenDotsCounter = i,
                )
                delay(500.milliseconds)
            }
        }
    }
    // When not loading, every composition resets the label to the plain button text, which clears
    // any dots left over from the last animation frame.
    if (!isLoading) {
        state.value = buildAnnotatedString {
            append(buttonText)
        }
    }

    // isLoading is passed as false below so BaseButton never swaps the text for a spinner; loading
    // is shown only through the dots and the disabled button.
    val buttonEnabled = enabled && !isLoading
    BaseButton(
        text = state.value,
        enabled = buttonEnabled,
        isLoading = false,
        modifier = modifier,
        isNewStyle = isNewStyle,
        isMixedNewAndOldStyle = false,
        onButtonClicked = onButtonClicked,
    )
}

/**
 * Full-width text-only button whose label color, font size and padding can be set by the caller;
 * padding defaults to the Material 3 text button padding.
 */
@Composable
fun BaseTextButton(
    @StringRes text: Int,
    modifier: Modifier = Modifier,
    color: Color = olive,
    enabled: Boolean = true,
    contentPadding: PaddingValues = androidx.compose.material3.ButtonDefaults.TextButtonContentPadding,
    fontSize: TextUnit = 18.sp,
    onButtonClicked: () -> Unit,
) = TextButton(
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
        fontFamily = interFamily
    )
}

/**
 * Full-width text button with the label first and the icon last: the label has weight 1f and fills
 * the remaining width, pushing the icon to the end, and both share one tint color.
 */
@Composable
fun TextButtonWithIcon(
    contentPadding: PaddingValues,
    @DrawableRes icon: Int,
    @StringRes text: Int,
    modifier: Modifier = Modifier,
    color: Color = ColorToken.secondary2OnSecondary2Container,
    onButtonClicked: () -> Unit,
) = TextButton(
    onClick = onButtonClicked,
    modifier = modifier.fillMaxWidth(),
    contentPadding = contentPadding,
) {
    TextBodySemiBold(
        text = text,
        modifier = Modifier.weight(1f),
        color = color
    )
    Spacer(modifier = Modifier.width(8.dp))
    Icon(
        painter = painterResource(icon),
        contentDescription = "",
        tint = color
    )
}

// Hidden dots are drawn transparent so the text width stays the same while animating.
private fun buildDotsString(
    loadingText: String,
    hiddenDotsCounter: Int,
): AnnotatedString = when (3 - hiddenDotsCounter) {
    // Worked example: hiddenDotsCounter 3 gives 3 - 3 = 0, so for loading text "Saving" the result
    // is "Saving" followed by three transparent dots; any counter outside 1..3, such as 0 or a
    // negative number, reaches the else branch and shows all three dots.
    0 -> EllipsisDots(visible = "", invisible = "...")
    1 -> EllipsisDots(visible = ".", invisible = "..")
    2 -> EllipsisDots(visible = "..", invisible = ".")
    else -> EllipsisDots(visible = "...", invisible = "")
}.let { dots ->
    buildAnnotatedString {
        append(loadingText)
        append(dots.visible)
        // The hidden dots still take up their glyph width, so the text has the same length at
        // every step and the button does not change width as the dots appear.
        withStyle(SpanStyle(color = Color.Transparent)) { append(dots.invisible) }
    }
}
