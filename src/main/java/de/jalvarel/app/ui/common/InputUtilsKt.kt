@file:JvmName("InputUtilsKt")

package de.jalvarel.app.ui.common

// String.length uses UTF-16, which means that every non-BMP character is encoded using a
// surrogate pair; this counts code points instead.
fun String.codePointCount(): Int = codePointCount(0, length)
