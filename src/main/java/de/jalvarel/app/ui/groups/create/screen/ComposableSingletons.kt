/*
 * Holds prebuilt composable lambdas for the group creator screen. Labels take a RowScope receiver
 * so they can fill a button's row content, while dialog title and body lambdas take no receiver.
 * Each is a val created once on the object, so callers receive the same instance on every use.
 * Labels hand the string resource id straight to TextHeadingH5, while dialog lambdas resolve text
 * with stringResource first.
 */
package de.jalvarel.app.ui.groups.create.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.jalvarel.app.R
import de.jalvarel.app.design.ColorToken
import de.jalvarel.app.design.components.text.TextBodyRegular
import de.jalvarel.app.design.components.text.TextHeadingH3
import de.jalvarel.app.design.components.text.TextHeadingH5

// Shared composable lambdas used by the group creator screen's buttons and dialogs.
@Suppress("all")
internal object `ComposableSingletons$GroupCreatorScreenKt` {
  /**
   * Held once here, the save label is reused rather than rebuilt.
   */
  internal val saveLabel: @Composable RowScope.() -> Unit = {
    TextHeadingH5(
      text = R.string.save,
      color = ColorToken.secondary2OnSecondary2Container,
    )

  }

  internal val cancelLabel: @Composable RowScope.() -> Unit = {
    TextHeadingH5(
      text = R.string.cancel,
      color = ColorToken.secondary2OnSecondary2Container,
    )

  }

  /**
   * stringResource resolves during composition, so the title follows the current locale and
   * configuration.
   */
  internal val privacyDialogTitle: @Composable () -> Unit = {
    TextHeadingH3(
      text = stringResource(R.string.confirm_privacy_dialog_header),
      color = ColorToken.surfaceOnSurface,
    )

  }

  /**
   * Shares the surfaceOnSurface colour with the dialog title, unlike the secondary2 token used by
   * the button labels.
   */
  internal val privacyDialogText: @Composable () -> Unit = {
    TextBodyRegular(
      text = stringResource(R.string.confirm_privacy_dialog_body),
      color = ColorToken.surfaceOnSurface,
    )

  }

  internal val retryLabel: @Composable RowScope.() -> Unit = {
    TextHeadingH5(
      text = R.string.retry_loading,
      color = ColorToken.secondary2OnSecondary2Container,
    )

  }

  /**
   * Reuses the mandatory-update dialog's exit button string.
   */
  internal val exitLabel: @Composable RowScope.() -> Unit = {
    TextHeadingH5(
      text = R.string.dialog_mandatory_update_exit_button,
      color = ColorToken.secondary2OnSecondary2Container,
    )

  }

  internal val errorDialogTitle: @Composable () -> Unit = {
    TextHeadingH3(
      text = stringResource(R.string.error),
      color = ColorToken.surfaceOnSurface,
    )

  }
}
