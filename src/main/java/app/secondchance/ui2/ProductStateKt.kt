/*
 * Builds the product-state picker. ProductStateSection shows a title and a spacer, then passes a
 * chip content built by ProductStateChipsContent from the loaded state to n0_2.b. ProductStateChip
 * renders one SelectableStatusButton whose label comes from ProductStateChipLabel with a count.
 * Both functions fold their arguments into a flag word nc, test it with a mask to decide whether
 * the body runs, and finally store a restart object holding their own arguments. A chip's click
 * action is rebuilt only when its callback or value changes, so label, count and selection changes
 * reuse the stored action.
 */
package app.secondchance.ui2

import androidx.compose.ui.Modifier
import app.insurance3.ProductStateContent
import app.label.TextLabelKt
import app.label.TypographyStyle
import app.providers.DimensionTokens
import app.providers.SpacingTokens
import app.secondchance4.ProductLoadState
import app.selection.SelectionState
import app.ui.card2.SelectableStatusButton
import app.ui.state2.TextViewState
import chip.ProductStateChipLabel
import com.google.android.gms.internal.ads.ac_2
import eu.telmetix.shop.R
import ui.layout.lambda.n0_2
import ui.layout.lambda.u_2
import app.functions2.n4_2
import androidx.compose.foundation.layout.Spacer as Divider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment

fun ProductStateSection(
    state: ProductLoadState.Content,
    onProductStateClick: Function1<Any, Unit>,
    modifier: Modifier?,
    composer2: Composer,
    i: Int
) {
    var modifier = modifier
    val composerImpl = composer2.i(-393434029)
    // Unlike ProductList, both checks run whatever bits i carries, and 384 is always set. With i =
    // 0 and both checks false, nc = 402, which with mask 147 gives 146 and a false second
    // argument.
    val nc = i or (if (composerImpl.C(state)) 4 else 2) or (if (composerImpl.C(onProductStateClick)) 32 else 16) or 384
    if (composerImpl.q(nc and 1, (nc and 147) != 146)) {
        val alignment = Alignment.Start
        val measurePolicy = u_2.a(k0.f_2.c, alignment, composerImpl, 0)
        val hashCode = composerImpl.T.hashCode()
        val localMap = composerImpl.S()
        val b = Modifier
        val materialized = androidx.compose.ui.c_2.c(b, composerImpl)
        val next = z2.g_2.a_2.b_7
        composerImpl.F()
        if (composerImpl.S) {
            composerImpl.l(next)
        } else {
            composerImpl.p()
        }
        n4_2.a(measurePolicy, composerImpl, z2.g_2.a_2.g_4)
        val localsSetter = z2.g_2.a_2.f_4
        n4_2.a(localMap, composerImpl, localsSetter)
        val keyHashSetter = z2.g_2.a_2.j
        if (composerImpl.S || composerImpl.A() != hashCode) {
            b0.c_2.a(hashCode, composerImpl, hashCode, keyHashSetter)
        }
        n4_2.a(materialized, composerImpl, z2.g_2.a_2.d_4)
        val content = ac_2.c(composerImpl, R.string.second_chance_product_state_title)
        val bodyStrongStyle = TypographyStyle.BodyStrongStyle
        val localDimension = SpacingTokens.LocalDimensions
        val titleModifier = androidx.compose.foundation.layout.h_2.h(
            b,
            (composerImpl.r(localDimension) as DimensionTokens).contentPadding(),
            0.0f,
            2
        )
        // The caller's modifier is replaced here, so the restart object receives Modifier whenever
        // this branch runs.
        modifier = b
        TextLabelKt.TextLabel(
            content,
            bodyStrongStyle,
            titleModifier,
            0L,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0L,
            null,
            0,
            0,
            composerImpl,
            0,
            0,
            65528
        )
        Divider.Render(
            androidx.compose.foundation.layout.j_2.d(
                b,
                (composerImpl.r(localDimension) as DimensionTokens).itemSpacing()
            ),
            composerImpl
        )
        // Both arrangements use the same itemSpacing as the spacer above.
        val horizontalArrangement = k0.f_2.h(
            (composerImpl.r(localDimension) as DimensionTokens).itemSpacing(),
            alignment
        )
        val verticalArrangement = k0.f_2.g(
            (composerImpl.r(localDimension) as DimensionTokens).itemSpacing()
        )
        // The chip area gets b through j_2.c with 1.0f, then the same contentPadding as the title.
        // The trailing 1572864 and 56 are passed on unchanged.
        n0_2.b(
            androidx.compose.foundation.layout.h_2.h(
                androidx.compose.foundation.layout.j_2.c(b, 1.0f),
                (composerImpl.r(localDimension) as DimensionTokens).contentPadding(),
                0.0f,
                2
            ),
            horizontalArrangement,
            verticalArrangement,
            null,
            0,
            0,
            v1.g_2.c(1488347630, ProductStateChipsContent(state, onProductStateClick), composerImpl),
            composerImpl,
            1572864,
            56
        )
        // X(true) is the only close in this function and ends the group opened with F() above.
        composerImpl.X(true)
    } else {
        composerImpl.H()
    }
    val ScopeUpdateScope = composerImpl.Z()
    if (ScopeUpdateScope != null) {
        ScopeUpdateScope.d = ProductStateSectionUpdate(state, onProductStateClick, modifier, i)
    }
}

/**
 * The label and count reach only the chip content. The value and onProductStateClick are the only
 * inputs to the click action.
 */
fun ProductStateChip(
    value: ProductStateContent,
    label: TextViewState.StringState,
    count: Int,
    selected: Boolean,
    onProductStateClick: Function1<Any, Unit>,
    composer2: Composer,
    i: Int
) {
    val composerImpl = composer2.i(150859289)
    // Each argument has its own pair of bits: value 4/2, label 32/16, count 256/128, selected
    // 2048/1024 and callback 16384/8192. The value is tested by its ordinal, not by object
    // identity.
    val nc = i or
            (if (composerImpl.e(value.ordinal)) 4 else 2) or
            (if (composerImpl.C(label)) 32 else 16) or
            (if (composerImpl.e(count)) 256 else 128) or
            (if (composerImpl.a(selected)) 2048 else 1024) or
            (if (composerImpl.C(onProductStateClick)) 16384 else 8192)
    // Mask 9363 keeps bits 1, 2, 16, 128, 1024 and 8192, and equals 9362 only when every check
    // took its false bit. With i = 0 that gives a false second argument.
    if (composerImpl.q(nc and 1, (nc and 9363) != 9362)) {
        val selectionState = if (selected) {
            SelectionState.SELECTED
        } else {
            SelectionState.NOT_SELECTED
        }
        var invoke = composerImpl.A()
        // Mask 57344 isolates the callback bits and mask 14 the value bits. The action is rebuilt
        // when either check set its true bit, or when A() returns Composer.a_2.a.
        if (((nc and 57344) == 16384) or ((nc and 14) == 4) || invoke === Composer.a_2.a) {
            invoke = SelectProductStateAction(onProductStateClick, value)
            composerImpl.s(invoke)
        }
        SelectableStatusButton(
            selectionState,
            invoke as Function0<Unit>,
            null,
            0f,
            0L,
            v1.g_2.c(1969000625, ProductStateChipLabel(label, count), composerImpl),
            composerImpl,
            196608,
            28
        )
    } else {
        composerImpl.H()
    }
    val ScopeUpdateScope = composerImpl.Z()
    if (ScopeUpdateScope != null) {
        // The restart object gets the original i, not nc, so the flags are recomputed on each
        // rerun.
        ScopeUpdateScope.d = ProductStateChipUpdate(
            value,
            label,
            count,
            selected,
            onProductStateClick,
            i
        )
    }
}
