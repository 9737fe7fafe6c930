package de.jalvarel.app.design

import androidx.compose.ui.graphics.Color

/**
 * Colors are raw ARGB Long literals and names are PascalCase, which the suppressed checks would
 * otherwise flag.
 */
@Suppress("MagicNumber", "VariableNaming")
object ColorToken {

    val SurfaceSurface = Color(0xFFFFFFFF)
    /**
     * Color(Long) reads the value as 0xAARRGGBB, so decimal and hex literals are interchangeable:
     * 4294967295 equals 0xFFFFFFFF.
     */
    val SurfaceSurfaceContainer = Color(4294243318)
    val SurfaceSurfaceDim = Color(4293519597)
    private val SurfaceSurfaceElement = Color(4292006107)
    private val SurfaceSurfaceHighlight = Color(4294965733)

    /**
     * Semantic tokens repeat palette values as literals rather than referencing them. This one
     * equals DeepPurple1000, and changing either leaves the other as it was.
     */
    val SurfaceOnSurface = Color(4280292937)
    val SurfaceOnSurfaceVariant = Color(4284701824)
    val SurfaceOnSurfaceDisabled = Color(4289110710)
    val SurfaceOnSurfaceDisabledVariant = Color(4292006107)

    // Primary
    val PrimaryPrimary = Color(4291487837)
    val PrimaryOnPrimary = Color(4280292937)
    val PrimaryPrimaryContainer = Color(4294114244)
    val PrimaryOnPrimaryContainer = Color(4285762560)
    val PrimaryPrimaryVariant = Color(4290106914)
    val PrimaryOnPrimaryVariant = Color(4284701824)

    // Secondary
    val Secondary1Secondary1 = Color(4286340095)
    /**
     * 4294967295 is 0xFFFFFFFF, the same color as White and SurfaceSurface.
     */
    val Secondary1OnSecondary1 = Color(4294967295)
    val Secondary1Secondary1Container = Color(4293452799)
    val Secondary1OnSecondary1Container = Color(4283242469)
    private val Secondary1Secondary1Variant = Color(4290885610)
    val Secondary2Secondary2 = Color(4278288796)
    val Secondary2OnSecondary2 = Color(4294967295)
    val Secondary2Secondary2Container = Color(4292933113)
    val Secondary2OnSecondary2Container = Color(4278288796)
    private val Secondary2Secondary2Variant = Color(4288203734)
    private val Secondary2OnSecondary2Variant = Color(4280292937)
    val Secondary3Secondary3 = Color(4293634679)
    val Secondary3OnSecondary3 = Color(4280292937)
    val Secondary3Secondary3Container = Color(4294700255)
    val Secondary3OnSecondary3Container = Color(4290926336)
    val Secondary3Secondary3Variant = Color(4292642113)

    // Inverse
    private val InverseInverseHighlight = Color(4294942178)
    /**
     * Below 0xFF000000 (4278190080), so the alpha byte is under 0xFF and this color is
     * translucent.
     */
    val InverseInverseSurface = Color(3642824266)
    val InverseInverseOnSurface = Color(0xFFFFFFFF)
    /**
     * Also below 0xFF000000, so this one is translucent as well.
     */
    private val InverseInverseSurfaceVariant = Color(2569082442)
    val InverseInversePrimary = Color(4291487837)

    //Outline
    val OutlineOutline = Color(4289110710)
    val OutlineOutlineVariant1 = Color(4292006107)
    val OutlineOutlineHover = Color(4284701824)
    val OutlineOutlinePrimary = Color(4285762560)
    private val OutlineOutlinePrimaryVariant = Color(4290106914)
    private val OutlineOutlineSecondary = Color(4291572639)
    private val OutlineOutlineSecondaryVariant = Color(4293688267)
    val OutlineOutlineInverse = Color(4294967295)
    val OutlineOutlineTertiary2 = Color(4278288796)
    val OutlineOutlineTertiary2Variant = Color(4282625475)
    private val OutlineOutlineVariant2 = Color(4280292937)
    private val OutlineOutlineVariant3 = Color(4293519597)

    //Error
    val ErrorError = Color(4294942178)
    val ErrorOnError = Color(4280292937)
    val ErrorOnErrorContainer = Color(4283188582)
    val ErrorErrorContainer = Color(4294829815)
    val ErrorErrorOutline = Color(4291572639)
    val ErrorOnSurfaceError = Color(4291572639)

    val Vanilla1000 = Color(4294965733)
    /**
     * White, SurfaceSurface and InverseInverseOnSurface are each written out as 0xFFFFFFFF and do
     * not follow one another.
     */
    val White = Color(0xFFFFFFFF)

    private val Yellow1300 = Color(4294958436)

    val Yellow1000 = Color(4294960677)
    private val Yellow2000 = Color(4285552640)

    private val Knallgreen1500 = Color(4284378644)
    private val Knallgreen1300 = Color(4285762560)
    private val Knallgreen1000 = Color(4290106914)

    val DeepPurple1000 = Color(4280292937)

    private val DeepPurple800 = Color(4283188582)
    val DeepPurple200 = Color(4292006107)
    private val DeepPurple100 = Color(4293519597)
    private val DeepPurple50 = Color(4294243318)
    private val DeepPurple400 = Color(4289110710)
    private val DeepPurple600 = Color(4286149522)
    private val DeepPurple700 = Color(4284701824)

    private val Teal1500 = Color(4279657587)
    private val Teal1300 = Color(4278288796)

    private val Lavender100 = Color(4293452799)
    private val Lavender1300 = Color(4283242469)
    private val Lavender1000 = Color(4286340095)
    private val Lavender800 = Color(4290885610)

    val Teal1000 = Color(4282625475)
    private val Teal800 = Color(4288203734)
    private val Teal100 = Color(4292933113)

    private val Orange1300 = Color(4290926336)
    val Orange1000 = Color(4292642113)
    private val Orange100 = Color(4294700255)
    private val Orange800 = Color(4293634679)

    private val Knallpink1300 = Color(4291572639)
    private val Knallpink1500 = Color(4289866634)
    private val Knallpink1000 = Color(4293688267)
    private val Knallpink800 = Color(4294942178)
    private val Knallpink100 = Color(4294829815)

    private val Knallgreen100 = Color(4294114244)
    private val Knallgreen800 = Color(4291487837)


    val HighlightHighlight = Color(4294942178)
    private val HighlightHighlightContainer1 = Color(4294829815)
    private val HighlightHighlightContainer2 = Color(4291572639)
    val HighlightHighlightVariant = Color(4293688267)
    private val HighlightOnHighlight = Color(4280292937)
    private val HighlightOnHighlightContainer1 = Color(4291572639)
    private val HighlightOnHighlightContainer2 = Color(0xFFFFFFFF)
}
