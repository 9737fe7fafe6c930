package de.jalvarel.app.ui.groups.create.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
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
   * Compose uses the first argument as this lambda's group key, so keys should stay distinct. Held
   * once here, the save label is reused rather than rebuilt.
   */
  internal val lambda_1: @Composable RowScope.() -> Unit = composableLambdaInstance(-1590176253, false,
      @Composable { _: RowScope ->
    TextHeadingH5(
      titleRes = R.string.save,
      color = ColorToken.secondary2OnSecondary2Container,
    )

  }) as @Composable RowScope.() -> Unit

  /**
   * Cancel button label. The RowScope receiver lets it fill a button's content slot; the scope
   * itself is unused.
   */
  internal val lambda_2: @Composable RowScope.() -> Unit = composableLambdaInstance(568907841, false,
      @Composable { _: RowScope ->
    TextHeadingH5(
      titleRes = R.string.cancel,
      color = ColorToken.secondary2OnSecondary2Container,
    )

  }) as @Composable RowScope.() -> Unit

  /**
   * Dialog titles use the surface color, while button labels use the secondary container color.
   */
  internal val lambda_3: @Composable () -> Unit = composableLambdaInstance(2056093757, false, @Composable {
    TextHeadingH3(
      text = stringResource(R.string.confirm_privacy_dialog_header),
      color = ColorToken.surfaceOnSurface,
    )

  }) as @Composable () -> Unit

  /**
   * Body text of the privacy confirmation dialog.
   */
  internal val lambda_4: @Composable () -> Unit = composableLambdaInstance(-1159331492, false, @Composable {
    TextBodyRegular(
      text = stringResource(R.string.confirm_privacy_dialog_body),
      color = ColorToken.surfaceOnSurface,
    )

  }) as @Composable () -> Unit

  /**
   * Retry button label, reusing the loading-retry string.
   */
  internal val lambda_5: @Composable RowScope.() -> Unit = composableLambdaInstance(-807810975, false,
      @Composable { _: RowScope ->
    TextHeadingH5(
      titleRes = R.string.retry_loading,
      color = ColorToken.secondary2OnSecondary2Container,
    )

  }) as @Composable RowScope.() -> Unit

  /**
   * Exit button label, reusing the mandatory-update dialog string.
   */
  internal val lambda_6: @Composable RowScope.() -> Unit = composableLambdaInstance(-381256477, false,
      @Composable { _: RowScope ->
    TextHeadingH5(
      titleRes = R.string.dialog_mandatory_update_exit_button,
      color = ColorToken.secondary2OnSecondary2Container,
    )

  }) as @Composable RowScope.() -> Unit

  /**
   * Title shown on the error dialog.
   */
  internal val lambda_7: @Composable () -> Unit = composableLambdaInstance(-25726361, false, @Composable {
    TextHeadingH3(
      text = stringResource(R.string.error),
      color = ColorToken.surfaceOnSurface,
    )

  }) as @Composable () -> Unit
}
