/*
 * Font family and weights for ThemeValues; the text family is the heading family.
 */
package app.design.theme

object ColorTokens {
    val headingFontFamily: o3.c0_2 = o3.n_2.b
    val textFontFamily: o3.c0_2 = headingFontFamily

    val MediumWeight: o3.a0_2 = o3.a0_2.i
    val BoldWeight: o3.a0_2 = o3.a0_2.g
    val ExtraBoldWeight: o3.a0_2 = o3.a0_2.f
}
