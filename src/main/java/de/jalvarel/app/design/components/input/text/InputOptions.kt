/*
 * Lets `background to border` build a StateDependantColors value.
 */
package de.jalvarel.app.design.components.input.text

import androidx.compose.ui.graphics.Color

infix fun Color.to(that: Color): StateDependantColors = StateDependantColors(this, that)
