/*
 * Draws status notices as full-width boxes whose themed background and padding depend on the given
 * StatusType, plus an outlined variant built on top. NoticeWithDefaultColor works out a border
 * color from the same status and passes it into Notice through the modifier, so both use one
 * corner shape from LocalShapeTokens.
 */
package app.ui.banner

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.status.StatusType
import theme.LocalComponentDimens
import app.theme.LocalShapeTokens
import theme.currentColors

/**
 * The background comes from a when over all four StatusType values, so a new status needs a branch
 * here; the caller's modifier comes before the background in the chain.
 */
@Composable
fun Notice(
    noticeType : StatusType,
    modifier: Modifier = Modifier,
    content : @Composable () -> Unit
) {
    val noticeColors = currentColors().noticeColors()
    val backgroundColor = when(noticeType) {
        StatusType.INFORMATION -> noticeColors.informationBackground()
        StatusType.WARNING -> noticeColors.warningBackground()
        StatusType.ERROR -> noticeColors.errorBackground()
        StatusType.SUCCESS -> noticeColors.successBackground()
    }

    Box(
        modifier = modifier
            .background(backgroundColor, LocalShapeTokens.current.cornerShape())
            .fillMaxWidth()
            .padding(LocalComponentDimens.current.noticeDimens().padding())
    ) {
        content()
    }
}

/**
 * Adds the status border to the caller's modifier ahead of Notice's background and padding, so the
 * border outlines the padded area with the same corner shape.
 */
@Composable
fun NoticeWithDefaultColor(
    noticeType : StatusType,
    modifier: Modifier = Modifier,
    content : @Composable () -> Unit
) {
    val borderWidth = LocalComponentDimens.current.noticeDimens().borderWidth()
    val noticeColors = currentColors().noticeColors()
    val outlineColor = when(noticeType) {
        StatusType.INFORMATION -> noticeColors.informationBorder()
        StatusType.WARNING -> noticeColors.warningBorder()
        StatusType.ERROR -> noticeColors.errorBorder()
        StatusType.SUCCESS -> noticeColors.successBorder()
    }

    Notice(
        noticeType = noticeType,
        modifier = modifier.border(borderWidth, outlineColor, LocalShapeTokens.current.cornerShape()),
        content = content
    )
}
