/*
 * Draws a confirm area inside a TopShadow. Its modifier comes from
 * SheetModifiers.sheetInsetsPadding using the sheet state and the insets read from v2_2, and its
 * content is a ConfirmButtonContent built from those insets, a value read from the composer,
 * onConfirmClick and the loaded state.
 */
package app.secondchance.ui2

import a3.n2_2
import androidx.compose.ui.Modifier
import app.secondchance4.ProductLoadState
import ui.layout.lambda.v2_2
import app.ui.b6_2
import app.button2.TopShadow
import sheet.SheetModifiers
import androidx.compose.runtime.Composer

fun SecondChanceSheet(
    sheetState: b6_2,
    onConfirmClick: Function1<Any, Unit>,
    state: ProductLoadState.Content,
    modifier: Modifier?,
    composer2: Composer,
    i: Int
) {
    var modifier = modifier
    val composerImpl = composer2.i(-1675360219)
    // Each argument is checked only when i leaves its bit pair empty (6, 48, 384). Otherwise the
    // bits from i are kept.
    var nc = if ((i and 6) == 0) (if (composerImpl.N(sheetState)) 4 else 2) or i else i
    if ((i and 48) == 0) {
        nc = nc or (if (composerImpl.C(onConfirmClick)) 32 else 16)
    }
    if ((i and 384) == 0) {
        nc = nc or (if (composerImpl.C(state)) 256 else 128)
    }
    nc = nc or 3072
    // Mask 1171 keeps bits 1, 2, 16, 128 and 1024. The body is skipped-tested as false only when
    // they equal 1170.
    if (composerImpl.q(nc and 1, (nc and 1171) != 1170)) {
        val layoutScope = composerImpl.r(n2_2.h_4) as y3.d_2
        val insets = v2_2.a_2.c(composerImpl).e
        // The flags move sheetState's bits up by 3 and take 3072's bits down by 9. For example, a
        // sheetState check of 4 gives 32 plus 6, which is 38.
        val buttonModifier = SheetModifiers.sheetInsetsPadding(
            Modifier,
            sheetState,
            insets,
            composerImpl,
            (((nc shl 3) and 112) or ((nc shr 9) and 14))
        )
        val buttonContent =
                v1.g_2.c(-451353379, ConfirmButtonContent(
                    insets,
                    layoutScope,
                    onConfirmClick,
                    state),composerImpl)
        TopShadow(
            buttonModifier,
            buttonContent,
            composerImpl,
            48,
            0
        )
        modifier = Modifier
    } else {
        composerImpl.H()
    }
    val ScopeUpdateScope = composerImpl.Z()
    if (ScopeUpdateScope != null) {
        ScopeUpdateScope.d = SecondChanceSheetUpdate(sheetState, onConfirmClick, state, modifier, i)
    }
}
