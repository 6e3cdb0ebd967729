/*
 * Renders a titled list of second-chance products from the loaded collection. It draws one row per
 * non-null product, showing its image, condition, type, usage, conditions and prices, and marks
 * the row whose id equals selectedProductId. The same setup sequence of composer calls runs twice:
 * once around the title and spacer, and again, with a policy spaced by itemSpacing, around the
 * rows. Tapping a row runs a ProductStateClickAction built from onValueClick, the row index and
 * the product. The flag word nc, built from i and the composer checks, decides whether the body
 * runs and whether each row's click action is rebuilt.
 */
package app.secondchance.ui2

import androidx.compose.ui.Modifier
import app.label.TextLabelKt
import app.label.TypographyStyle
import app.providers.DimensionTokens
import app.providers.SpacingTokens
import app.secondchance4.ProductLoadState
import app.secondchance4.SecondChanceCollectionViewState
import app.lifecycle.content.ComposeLifecycleContent
import com.google.android.gms.internal.ads.ac_2
import ui.secondchance.SecondChanceEntranceView
import eu.telmetix.shop.R
import ui.layout.lambda.u_2
import app.ui.r7_2
import app.functions2.n4_2
import androidx.compose.foundation.layout.Spacer as Divider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment

fun ProductList(
    state: ProductLoadState.Content,
    onValueClick: Function2<Any, Any, Unit>,
    modifier: Modifier?,
    composer2: Composer,
    i: Int
) {
    var modifier = modifier
    val state2: SecondChanceCollectionViewState = state.collection
    val composerImpl = composer2.i(-540641686)
    // Bit 4 is set when C(state) is true and bit 2 when it is false, so later masks can tell which
    // way the check went; any bits already in i are kept.
    var nc = i or (if (composerImpl.C(state)) 4 else 2)
    // The callback is checked only when i has none of the 48 bits; otherwise the bits i already
    // carries there are used as they stand, and the per-row rebuild test reads them through mask
    // 112.
    if ((i and 48) == 0) {
        nc = nc or (if (composerImpl.C(onValueClick)) 32 else 16)
    }
    // Bits 128 and 256 are always set, so that slot never depends on a check.
    nc = nc or 384
    // Mask 147 keeps bits 1, 2, 16 and 128, and the second argument is false only when they equal
    // 146. With i = 0 and both checks false, nc = 402 and 402 and 147 = 146, giving false; if
    // C(state) is true, nc = 404 and 404 and 147 = 144, giving true.
    if (composerImpl.q(nc and 1, (nc and 147) != 146)) {
        val alignment = Alignment.Start
        val measurePolicy = u_2.a(
            k0.f_2.c,
            alignment,
            composerImpl,
            0
        )
        // The hash and the S() map are read before F() opens the group, so they can be written in
        // through the setters right after l or p.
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
        n4_2.a(localMap, composerImpl, z2.g_2.a_2.f_4)
        // The hash is written only when S is true or when it differs from what A() returns, so an
        // unchanged hash is not written again.
        if (composerImpl.S || composerImpl.A() != hashCode) {
            b0.c_2.a(hashCode, composerImpl, hashCode, z2.g_2.a_2.j)
        }
        n4_2.a(materialized, composerImpl, z2.g_2.a_2.d_4)
        val content = ac_2.c(composerImpl, R.string.second_chance_product_title)
        val bodyStrongStyle = TypographyStyle.BodyStrongStyle
        val localDimension = SpacingTokens.LocalDimensions
        val titleModifier = androidx.compose.foundation.layout.h_2.h(
            b,
            (composerImpl.r(localDimension) as DimensionTokens).contentPadding(),
            0.0f,
            2
        )
        // The incoming modifier is overwritten, so the restart object at the end gets Modifier
        // when this branch runs and the caller's value when the body is skipped.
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
        // Rows use the same itemSpacing as the spacer above, and listModifier repeats the title's
        // contentPadding.
        val spacing = k0.f_2.g(
            (composerImpl.r(localDimension) as DimensionTokens).itemSpacing()
        )
        val listModifier = androidx.compose.foundation.layout.h_2.h(
            b,
            (composerImpl.r(localDimension) as DimensionTokens).contentPadding(),
            0.0f,
            2
        )
        val listMeasurePolicy = u_2.a(
            spacing,
            alignment,
            composerImpl,
            0
        )
        val listHashCode = composerImpl.T.hashCode()
        val listLocalMap = composerImpl.S()
        val listMaterialized = androidx.compose.ui.c_2.c(listModifier, composerImpl)
        composerImpl.F()
        // This repeats the S check from the first group and passes the same next value to l.
        if (composerImpl.S) {
            composerImpl.l(next)
        } else {
            composerImpl.p()
        }
        n4_2.a(listMeasurePolicy, composerImpl, z2.g_2.a_2.g_4)
        n4_2.a(listLocalMap, composerImpl, z2.g_2.a_2.f_4)
        if (composerImpl.S || composerImpl.A() != listHashCode) {
            b0.c_2.a(listHashCode, composerImpl, listHashCode, z2.g_2.a_2.j)
        }
        n4_2.a(listMaterialized, composerImpl, z2.g_2.a_2.d_4)
        // Each entry then opens its own group: key -736814229 for a null entry and -736814228 for
        // a row. Both are closed by X(false), so null and non-null entries never share a key.
        composerImpl.O(958633256)
        // The index counts every entry, nulls included. For products [p0, null, p2], the row for
        // p2 gets index 2, not 1.
        state2.products.forEachIndexed { index, secondChanceCollectionProductViewState ->
            if (secondChanceCollectionProductViewState == null) {
                composerImpl.O(-736814229)
                composerImpl.X(false)
            } else {
                composerImpl.O(-736814228)
                val orUrl = secondChanceCollectionProductViewState.imageUrl
                val state5 = secondChanceCollectionProductViewState.state
                // Condition and type labels come from SecondChanceEntranceView only when state or
                // type is non-null; otherwise null is passed on to showCondition.
                val condition = state5?.let { SecondChanceEntranceView.conditionStringRes(it) }
                val type = secondChanceCollectionProductViewState.type
                val showCondition = type?.let { SecondChanceEntranceView.typeStringRes(it) }
                val usage = secondChanceCollectionProductViewState.usage
                val conditions = secondChanceCollectionProductViewState.conditions
                val salePrice = secondChanceCollectionProductViewState.price
                val differencePrice = secondChanceCollectionProductViewState.differencePrice
                // At most one row is marked for each product id. If several products share the
                // selected id, all of them are marked.
                val selected = state2.selectedProductId == secondChanceCollectionProductViewState.id
                val rowModifier = androidx.compose.foundation.layout.j_2.c(b, 1.0f)
                // nc and 112 equals 32 only when the callback check above set 32. Together with
                // the index and product checks, this decides whether the stored click action is
                // stale.
                val changed = ((nc and 112) == 32) or composerImpl.e(index) or
                    composerImpl.C(secondChanceCollectionProductViewState)
                var invoke = composerImpl.A()
                // If nothing changed and A() holds something other than Composer.a_2.a, the stored
                // action is reused. Otherwise a new one is built and handed to s.
                if (changed || invoke === Composer.a_2.a) {
                    invoke = ProductStateClickAction(onValueClick, index, secondChanceCollectionProductViewState)
                    composerImpl.s(invoke)
                }
                ProductConditionSection.showCondition(
                    orUrl,
                    condition,
                    showCondition,
                    usage,
                    conditions,
                    salePrice,
                    differencePrice,
                    selected,
                    androidx.compose.foundation.c_2.d(
                        15,
                        rowModifier,
                        null,
                        invoke as Function0<Unit>
                    ),
                    composerImpl,
                    0
                )
                composerImpl.X(false)
            }
        }
        r7_2.b(composerImpl, false, true, true)
    } else {
        // When the skip test fails, only H() runs and nothing is emitted.
        composerImpl.H()
    }
    val ScopeUpdateScope = composerImpl.Z()
    // When Z() returns a scope, its d field gets a ComposeLifecycleContent holding this call's
    // arguments and the trailing 1.
    if (ScopeUpdateScope != null) {
        ScopeUpdateScope.d = ComposeLifecycleContent(state, onValueClick, modifier, i, 1)
    }
}
