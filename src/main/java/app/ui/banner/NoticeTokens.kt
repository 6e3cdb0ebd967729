package app.ui.banner

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.ShapeTokens
import app.theme12.AppColors
import app.theme12.ComponentDimens

/**
 * A notice's colours by status type, taken from the theme's colours: the type's background, and
 * its hue for the outline.
 */
class NoticeColors(private val colors: AppColors) {
    fun informationBackground(): Color = colors.infoBackground
    fun warningBackground(): Color = colors.warningBackground
    fun errorBackground(): Color = colors.errorBackground
    fun successBackground(): Color = colors.successBackground
    fun informationBorder(): Color = colors.info
    fun warningBorder(): Color = colors.warning
    fun errorBorder(): Color = colors.error
    fun successBorder(): Color = colors.success
}

/** A notice's inner padding (the theme's medium spacing) and its outline width. */
class NoticeDimens(private val dimens: ComponentDimens) {
    fun padding(): Dp = dimens.spacingMedium
    fun borderWidth(): Dp = 1.dp
}

internal fun AppColors.noticeColors(): NoticeColors = NoticeColors(this)

internal fun ComponentDimens.noticeDimens(): NoticeDimens = NoticeDimens(this)

/** Notices round their corners as cards do. */
internal fun ShapeTokens.cornerShape(): Shape = cardShape
