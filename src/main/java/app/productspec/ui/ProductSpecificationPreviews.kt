/*
 * Draws a loading skeleton for the product specification step out of placeholder boxes, with every
 * size taken from LocalComponentDimens. MainLayout stacks FooterLayout, DetailLayout and
 * FooterLayout again, and both inner layouts open with a full-width title bar of spacingLarge
 * height. Divider is Spacer under another name, so every gap only takes up space and draws
 * nothing.
 */
package app.productspec.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Spacer as Divider
import modifiers.loadingPlaceholder
import org.bouncycastle.jcajce.provider.asymmetric.b_2
import theme.LocalComponentDimens

/**
 * Placeholder skeleton of the product specification step: a block of lines,
 * a block of paired rows and another block of lines.
 */
@Composable
fun MainLayout() {
    Column {
        // The same FooterLayout is used at top and bottom, so changing it changes both blocks.
        FooterLayout()
        Divider(Modifier.height(LocalComponentDimens.current.spacingLarge))
        DetailLayout()
        Divider(Modifier.height(LocalComponentDimens.current.spacingLarge))
        FooterLayout()
    }
}

/**
 * Title placeholder followed by three rows of two equally wide placeholders.
 */
@Composable
fun DetailLayout() {
    Column(modifier = Modifier.fillMaxWidth()) {
        Box(
            Modifier.fillMaxWidth()
                .height(LocalComponentDimens.current.spacingLarge)
                .loadingPlaceholder(),
        )
        b_2.b(LocalComponentDimens.current, Modifier, currentComposer)
        Row {
            // Both boxes have weight 1f, so they split the width left after the spacingSmall gap;
            // a 300 wide row with an 8 gap gives 146 each.
            Box(Modifier.weight(1f).height(LocalComponentDimens.current.rowHeight).loadingPlaceholder())
            Divider(Modifier.width(LocalComponentDimens.current.spacingSmall))
            Box(Modifier.weight(1f).height(LocalComponentDimens.current.rowHeight).loadingPlaceholder())
        }
        b_2.b(LocalComponentDimens.current, Modifier, currentComposer)
        Row {
            // The second and third rows repeat the first, all at rowHeight.
            Box(Modifier.weight(1f).height(LocalComponentDimens.current.rowHeight).loadingPlaceholder())
            Divider(Modifier.width(LocalComponentDimens.current.spacingSmall))
            Box(Modifier.weight(1f).height(LocalComponentDimens.current.rowHeight).loadingPlaceholder())
        }
        b_2.b(LocalComponentDimens.current, Modifier, currentComposer)
        Row {
            Box(Modifier.weight(1f).height(LocalComponentDimens.current.rowHeight).loadingPlaceholder())
            Divider(Modifier.width(LocalComponentDimens.current.spacingSmall))
            Box(Modifier.weight(1f).height(LocalComponentDimens.current.rowHeight).loadingPlaceholder())
        }
    }
}

/**
 * Title placeholder followed by four full-width line placeholders.
 */
@Composable
fun FooterLayout() {
    // Total height is spacingLarge plus four lineHeight plus four spacingSmall; with 24, 16 and 8
    // that is 24 + 64 + 32 = 120.
    Column(modifier = Modifier.fillMaxWidth()) {
        Box(
            Modifier.fillMaxWidth()
                .height(LocalComponentDimens.current.spacingLarge)
                .loadingPlaceholder(),
        )
        Divider(Modifier.height(LocalComponentDimens.current.spacingSmall))
        Box(Modifier.fillMaxWidth().height(LocalComponentDimens.current.lineHeight).loadingPlaceholder())
        Divider(Modifier.height(LocalComponentDimens.current.spacingSmall))
        Box(Modifier.fillMaxWidth().height(LocalComponentDimens.current.lineHeight).loadingPlaceholder())
        Divider(Modifier.height(LocalComponentDimens.current.spacingSmall))
        Box(Modifier.fillMaxWidth().height(LocalComponentDimens.current.lineHeight).loadingPlaceholder())
        Divider(Modifier.height(LocalComponentDimens.current.spacingSmall))
        // No spacer follows the last line, so the column ends at the bottom of this box.
        Box(Modifier.fillMaxWidth().height(LocalComponentDimens.current.lineHeight).loadingPlaceholder())
    }
}
