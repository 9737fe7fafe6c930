package de.jalvarel.app.design.showcase.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Composable lambda instances used by ButtonsScreen, each registered under its compose group key.
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$ButtonsScreenKt` {
  /**
   * Each key identifies its lambda's compose group, so it must stay unique here; changing a key
   * resets any state remembered inside that group. Passing false for tracked is enough because
   * every block is a stateless INSTANCE object that captures nothing.
   */
  internal val lambda_1: Function3<LazyItemScope, Composer?, Int, Unit> =
    composableLambdaInstance(-2020108339, false, `ComposableSingletons$ButtonsScreenKt$1`.INSTANCE) as Function3<LazyItemScope, Composer?, Int, Unit>

  /**
   * Holder names do not follow the field index: lambda_2 through lambda_9 use $11 to $18, so match
   * fields by class name, not number.
   */
  internal val lambda_2: Function3<LazyItemScope, Composer?, Int, Unit> =
    composableLambdaInstance(1591156420, false, `ComposableSingletons$ButtonsScreenKt$11`.INSTANCE) as Function3<LazyItemScope, Composer?, Int, Unit>

  internal val lambda_3: Function3<LazyItemScope, Composer?, Int, Unit> =
    composableLambdaInstance(1230696709, false, `ComposableSingletons$ButtonsScreenKt$12`.INSTANCE) as Function3<LazyItemScope, Composer?, Int, Unit>

  internal val lambda_4: Function3<LazyItemScope, Composer?, Int, Unit> =
    composableLambdaInstance(870236998, false, `ComposableSingletons$ButtonsScreenKt$13`.INSTANCE) as Function3<LazyItemScope, Composer?, Int, Unit>

  internal val lambda_5: Function3<LazyItemScope, Composer?, Int, Unit> =
    composableLambdaInstance(509777287, false, `ComposableSingletons$ButtonsScreenKt$14`.INSTANCE) as Function3<LazyItemScope, Composer?, Int, Unit>

  internal val lambda_6: Function3<LazyItemScope, Composer?, Int, Unit> =
    composableLambdaInstance(149317576, false, `ComposableSingletons$ButtonsScreenKt$15`.INSTANCE) as Function3<LazyItemScope, Composer?, Int, Unit>

  internal val lambda_7: Function3<LazyItemScope, Composer?, Int, Unit> =
    composableLambdaInstance(-211142135, false, `ComposableSingletons$ButtonsScreenKt$16`.INSTANCE) as Function3<LazyItemScope, Composer?, Int, Unit>

  internal val lambda_8: Function3<LazyItemScope, Composer?, Int, Unit> =
    composableLambdaInstance(-571601846, false, `ComposableSingletons$ButtonsScreenKt$17`.INSTANCE) as Function3<LazyItemScope, Composer?, Int, Unit>

  internal val lambda_9: Function3<LazyItemScope, Composer?, Int, Unit> =
    composableLambdaInstance(-932061557, false, `ComposableSingletons$ButtonsScreenKt$18`.INSTANCE) as Function3<LazyItemScope, Composer?, Int, Unit>

  /**
   * lambda_10 uses $2, and lambda_12 to lambda_18 then use $4 to $10.
   */
  internal val lambda_10: Function3<LazyItemScope, Composer?, Int, Unit> =
    composableLambdaInstance(-1292521268, false, `ComposableSingletons$ButtonsScreenKt$2`.INSTANCE) as Function3<LazyItemScope, Composer?, Int, Unit>

  /**
   * Only this instance is a Function2 without a LazyItemScope receiver, so it fits a plain
   * composable slot rather than lazy item content. The unchecked cast only sets the static type,
   * which must match the parameters the $3 block takes.
   */
  internal val lambda_11: Function2<Composer?, Int, Unit> =
    composableLambdaInstance(2116479905, false, `ComposableSingletons$ButtonsScreenKt$3`.INSTANCE) as Function2<Composer?, Int, Unit>

  internal val lambda_12: Function3<LazyItemScope, Composer?, Int, Unit> =
    composableLambdaInstance(-1210988410, false, `ComposableSingletons$ButtonsScreenKt$4`.INSTANCE) as Function3<LazyItemScope, Composer?, Int, Unit>

  internal val lambda_13: Function3<LazyItemScope, Composer?, Int, Unit> =
    composableLambdaInstance(-1571448121, false, `ComposableSingletons$ButtonsScreenKt$5`.INSTANCE) as Function3<LazyItemScope, Composer?, Int, Unit>

  internal val lambda_14: Function3<LazyItemScope, Composer?, Int, Unit> =
    composableLambdaInstance(-1931907832, false, `ComposableSingletons$ButtonsScreenKt$6`.INSTANCE) as Function3<LazyItemScope, Composer?, Int, Unit>

  internal val lambda_15: Function3<LazyItemScope, Composer?, Int, Unit> =
    composableLambdaInstance(2002599753, false, `ComposableSingletons$ButtonsScreenKt$7`.INSTANCE) as Function3<LazyItemScope, Composer?, Int, Unit>

  internal val lambda_16: Function3<LazyItemScope, Composer?, Int, Unit> =
    composableLambdaInstance(1642140042, false, `ComposableSingletons$ButtonsScreenKt$8`.INSTANCE) as Function3<LazyItemScope, Composer?, Int, Unit>

  internal val lambda_17: Function3<LazyItemScope, Composer?, Int, Unit> =
    composableLambdaInstance(1281680331, false, `ComposableSingletons$ButtonsScreenKt$9`.INSTANCE) as Function3<LazyItemScope, Composer?, Int, Unit>

  internal val lambda_18: Function3<LazyItemScope, Composer?, Int, Unit> =
    composableLambdaInstance(921220620, false, `ComposableSingletons$ButtonsScreenKt$10`.INSTANCE) as Function3<LazyItemScope, Composer?, Int, Unit>
}
