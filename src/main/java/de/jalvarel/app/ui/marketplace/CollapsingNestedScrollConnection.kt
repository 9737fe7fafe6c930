package de.jalvarel.app.ui.marketplace

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

/**
 * Consumes vertical pre-scroll to collapse a composable of the given max height.
 * The offset ranges from -collapsingComposableMaxHeight (fully collapsed) to 0 (expanded).
 */
internal class CollapsingNestedScrollConnection(
  private val collapsingComposableMaxHeight: Int
) : NestedScrollConnection {

  /**
   * Backed by Compose state so readers of offset recompose when it changes.
   */
  private val offsetState = mutableIntStateOf(0)
  var offset: Int
    get() = offsetState.intValue
    private set(value) {
      offsetState.intValue = value
    }

  fun expand() {
    offset = 0
  }

  override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
    // Fractional pixels are truncated and therefore never consumed.
    val scroll = available.y.toInt()
    val newOffset = offset + scroll
    val previousOffset = offset
    // Clamped to range, e.g. max 200, offset -150, scroll -80 gives -200.
    offset = newOffset.coerceIn(-collapsingComposableMaxHeight, 0)
    // Only the clamped change is reported, -50 above, so the rest reaches the child.
    val consumed = offset - previousOffset
    return Offset(0f, consumed.toFloat())
  }
}
