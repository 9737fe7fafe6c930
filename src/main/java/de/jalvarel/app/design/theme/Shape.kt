/*
 * Builds three corner shapes: 8 dp and 16 dp radii, and one at 100 percent for fully rounded ends.
 */
package de.jalvarel.app.design.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

public fun shapeMedium(): RoundedCornerShape = RoundedCornerShape(8.dp)
public fun shapeBig(): RoundedCornerShape = RoundedCornerShape(16.dp)
public fun shapeNoEdges(): RoundedCornerShape = RoundedCornerShape(100)
