/*
 * Holds a fixed palette of Color constants in a companion object, so callers read them as
 * NbTheme2023Colors.name without creating an instance.
 */
package de.jalvarel.app.design.theme

import androidx.compose.ui.graphics.Color

public class NbTheme2023Colors {
    /**
     * The class has no instance state; every color lives here and is created once.
     */
    public companion object {
        public val screenBackground: Color = Color(0xFFFFFFFF)
        public val defaultForeground50: Color = Color(0xFFF4F3F6)
        /**
         * Private entries can be read only inside this class, so other files cannot use them.
         */
        private val defaultForeground200: Color = Color(0xFFD2D0DB)
        public val defaultForeground400: Color = Color(0xFFA6A2B6)
        public val defaultForeground600: Color = Color(0xFF797392)
        public val defaultForeground800: Color = Color(0xFF4C4566)
        public val defaultForeground1000: Color = Color(0xFF201649)
        public val headingH5: Color = Color(0xFF297888)
        public val extraLightAccent: Color = Color(0xFFF2FBC4)
        public val mediumLightAccent: Color = Color(0xFFB5D622)
        public val defaultPrimary1300: Color = Color(0xFF7E9611)
        public val defaultSecondary100: Color = Color(0xFFFDE6F7)
        public val defaultSecondary800: Color = Color(0xFFFF9DE2)
        public val defaultSecondary1000: Color = Color(0xFFEC7BCB)
        public val defaultSecondary1300: Color = Color(0xFFA54E8C)
        /**
         * Same value as headingH5 but a separate property, so editing one leaves the other
         * unchanged.
         */
        public val defaultTertiary2_1300: Color = Color(0xFF297888)
        public val benHeaderBgColor: Color = Color(0xFF43ADC3)
        private val mktPlaceCategoriesSelected: Color = Color(0xFF738C00)
        private val mktPlaceCategoriesButton: Color = Color(0xFFCAE85D)
        private val mktPlaceResetToolbarButton: Color = Color(0xFF01819C)
        /**
         * Public property with the same value as the private mktPlaceResetToolbarButton.
         */
        public val mktPlaceResetFiltersLink: Color = Color(0xFF01819C)
    }
}
