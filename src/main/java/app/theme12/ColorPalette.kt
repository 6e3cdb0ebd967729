/*
 * Declares a theme's color palette as read-only members, most of them Long values and a few of
 * them whole color schemes, providers, padding values or suppliers from other theme packages. The
 * interface holds no defaults or logic, so an implementation must supply every member. Names that
 * differ only by a trailing digit, such as colorB0, colorB1 and colorB2, are separate slots, and
 * nothing here derives one from another. The Long members also differ in their letter suffixes.
 */
package app.theme12

interface ColorPalette {
    val primary: Long
    val colorA2: Long
    val colorB0: Long
    /**
     * colorB1 holds a whole color scheme from app.theme, not a single Long like its neighbours.
     */
    val colorB1: app.theme.ColorScheme
    val colorB2: Long
    val colorC0: Long
    val colorC1: Long
    val colorC2: Long
    val colorD0: Long
    val surface: Long
    val colorE0: Long
    val colorE1: Long
    val colorE2: Long
    val background: Long
    val colorG2: Long
    val colorH0: Long
    val colorH2: Long
    val colorI: Long
    val colorI0: color.ColorProvider
    val colorJ: Long
    val colorK: Long
    val colorK0: Long
    val colorL: Long
    val colorM: Long
    val colorM0: Long
    val colorM1: Long
    val colorN0: Long
    val colorO0: app.ui.theme3.ColorScheme
    val colorO1: Long
    val colorP: Long
    val colorP0: Long
    val colorQ: Long
    val colorQ0: Long
    val colorQ1: Long
    val colorR: Long
    val colorR0: Long
    val colorR1: Long
    val colorT0: Long
    val colorT1: Long
    val colorU0: Long
    val colorU1: Long
    val colorV: Long
    val colorV1: Long
    val colorW: app.ui.widget.WidgetColorScheme
    val colorX1: Long
    val colorY: Long
    val colorY0: Long
    val colorY1: Long
    val colorZ: Long
    val colorZ0: Long
    val colorZ1: Long
    val altA1: Long
    val altB1: app.theme3.ColorScheme
    val altC1: Long
    val altD1: Long
    val altD2: Long
    val altE: Long
    val altF0: Long
    val altF1: Long
    val altF2: Long
    val altG0: Long
    val altG1: Long
    val altH: Long
    val altH0: Long
    val altH2: Long
    val altI: Long
    val altI0: app.ui.theme2.ColorScheme
    val altJ: Long
    val altJ0: Long
    val altJ1: Long
    val altJ2: Long
    val altL: Long
    val altL0: Long
    val altL1: Long
    val altM1: Long
    val altM2: Long
    val altN1: Long
    val altO: Long
    val altO1: Long
    val altO2: Long
    val altP: Long
    val altP0: Long
    val altP2: Long
    val altQ: Long
    val altQ2: Long
    val altR1: Long
    val altS0: Long
    /**
     * altS1 holds padding values, not a color, though it sits among the palette's colors.
     */
    val altS1: app.spacing.PaddingValues
    val altT: Long
    val altT0: Long
    val altU: Long
    val altU0: Long
    val altU2: Long
    /**
     * altV0 is a supplier object rather than a stored Long value.
     */
    val altV0: app.ui.dimension.LongSupplier
    val altV2: Long
    val altW: Long
    val altW1: Long
    val altX0: Long
    val altX2: app.theme2.ColorScheme
    val altY: Long
    val altY0: Long
    val altY1: Long
    val altY2: Long
    val altZ: app.theme5.ColorProvider
    val altZ0: Long
    val altZ2: Long
}
