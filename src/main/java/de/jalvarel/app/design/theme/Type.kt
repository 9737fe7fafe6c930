/*
 * Groups the bundled Inter font files into one FontFamily. Each file is mapped to a weight from
 * W100 to W900, so text asking for a weight gets the matching file.
 */
package de.jalvarel.app.design.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

import de.jalvarel.app.design.R

/**
 * Every entry uses the default normal style, so italic text is drawn by slanting these files.
 */
public val interFamily: FontFamily = FontFamily(
    Font(resId = R.font.inter_thin, weight = FontWeight.W100),
    Font(resId = R.font.inter_extralight, weight = FontWeight.W200),
    Font(resId = R.font.inter_light, weight = FontWeight.W300),
    Font(resId = R.font.inter_regular, weight = FontWeight.W400),
    Font(resId = R.font.inter_medium, weight = FontWeight.W500),
    Font(resId = R.font.inter_semibold, weight = FontWeight.W600),
    Font(resId = R.font.inter_bold, weight = FontWeight.W700),
    Font(resId = R.font.inter_extrabold, weight = FontWeight.W800),
    Font(resId = R.font.inter_black, weight = FontWeight.W900),
)
