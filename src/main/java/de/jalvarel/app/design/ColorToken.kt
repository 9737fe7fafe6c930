/*
 * Holds the app's colors as Compose Color constants, first grouped by role (surface, primary,
 * secondary, inverse, outline, error) and then as named shades, with highlight roles at the end.
 * Many roles repeat the same literal as a shade or as another role. Each copy is its own constant,
 * so editing one value does not update its twins. Private entries can be read only from inside the
 * object.
 */
package de.jalvarel.app.design

import androidx.compose.ui.graphics.Color

/**
 * Colors are raw ARGB Long literals, which the suppressed checks would otherwise flag.
 */
@Suppress("MagicNumber", "VariableNaming")
object ColorToken {

    /**
     * Hex and decimal literals here are all Long and go to the same Color(Long) constructor, which
     * reads the value as ARGB.
     */
    val surfaceSurface = Color(0xFFFFFFFF)
    /**
     * A decimal literal above Int.MAX_VALUE is typed as Long in Kotlin, so it picks the Long
     * overload rather than Color(Int).
     */
    val surfaceSurfaceContainer = Color(4294243318)
    val surfaceSurfaceDim = Color(4293519597)
    private val surfaceSurfaceElement = Color(4292006107)
    private val surfaceSurfaceHighlight = Color(4294965733)

    /**
     * primaryOnPrimary, errorOnError, deepPurple1000 and several other on-colors use this same
     * literal, so changing it means editing each of them.
     */
    val surfaceOnSurface = Color(4280292937)
    val surfaceOnSurfaceVariant = Color(4284701824)
    val surfaceOnSurfaceDisabled = Color(4289110710)
    /**
     * surfaceSurfaceElement, outlineOutlineVariant1 and deepPurple200 share this literal.
     */
    val surfaceOnSurfaceDisabledVariant = Color(4292006107)

    // Primary
    val primaryPrimary = Color(4291487837)
    val primaryOnPrimary = Color(4280292937)
    val primaryPrimaryContainer = Color(4294114244)
    /**
     * outlineOutlinePrimary and knallgreen1300 use the same literal.
     */
    val primaryOnPrimaryContainer = Color(4285762560)
    val primaryPrimaryVariant = Color(4290106914)
    val primaryOnPrimaryVariant = Color(4284701824)

    // Secondary
    val secondary1Secondary1 = Color(4286340095)
    /**
     * 4294967295 equals 0xFFFFFFFF, so this is the same color as white and surfaceSurface, only
     * written in decimal.
     */
    val secondary1OnSecondary1 = Color(4294967295)
    val secondary1Secondary1Container = Color(4293452799)
    val secondary1OnSecondary1Container = Color(4283242469)
    private val secondary1Secondary1Variant = Color(4290885610)
    /**
     * secondary2OnSecondary2Container, outlineOutlineTertiary2 and teal1300 repeat this literal.
     */
    val secondary2Secondary2 = Color(4278288796)
    val secondary2OnSecondary2 = Color(4294967295)
    val secondary2Secondary2Container = Color(4292933113)
    val secondary2OnSecondary2Container = Color(4278288796)
    private val secondary2Secondary2Variant = Color(4288203734)
    private val secondary2OnSecondary2Variant = Color(4280292937)
    val secondary3Secondary3 = Color(4293634679)
    val secondary3OnSecondary3 = Color(4280292937)
    val secondary3Secondary3Container = Color(4294700255)
    val secondary3OnSecondary3Container = Color(4290926336)
    val secondary3Secondary3Variant = Color(4292642113)

    // Inverse
    private val inverseInverseHighlight = Color(4294942178)
    val inverseInverseSurface = Color(3642824266)
    val inverseInverseOnSurface = Color(0xFFFFFFFF)
    private val inverseInverseSurfaceVariant = Color(2569082442)
    /**
     * Same literal as primaryPrimary and knallgreen800.
     */
    val inverseInversePrimary = Color(4291487837)

    //Outline
    val outlineOutline = Color(4289110710)
    val outlineOutlineVariant1 = Color(4292006107)
    val outlineOutlineHover = Color(4284701824)
    val outlineOutlinePrimary = Color(4285762560)
    private val outlineOutlinePrimaryVariant = Color(4290106914)
    private val outlineOutlineSecondary = Color(4291572639)
    private val outlineOutlineSecondaryVariant = Color(4293688267)
    val outlineOutlineInverse = Color(4294967295)
    val outlineOutlineTertiary2 = Color(4278288796)
    val outlineOutlineTertiary2Variant = Color(4282625475)
    private val outlineOutlineVariant2 = Color(4280292937)
    private val outlineOutlineVariant3 = Color(4293519597)

    //Error
    val errorError = Color(4294942178)
    val errorOnError = Color(4280292937)
    val errorOnErrorContainer = Color(4283188582)
    val errorErrorContainer = Color(4294829815)
    /**
     * errorOnSurfaceError, outlineOutlineSecondary and knallpink1300 carry the same literal.
     */
    val errorErrorOutline = Color(4291572639)
    val errorOnSurfaceError = Color(4291572639)

    /**
     * Same literal as the private surfaceSurfaceHighlight.
     */
    val vanilla1000 = Color(4294965733)
    val white = Color(0xFFFFFFFF)

    /**
     * From here on, entries are named shades rather than roles, and most repeat a literal that a
     * role above also uses.
     */
    private val yellow1300 = Color(4294958436)

    val yellow1000 = Color(4294960677)
    private val yellow2000 = Color(4285552640)

    private val knallgreen1500 = Color(4284378644)
    private val knallgreen1300 = Color(4285762560)
    private val knallgreen1000 = Color(4290106914)

    val deepPurple1000 = Color(4280292937)

    private val deepPurple800 = Color(4283188582)
    val deepPurple200 = Color(4292006107)
    private val deepPurple100 = Color(4293519597)
    private val deepPurple50 = Color(4294243318)
    private val deepPurple400 = Color(4289110710)
    private val deepPurple600 = Color(4286149522)
    private val deepPurple700 = Color(4284701824)

    private val teal1500 = Color(4279657587)
    private val teal1300 = Color(4278288796)

    private val lavender100 = Color(4293452799)
    private val lavender1300 = Color(4283242469)
    private val lavender1000 = Color(4286340095)
    private val lavender800 = Color(4290885610)

    val teal1000 = Color(4282625475)
    private val teal800 = Color(4288203734)
    private val teal100 = Color(4292933113)

    private val orange1300 = Color(4290926336)
    val orange1000 = Color(4292642113)
    private val orange100 = Color(4294700255)
    private val orange800 = Color(4293634679)

    private val knallpink1300 = Color(4291572639)
    private val knallpink1500 = Color(4289866634)
    private val knallpink1000 = Color(4293688267)
    private val knallpink800 = Color(4294942178)
    private val knallpink100 = Color(4294829815)

    private val knallgreen100 = Color(4294114244)
    private val knallgreen800 = Color(4291487837)


    /**
     * errorError, inverseInverseHighlight and knallpink800 share this literal.
     */
    val highlightHighlight = Color(4294942178)
    private val highlightHighlightContainer1 = Color(4294829815)
    private val highlightHighlightContainer2 = Color(4291572639)
    val highlightHighlightVariant = Color(4293688267)
    private val highlightOnHighlight = Color(4280292937)
    private val highlightOnHighlightContainer1 = Color(4291572639)
    private val highlightOnHighlightContainer2 = Color(0xFFFFFFFF)
}
