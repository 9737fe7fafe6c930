/*
 * Holds the content blocks for the buttons showcase list as properties of one object, so each read
 * of a property such as loadingButton returns the same value. Most entries take a LazyItemScope
 * receiver, which lets them serve as lazy list item content. Some entries are assigned directly
 * and others are wrapped in a lambda. The object holds no state beyond these references, which are
 * set once.
 */
package de.jalvarel.app.design.showcase.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

// Composable lambda instances used by ButtonsScreen.
internal object `ComposableSingletons$ButtonsScreenKt` {
  /**
   * Each val is built once, and no block captures anything, so every use shares one instance.
   */
  internal val primaryButtonsHeading: @Composable LazyItemScope.() -> Unit =
    { ButtonsScreenPrimaryHeading.invoke(this) }

  /**
   * This property is assigned directly rather than wrapped, so it holds the very same value as
   * ButtonsScreenLoadingText instead of a new lambda around it.
   */
  internal val loadingHeading: @Composable LazyItemScope.() -> Unit =
    ButtonsScreenLoadingText

  internal val loadingButton: @Composable LazyItemScope.() -> Unit =
    ButtonsScreenLoadingButtonItem

  internal val iconButtonDescription: @Composable LazyItemScope.() -> Unit =
    ButtonsScreenDescriptionItem

  internal val filterButtonsHeading: @Composable LazyItemScope.() -> Unit =
    ButtonsScreenFilterHeading

  internal val filterButtons: @Composable LazyItemScope.() -> Unit =
    ButtonsScreenFilterItem

  internal val postActionButtonsHeading: @Composable LazyItemScope.() -> Unit =
    ButtonsScreenPostActionHeading

  internal val postActionButtons: @Composable LazyItemScope.() -> Unit =
    ButtonsScreenPostActionItem

  internal val textButtonsHeading: @Composable LazyItemScope.() -> Unit =
    ButtonsScreenTextButtonsHeading

  /**
   * This one is wrapped in a lambda that passes the current item scope as the argument to invoke,
   * unlike the directly assigned entries above it.
   */
  internal val textButtonWithIcon: @Composable LazyItemScope.() -> Unit =
    { ButtonsScreenTextButtonItem.invoke(this) }

  /**
   * Only this instance has no LazyItemScope receiver, so it fits a plain composable slot rather
   * than lazy item content.
   */
  internal val cameraIcon: @Composable () -> Unit =
    ButtonsScreenCameraIcon

  internal val iconLoaderButton: @Composable LazyItemScope.() -> Unit =
    ButtonsScreenToggleItem

  internal val fullWidthHeading: @Composable LazyItemScope.() -> Unit =
    { ButtonsScreenFullWidthHeading.invoke(this) }

  internal val fullWidthButtons: @Composable LazyItemScope.() -> Unit =
    { ButtonsScreenFullWidthItem.invoke(this) }

  internal val wrapWidthHeading: @Composable LazyItemScope.() -> Unit =
    { ButtonsScreenWrapWidthHeading.invoke(this) }

  internal val wrapWidthButton: @Composable LazyItemScope.() -> Unit =
    { ButtonsScreenWrapWidthItem.invoke(this) }

  internal val multiplePerRowHeading: @Composable LazyItemScope.() -> Unit =
    { ButtonsScreenMultiplePerRowHeading.invoke(this) }

  /**
   * The last entry goes back to direct assignment, so its value must already have the receiver
   * type declared here.
   */
  internal val multiplePerRowButtons: @Composable LazyItemScope.() -> Unit =
    ButtonsScreenRowItem
}
