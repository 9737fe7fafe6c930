package de.jalvarel.app.design.showcase.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Composable lambda instances used by ButtonsScreen, each registered under its compose group key.
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$ButtonsScreenKt` {
  /**
   * Each key identifies its lambda's compose group, so it must stay unique here; changing a key
   * resets any state remembered inside that group. Passing false for tracked is enough because
   * no block captures anything.
   */
  internal val lambda_1: Function3<LazyItemScope, Composer?, Int, Unit> =
    composableLambdaInstance(-2020108339, false, @Composable { it: LazyItemScope -> ButtonsScreenLambda1.invoke(it) }) as Function3<LazyItemScope, Composer?, Int, Unit>

  internal val lambda_2: Function3<LazyItemScope, Composer?, Int, Unit> =
    composableLambdaInstance(1591156420, false, ButtonsScreenLoadingText) as Function3<LazyItemScope, Composer?, Int, Unit>

  internal val lambda_3: Function3<LazyItemScope, Composer?, Int, Unit> =
    composableLambdaInstance(1230696709, false, ButtonsScreenLoadingButtonItem) as Function3<LazyItemScope, Composer?, Int, Unit>

  internal val lambda_4: Function3<LazyItemScope, Composer?, Int, Unit> =
    composableLambdaInstance(870236998, false, ButtonsScreenDescriptionItem) as Function3<LazyItemScope, Composer?, Int, Unit>

  internal val lambda_5: Function3<LazyItemScope, Composer?, Int, Unit> =
    composableLambdaInstance(509777287, false, `lambda-5`) as Function3<LazyItemScope, Composer?, Int, Unit>

  internal val lambda_6: Function3<LazyItemScope, Composer?, Int, Unit> =
    composableLambdaInstance(149317576, false, `lambda-6`) as Function3<LazyItemScope, Composer?, Int, Unit>

  internal val lambda_7: Function3<LazyItemScope, Composer?, Int, Unit> =
    composableLambdaInstance(-211142135, false, `lambda-7`) as Function3<LazyItemScope, Composer?, Int, Unit>

  internal val lambda_8: Function3<LazyItemScope, Composer?, Int, Unit> =
    composableLambdaInstance(-571601846, false, `lambda-8`) as Function3<LazyItemScope, Composer?, Int, Unit>

  internal val lambda_9: Function3<LazyItemScope, Composer?, Int, Unit> =
    composableLambdaInstance(-932061557, false, `lambda-9`) as Function3<LazyItemScope, Composer?, Int, Unit>

  internal val lambda_10: Function3<LazyItemScope, Composer?, Int, Unit> =
    composableLambdaInstance(-1292521268, false, @Composable { it: LazyItemScope -> ButtonsScreenLambda10.invoke(it) }) as Function3<LazyItemScope, Composer?, Int, Unit>

  /**
   * Only this instance is a Function2 without a LazyItemScope receiver, so it fits a plain
   * composable slot rather than lazy item content. The unchecked cast only sets the static type,
   * which must match the parameters the camera icon takes.
   */
  internal val lambda_11: Function2<Composer?, Int, Unit> =
    composableLambdaInstance(2116479905, false, ButtonsScreenCameraIcon) as Function2<Composer?, Int, Unit>

  internal val lambda_12: Function3<LazyItemScope, Composer?, Int, Unit> =
    composableLambdaInstance(-1210988410, false, ButtonsScreenToggleItem) as Function3<LazyItemScope, Composer?, Int, Unit>

  internal val lambda_13: Function3<LazyItemScope, Composer?, Int, Unit> =
    composableLambdaInstance(-1571448121, false, @Composable { it: LazyItemScope -> ButtonsScreenLambda11.invoke(it) }) as Function3<LazyItemScope, Composer?, Int, Unit>

  internal val lambda_14: Function3<LazyItemScope, Composer?, Int, Unit> =
    composableLambdaInstance(-1931907832, false, @Composable { it: LazyItemScope -> ButtonsScreenLambda12.invoke(it) }) as Function3<LazyItemScope, Composer?, Int, Unit>

  internal val lambda_15: Function3<LazyItemScope, Composer?, Int, Unit> =
    composableLambdaInstance(2002599753, false, @Composable { it: LazyItemScope -> ButtonsScreenLambda13.invoke(it) }) as Function3<LazyItemScope, Composer?, Int, Unit>

  internal val lambda_16: Function3<LazyItemScope, Composer?, Int, Unit> =
    composableLambdaInstance(1642140042, false, @Composable { it: LazyItemScope -> ButtonsScreenLambda14.invoke(it) }) as Function3<LazyItemScope, Composer?, Int, Unit>

  internal val lambda_17: Function3<LazyItemScope, Composer?, Int, Unit> =
    composableLambdaInstance(1281680331, false, @Composable { it: LazyItemScope -> ButtonsScreenLambda15.invoke(it) }) as Function3<LazyItemScope, Composer?, Int, Unit>

  internal val lambda_18: Function3<LazyItemScope, Composer?, Int, Unit> =
    composableLambdaInstance(921220620, false, ButtonsScreenRowItem) as Function3<LazyItemScope, Composer?, Int, Unit>
}
