package de.jalvarel.app.business.model

import de.jalvarel.app.api.model.PhotoTransformParams

/**
 * Returns null unless all five params are present. A partial transform is dropped, not filled with
 * defaults.
 */
fun PhotoTransformParams.toPhotoTransformValue(): PhotoTransformValue? {
    // These are copied into locals so the null check below smart-casts them to non-null types.
    val x = this.x
    val y = this.y
    val scale = this.scale
    val width = this.width
    val height = this.height
    return if (x == null || y == null || scale == null || width == null || height == null) {
        null
    } else {
        PhotoTransformValue(x = x, y = y, width = width, height = height, scale = scale)
    }
}

fun PhotoTransformValue.toPhotoTransformParams(): PhotoTransformParams =
        PhotoTransformParams.builder()
            .setX(x)
            .setY(y)
            .setHeight(height)
            .setWidth(width)
            .setScale(scale)
            .build()
