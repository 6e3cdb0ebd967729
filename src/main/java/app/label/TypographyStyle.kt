/*
 * Defines a fixed set of text styles, each holding its own font size, line height and weight.
 * textStyle turns any of them into a Compose TextStyle with only those three fields set. The
 * companion's aliases return the same singleton objects, so a style reached by an alias compares
 * equal to its direct name.
 */
package app.label

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * The design system's text styles. A label draws with [textStyle]; the colour is left unspecified
 * so the label's own colour argument or the ambient content colour applies.
 */
sealed class TypographyStyle(
    private val fontSize: TextUnit,
    private val lineHeight: TextUnit,
    private val fontWeight: FontWeight,
) {
    /**
     * It reads nothing from the composition and builds a new TextStyle on every call from the
     * three constructor values.
     */
    @Composable
    fun textStyle(): TextStyle = TextStyle(
        fontSize = fontSize,
        lineHeight = lineHeight,
        fontWeight = fontWeight,
    )

    data object H1Style : TypographyStyle(32.sp, 40.sp, FontWeight.Bold)
    data object H2Style : TypographyStyle(24.sp, 32.sp, FontWeight.Bold)
    data object H3Style : TypographyStyle(20.sp, 28.sp, FontWeight.Bold)
    data object H4Style : TypographyStyle(18.sp, 24.sp, FontWeight.Bold)
    data object H5Style : TypographyStyle(16.sp, 24.sp, FontWeight.Bold)
    /**
     * This has the same size and line height as H4Style but a lighter weight.
     */
    data object SectionTitleStyle : TypographyStyle(18.sp, 24.sp, FontWeight.SemiBold)
    data object SubtitleStyle : TypographyStyle(16.sp, 24.sp, FontWeight.SemiBold)
    data object BodyIntroStyle : TypographyStyle(16.sp, 24.sp, FontWeight.Normal)
    data object BodyStyle : TypographyStyle(14.sp, 20.sp, FontWeight.Normal)
    data object BodyStrongStyle : TypographyStyle(14.sp, 20.sp, FontWeight.Bold)
    data object BodySmallStyle : TypographyStyle(13.sp, 18.sp, FontWeight.Normal)
    /**
     * This has the same size and line height as LabelStyle and differs only in being Normal rather
     * than SemiBold.
     */
    data object BodyCaptionStyle : TypographyStyle(12.sp, 16.sp, FontWeight.Normal)
    data object LabelStyle : TypographyStyle(12.sp, 16.sp, FontWeight.SemiBold)
    data object PillLabelStyle : TypographyStyle(11.sp, 14.sp, FontWeight.Bold)

    /**
     * Other names that callers give the same styles.
     */
    companion object {
        val H1: TypographyStyle get() = H1Style
        val H2: TypographyStyle get() = H2Style
        val h4: TypographyStyle get() = H4Style
        // Despite its name, this is plain H3Style, with no font family of its own.
        val HEADING3_ROBOTO: TypographyStyle get() = H3Style
        val Subtitle: TypographyStyle get() = SubtitleStyle
        val Body: TypographyStyle get() = BodyStyle
        val BODY: TypographyStyle get() = BodyStyle
        val bodyStrong: TypographyStyle get() = BodyStrongStyle
        val Small: TypographyStyle get() = BodySmallStyle
        val Caption: TypographyStyle get() = BodyCaptionStyle
        val Label: TypographyStyle get() = LabelStyle
        // Heading and H2 return the same object, H2Style.
        val Heading: TypographyStyle get() = H2Style
    }
}
