package de.jalvarel.app.design.showcase.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

// Composable lambda instances used by ButtonsScreen.
internal object `ComposableSingletons$ButtonsScreenKt` {
  /**
   * Each val is built once, and no block captures anything, so every use shares one instance.
   */
  internal val lambda_1: @Composable LazyItemScope.() -> Unit =
    { ButtonsScreenPrimaryHeading.invoke(this) }

  internal val lambda_2: @Composable LazyItemScope.() -> Unit =
    ButtonsScreenLoadingText

  internal val lambda_3: @Composable LazyItemScope.() -> Unit =
    ButtonsScreenLoadingButtonItem

  internal val lambda_4: @Composable LazyItemScope.() -> Unit =
    ButtonsScreenDescriptionItem

  internal val lambda_5: @Composable LazyItemScope.() -> Unit =
    ButtonsScreenFilterHeading

  internal val lambda_6: @Composable LazyItemScope.() -> Unit =
    ButtonsScreenFilterItem

  internal val lambda_7: @Composable LazyItemScope.() -> Unit =
    ButtonsScreenPostActionHeading

  internal val lambda_8: @Composable LazyItemScope.() -> Unit =
    ButtonsScreenPostActionItem

  internal val lambda_9: @Composable LazyItemScope.() -> Unit =
    ButtonsScreenTextButtonsHeading

  internal val lambda_10: @Composable LazyItemScope.() -> Unit =
    { ButtonsScreenTextButtonItem.invoke(this) }

  /**
   * Only this instance has no LazyItemScope receiver, so it fits a plain composable slot rather
   * than lazy item content.
   */
  internal val lambda_11: @Composable () -> Unit =
    ButtonsScreenCameraIcon

  internal val lambda_12: @Composable LazyItemScope.() -> Unit =
    ButtonsScreenToggleItem

  internal val lambda_13: @Composable LazyItemScope.() -> Unit =
    { ButtonsScreenFullWidthHeading.invoke(this) }

  internal val lambda_14: @Composable LazyItemScope.() -> Unit =
    { ButtonsScreenFullWidthItem.invoke(this) }

  internal val lambda_15: @Composable LazyItemScope.() -> Unit =
    { ButtonsScreenWrapWidthHeading.invoke(this) }

  internal val lambda_16: @Composable LazyItemScope.() -> Unit =
    { ButtonsScreenWrapWidthItem.invoke(this) }

  internal val lambda_17: @Composable LazyItemScope.() -> Unit =
    { ButtonsScreenMultiplePerRowHeading.invoke(this) }

  internal val lambda_18: @Composable LazyItemScope.() -> Unit =
    ButtonsScreenRowItem
}
