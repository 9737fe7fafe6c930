/*
 * Builds the styled input fields for the signup flow: a number field, a password field, a plain
 * text field and a text field with a trailing action button. Each one wraps a Material TextField
 * in a Box that clips to shapeMedium, swaps its background between error and normal colours, and
 * adds the stroke from addErrorBorder. The TextField itself is made transparent and has no
 * indicator line, through textFieldCustomColors, so the Box supplies all the visible frame. Error
 * styling comes only from the caller's markError flag or a non-empty error string; every TextField
 * passes isError = false. In each field, all six IME action callbacks route to the same optional
 * onImeAction.
 */
package de.jalvarel.app.ui.onboarding.signup.compose.ui.common

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

import de.jalvarel.app.R
import de.jalvarel.app.design.components.Selectable
import de.jalvarel.app.design.theme.interFamily
import de.jalvarel.app.design.theme.shapeMedium
import de.jalvarel.app.ui.core.commoncompose.theme.onboardingErrorBg
import de.jalvarel.app.ui.core.commoncompose.theme.onboardingErrorText
import de.jalvarel.app.ui.core.commoncompose.theme.onboardingFormsGreyGreen
import de.jalvarel.app.ui.core.commoncompose.theme.onboardingInputBackground
import de.jalvarel.app.ui.core.commoncompose.theme.onboardingInputTextMain
import de.jalvarel.app.ui.core.commoncompose.theme.passwordValidationEmpty
import de.jalvarel.app.ui.core.commoncompose.theme.passwordValidationErrorEmpty
import de.jalvarel.app.ui.core.commoncompose.theme.passwordValidationErrorFilled
import de.jalvarel.app.ui.core.commoncompose.theme.passwordValidationStep1Empty
import de.jalvarel.app.ui.core.commoncompose.theme.passwordValidationStep1Filled
import de.jalvarel.app.ui.core.commoncompose.theme.passwordValidationStep2Empty
import de.jalvarel.app.ui.core.commoncompose.theme.passwordValidationStep2Filled
import de.jalvarel.app.ui.core.commoncompose.theme.passwordValidationTextColor
import de.jalvarel.app.ui.core.commoncompose.theme.textInputText

import kotlin.collections.listOf

/**
 * Single-field input that shows a numeric keyboard; the keyboard type does not filter text, so
 * onTextChange receives whatever the IME sends. The default focusRequester is a new FocusRequester
 * on every call, so callers that need to move focus here must pass and keep their own. singleLine
 * is true only when maxLines is 1; with maxLines = 3 the text wraps up to three lines.
 */
@Composable
fun OnboardingNumberField(
    modifier: Modifier = Modifier,
    focusRequester: FocusRequester = FocusRequester(),
    maxLines: Int = 1,
    @StringRes hint: Int,
    text: String = "",
    errorMessage: String = "",
    markError: Boolean = false,
    hideErrorMessage: Boolean = false,
    enabled: Boolean = true,
    onTextChange: (String) -> Unit,
    testTag: String = "",
    imeAction: ImeAction = ImeAction.Default,
    onImeAction: (() -> Unit)? = null
) {
    // Stacks the framed field above the optional error line, all aligned to the start.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // clip comes before background so the fill follows the rounded shape; the border is drawn
        // with the same shape so it matches the clipped edge.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(shapeMedium())
                .background(
                    if (markError) onboardingErrorBg else onboardingInputBackground
                )
                .border(
                    addErrorBorder(markError), shapeMedium()
                ),
            contentAlignment = Alignment.TopStart
        ) {
            Selectable {
                // enabled is passed both here and to textFieldCustomColors, so the colour set
                // knows whether the field is disabled.
                TextField(
                    enabled = enabled,
                    value = text,
                    onValueChange = onTextChange,
                    singleLine = maxLines == 1,
                    maxLines = maxLines,
                    label = {
                        InputLabel(markError, hint)
                    },
                    colors = textFieldCustomColors(markError, enabled),
                    modifier = Modifier
                        .heightIn(min = 48.dp)
                        .focusRequester(focusRequester)
                        .testTag(testTag),
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.None,
                        keyboardType = KeyboardType.Number,
                        imeAction = imeAction
                    ),
                    keyboardActions = KeyboardActions(
                        onNext = { onImeAction?.invoke() },
                        onPrevious = { onImeAction?.invoke() },
                        onDone = { onImeAction?.invoke() },
                        onGo = { onImeAction?.invoke() },
                        onSend = { onImeAction?.invoke() },
                        onSearch = { onImeAction?.invoke() }
                    ),
                    isError = false,
                    textStyle = MaterialTheme.typography.textInputText,
                )
            }
        }
        // With hideErrorMessage the indicator is not composed at all, so it takes no space;
        // otherwise it is composed even when errorMessage is empty.
        if (!hideErrorMessage) {
            InputErrorIndicator(error = errorMessage)
        }
    }
}

/**
 * Password input with a show/hide toggle and an optional strength meter. Whenever error is empty,
 * scoreMessages must contain a pair whose first value equals passwordStrengthIndex, or the caption
 * lookup throws; this holds even when checkStrength is false. With the defaults, index -1 and the
 * built-in list, the caption is the "no score" string.
 */
@Composable
fun OnboardingPasswordField(
    modifier: Modifier = Modifier,
    focusRequester: FocusRequester = FocusRequester(),
    maxLines: Int = 1,
    @StringRes hint: Int,
    password: String = "",
    error: String = "",
    markError: Boolean = false,
    checkStrength: Boolean = false,
    passwordStrengthIndex: Int = -1,
    passwordStrengthBlocks: Int = 5,
    scoreMessages: List<Pair<Int, Int>> = scoreMessages(),
    onTextChange: (String) -> Unit,
    imeAction: ImeAction = ImeAction.Default,
    testTag: String = "",
    onImeAction: (() -> Unit)? = null
) {
    // Rejects out-of-range indices only when the meter is shown; with 5 blocks, -1 through 4 are
    // accepted and 5 or -2 throw. The accepted range -1 through blocks-1 maps to a score from 0 to
    // blocks once 1 is added below.
    if (checkStrength && (passwordStrengthIndex < -1 || passwordStrengthIndex >= passwordStrengthBlocks)) {
        throw IllegalStateException("if checkStrength is true then passwordStrength should not be less " +
                "than minus one and greater than ${passwordStrengthBlocks - 1}")
    }
    // rememberSaveable keeps the toggle across recreation such as rotation; the text starts
    // masked.
    var passwordVisible by rememberSaveable { mutableStateOf(false) }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(shapeMedium())
                .background(
                    if (markError) onboardingErrorBg else onboardingInputBackground
                )
                .border(
                    addErrorBorder(markError), shapeMedium()
                ),
            contentAlignment = Alignment.TopStart
        ) {
            Selectable {
                // No enabled argument is passed, so this field cannot be disabled, and autocorrect
                // is always off.
                TextField(
                    value = password,
                    onValueChange = onTextChange,
                    singleLine = maxLines == 1,
                    maxLines = maxLines,
                    label = {
                        InputLabel(markError, hint)
                    },
                    trailingIcon = {
                        IconButton(onClick = { passwordVisible = !passwordVisible }) {
                            // The icon reflects the current state: Visibility while the text is
                            // shown, VisibilityOff while it is masked. Each tap flips the state.
                            Icon(
                                imageVector = if (passwordVisible) Icons.Filled.Visibility
                                else Icons.Filled.VisibilityOff,
                                contentDescription = null
                            )
                        }
                    },
                    colors = textFieldCustomColors(markError),
                    visualTransformation = if (passwordVisible) VisualTransformation.None
                    else PasswordVisualTransformation(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = 48.dp)
                        .focusRequester(focusRequester)
                        .testTag(testTag),
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.None,
                        autoCorrect = false,
                        keyboardType = if (passwordVisible) KeyboardType.Text else KeyboardType.Password,
                        imeAction = imeAction
                    ),
                    keyboardActions = KeyboardActions(
                        onNext = { onImeAction?.invoke() },
                        onPrevious = { onImeAction?.invoke() },
                        onDone = { onImeAction?.invoke() },
                        onGo = { onImeAction?.invoke() },
                        onSend = { onImeAction?.invoke() },
                        onSearch = { onImeAction?.invoke() }
                    ),
                    isError = false,
                    textStyle = MaterialTheme.typography.textInputText,
                )
            }
        }
        // Meter and caption sit 8dp below the framed field.
        Column(
            modifier = Modifier.padding(top = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each block has weight 1f, so they share the row width equally. The index is shifted
            // by one into a score: for example, index 1 gives score 2, which fills blocks 1 and 2
            // and leaves 3 to 5 empty. A non-empty error switches the palette to the error
            // colours.
            if (checkStrength) {
                // One bar block per strength step
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    (1..passwordStrengthBlocks).forEach { i ->
                        Box(
                            modifier = Modifier
                                .padding(
                                    horizontal = 2.dp,
                                )
                                .height(6.dp)
                                .weight(1f)
                                .clip(shapeMedium())
                                .background(colorTheSteps(passwordStrengthIndex + 1, i, error.isNotEmpty())),

                            )
                    }
                }
            }
            // A caller-supplied error takes precedence over the strength message, and its colour
            // changes with it.
            Text(
                text = if (error.isEmpty()) {
                    // first throws NoSuchElementException when no pair matches. For example, index
                    // 2 with the default list resolves R.string.password_score_two.
                    stringResource(scoreMessages.first { scoreMessage -> scoreMessage.first == passwordStrengthIndex }.second)
                } else {
                    error
                },
                color = if (error.isNotEmpty()) onboardingErrorText else passwordValidationTextColor,
                fontWeight = FontWeight.W600,
                style = MaterialTheme.typography.caption
            )
        }
    }
}

/**
 * General text input. shouldCapitalize asks the IME to capitalise words, isEmail switches to the
 * email keyboard, and autoCorrectEnabled is passed straight to the IME. This is the only field
 * here that forwards focus changes to its caller.
 */
@Composable
fun OnboardingTextField(
    modifier: Modifier = Modifier,
    testTag: String = "",
    focusRequester: FocusRequester = FocusRequester(),
    maxLines: Int = 1,
    @StringRes hint: Int,
    text: String = "",
    errorMessage: String = "",
    hideErrorMessage: Boolean = false,
    markError: Boolean = false,
    enabled: Boolean = true,
    autoCorrectEnabled: Boolean = true,
    shouldCapitalize: Boolean = false,
    isEmail: Boolean = false,
    onTextChange: (String) -> Unit,
    imeAction: ImeAction = ImeAction.Default,
    onImeAction: (() -> Unit)? = null,
    onFocusEvent: (FocusState) -> Unit = {}
) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(shapeMedium())
                .background(
                    if (markError) onboardingErrorBg else onboardingInputBackground
                )
                .border(
                    addErrorBorder(markError), shapeMedium()
                ),
            contentAlignment = Alignment.TopStart
        ) {
            Selectable {
                // onFocusEvent is applied after focusRequester, so the caller's callback sees
                // focus gained or lost through requestFocus as well as through touch.
                TextField(
                    enabled = enabled,
                    value = text,
                    onValueChange = onTextChange,
                    singleLine = maxLines == 1,
                    maxLines = maxLines,
                    label = {
                        InputLabel(markError, hint)
                    },
                    colors = textFieldCustomColors(markError, enabled),
                    modifier = Modifier
                        .focusRequester(focusRequester)
                        .heightIn(min = 48.dp)
                        .onFocusEvent(onFocusEvent)
                        .testTag(testTag),
                    keyboardOptions = KeyboardOptions(
                        capitalization = if (shouldCapitalize) KeyboardCapitalization.Words
                            else KeyboardCapitalization.None,
                        autoCorrect = autoCorrectEnabled,
                        keyboardType = if (isEmail) KeyboardType.Email else KeyboardType.Text,
                        imeAction = imeAction
                    ),
                    keyboardActions = KeyboardActions(
                        onNext = { onImeAction?.invoke() },
                        onPrevious = { onImeAction?.invoke() },
                        onDone = { onImeAction?.invoke() },
                        onGo = { onImeAction?.invoke() },
                        onSend = { onImeAction?.invoke() },
                        onSearch = { onImeAction?.invoke() }
                    ),
                    isError = false,
                    textStyle = MaterialTheme.typography.textInputText,
                )
            }
        }
        // errorMessage only feeds the indicator; the red framing depends on markError alone, so
        // the two can be set independently.
        if (!hideErrorMessage) {
            InputErrorIndicator(error = errorMessage)
        }
    }
}

/**
 * Text field with a caller-supplied trailing icon button. Here a single error string drives both
 * the error styling and the indicator, instead of a separate markError flag. Unlike the other
 * fields, it takes no testTag parameter.
 */
@Composable
fun OnboardingTextFieldTrailingAction(
    modifier: Modifier = Modifier,
    focusRequester: FocusRequester = FocusRequester(),
    maxLines: Int = 1,
    @StringRes hint: Int,
    text: String = "",
    hideErrorMessage: Boolean = false,
    error: String = "",
    editable: Boolean = true,
    trailingIcon: ImageVector,
    trailingAction: () -> Unit,
    onTextChange: (String) -> Unit,
    imeAction: ImeAction = ImeAction.Default,
    onImeAction: (() -> Unit)? = null
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The error state is derived from whether error is empty; any non-empty string turns the
        // frame to the error style.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(shapeMedium())
                .background(
                    if (error.isEmpty()) onboardingInputBackground else onboardingErrorBg
                )
                .border(
                    addErrorBorder(error.isNotEmpty()), shapeMedium()
                ),
            contentAlignment = Alignment.TopStart
        ) {
            Selectable {
                // editable = false makes the field read-only, not disabled, so it stays focusable
                // and keeps the normal colours. The trailing button still runs trailingAction in
                // that state.
                TextField(
                    readOnly = !editable,
                    value = text,
                    onValueChange = onTextChange,
                    singleLine = maxLines == 1,
                    maxLines = maxLines,
                    label = {
                        InputLabel(error.isNotEmpty(), hint)
                    },
                    trailingIcon = {
                        IconButton(onClick = trailingAction) {
                            Icon(imageVector = trailingIcon, contentDescription = null)
                        }
                    },
                    colors = textFieldCustomColors(error.isNotEmpty()),
                    modifier = Modifier
                        .heightIn(min = 48.dp)
                        .fillMaxWidth()
                        .focusRequester(focusRequester),
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.None,
                        imeAction = imeAction
                    ),
                    keyboardActions = KeyboardActions(
                        onNext = { onImeAction?.invoke() },
                        onPrevious = { onImeAction?.invoke() },
                        onDone = { onImeAction?.invoke() },
                        onGo = { onImeAction?.invoke() },
                        onSend = { onImeAction?.invoke() },
                        onSearch = { onImeAction?.invoke() }
                    ),
                    isError = false,
                    textStyle = MaterialTheme.typography.textInputText,
                )
            }
        }
        // The same error string used for styling is shown here unless hideErrorMessage is set.
        if (!hideErrorMessage) {
            InputErrorIndicator(error = error)
        }
    }
}

/**
 * Floating label shared by all four fields; it resolves the hint resource and switches to the
 * error text colour when markError is set.
 */
@Composable
internal fun InputLabel(markError: Boolean, @StringRes hint: Int) {
    Text(
        text = stringResource(
        id = hint,
    ),
        color = if (markError) onboardingErrorText else onboardingFormsGreyGreen,
        fontWeight = FontWeight.W600,
        fontFamily = interFamily
    )
}

/**
 * Picks the colour of one meter block. step is 1-based, and passwordScore is the strength index
 * plus one, so it ranges from 0 up to the block count. Score 1 uses the step-1 palette, any higher
 * score uses the step-2 palette, and isError overrides both.
 */
fun colorTheSteps(passwordScore: Int, step: Int, isError: Boolean): Color {
    return when {
        // A score of 0 leaves every block in the neutral empty colour, even when isError is true.
        passwordScore == 0 -> {
            passwordValidationEmpty
        }
        // Blocks up to and including the score are filled. For example, score 3, step 2, no error
        // gives passwordValidationStep2Filled.
        step <= passwordScore -> {
            when {
                isError -> passwordValidationErrorFilled
                passwordScore == 1 -> passwordValidationStep1Filled
                else -> passwordValidationStep2Filled
            }
        }
        else -> {
            // Blocks past the score use the unfilled shade of the same palette. For example, score
            // 1, step 4, no error gives passwordValidationStep1Empty.
            when {
                isError -> passwordValidationErrorEmpty
                passwordScore == 1 -> passwordValidationStep1Empty
                else -> passwordValidationStep2Empty
            }
        }
    }
}

/**
 * Background and all indicator colours are transparent so the surrounding Box's fill and border
 * show through. disabledTextColor applies only while the TextField is disabled. Because a disabled
 * field passes enabled = false, its text keeps full strength; the faded ContentAlpha.disabled
 * variant is only set when enabled is true. Cursor and trailing icon take the error text colour
 * when markError is set.
 */
@Composable
fun textFieldCustomColors(markError: Boolean, enabled: Boolean = true): TextFieldColors = TextFieldDefaults.textFieldColors(
    textColor = onboardingInputTextMain,
    disabledTextColor =
    if (enabled) onboardingInputTextMain.copy(ContentAlpha.disabled)
    else onboardingInputTextMain,
    backgroundColor = Color.Transparent,
    focusedIndicatorColor = Color.Transparent,
    disabledIndicatorColor = Color.Transparent,
    unfocusedIndicatorColor = Color.Transparent,
    cursorColor = if (markError) onboardingErrorText else onboardingFormsGreyGreen,
    trailingIconColor = if (markError) onboardingErrorText else onboardingFormsGreyGreen
)

/**
 * Maps each strength index, -1 through 4, to its caption resource. A new list is built on each
 * call, including each time it is used as the password field's default argument. Any index the
 * caller can pass must have an entry here, or a custom list must supply one.
 */
fun scoreMessages() = listOf(
    -1 to R.string.password_score_no_score,
    0 to R.string.password_score_zero,
    1 to R.string.password_score_one,
    2 to R.string.password_score_two,
    3 to R.string.password_score_three,
    4 to R.string.password_score_four
)
