/*
 * Kind 0 applies a state-transforming function to a checkout view state and returns its result.
 * Any other kind draws, through the Compose runtime, the empty state for pickup orders. It shows
 * an info icon and a Divider in an outer layout aligned to the top, then an inner layout aligned
 * to the start that holds a title, a Divider and body text. Both layouts follow the same call
 * sequence: build a measure policy, open a block with F(), write the policy, table, key hash and
 * modifier through n4_2.a setters, emit the children, then close with t(). Sizes, spacing and text
 * styles are read from composition locals, not fixed values.
 */
package app.adapters3;

import app.ui.compose.CompositionHelper;
import app.ui.icon.TelmetixIcon;
import app.ui.image.IconSource;
import textutil.Divider;
import app.theme12.ComponentDimens;
import app.theme12.ComponentDimensDefaults;
import app.theme12.ComponentRenderer;
import app.theme12.TypographyLocal;
import app.ui.theme.SizeTokens;

import com.google.android.gms.internal.ads.ac_2;
import com.google.android.gms.internal.ads.le_2;

import eu.telmetix.shop.R;
import eu.telmetix.shop.presentation.checkout.CheckoutViewState;

import app.ui.generated.hb_2;

import ui.layout.lambda.g2_2;
import ui.layout.lambda.i2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.functions2.k2_2;
import app.functions2.n4_2;
import app.functions2.t0_2;

import z2.d0_2$a;
import z2.g_2$a_2$a;
import z2.g_2$a_2$d;
import z2.g_2$a_2$e;
import z2.g_2$a_2$f;
import androidx.compose.ui.Alignment;

public final class EmptyPickupOrderContent implements Function2 {
    /**
     * 0 selects the state-transform branch; every other value selects the drawing branch.
     */
    public final int kind;

    public EmptyPickupOrderContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (kind) {
            case 0:
                CheckoutViewState state = (CheckoutViewState) p0;
                // The second argument must be a Function1 that returns a CheckoutViewState; the
                // state is passed in as it is and the function's output is returned.
                return (CheckoutViewState) ((Function1) p1).invoke(state);
            default:
                n1.j_2 composer = (n1.j_2) p0;
                int i = (Integer) p1;
                // Drawing happens only when q returns true; its inputs come from the low bits of
                // the int. For example, i = 2 passes bit 0 as 0 and the second argument as false,
                // while i = 3 passes 1 and true.
                if (composer.q(i & 1, (i & 3) != 2)) {
                    // Measure policy for the outer layout, aligned to the top; the inner layout
                    // below repeats this step aligned to the start.
                    i2_2 measure = g2_2.a(k0.f_2.a, Alignment.Companion.getTop(), composer, 0);
                    // Folds the composer's long m() value to an int; it is compared with A() below
                    // to decide whether the hash setter runs.
                    int hashCode = Long.hashCode(composer.m());
                    k2_2 table = composer.o();
                    androidx.compose.ui.e_2.a_2 modifier2 = androidx.compose.ui.e_2.a_2.b;
                    androidx.compose.ui.e_2 modifier = androidx.compose.ui.c_2.c(modifier2, composer);
                    z2.g_2.y0.getClass();
                    d0_2$a a2 = z2.g_2.a_2.b_7;
                    // When k() returns null the block ends in throw null, so drawing never
                    // continues past this point.
                    if (composer.k() == null) {
                        le_2.c();
                        throw null;
                    }
                    composer.F();
                    // g() decides between calling l with the a2 factory and calling p(); the
                    // setters below run in both cases.
                    if (composer.g()) {
                        composer.l(a2);
                    } else {
                        composer.p();
                    }
                    g_2$a_2$d setter = z2.g_2.a_2.g_4;
                    n4_2.a(measure, composer, setter);
                    g_2$a_2$f setter2 = z2.g_2.a_2.f_4;
                    n4_2.a(table, composer, setter2);
                    g_2$a_2$a applier = z2.g_2.a_2.j;
                    // The hash setter runs when g() is true or when A() differs from the new hash.
                    // For example, if g() is false and A() already equals hashCode,
                    // setCompositeKeyHash is skipped.
                    if (composer.g() || !Intrinsics.areEqual(composer.A(), hashCode)) {
                        CompositionHelper.setCompositeKeyHash(hashCode, composer, hashCode, applier);
                    }
                    g_2$a_2$e setter3 = z2.g_2.a_2.d_4;
                    n4_2.a(modifier, composer, setter3);

                    // Info icon from a drawable resource; its modifier is built by j_2.k from the
                    // current SizeTokens icon size, not from a fixed dimension.
                    TelmetixIcon.Icon(
                            new IconSource.ResourceRef(R.drawable.ic_circle_info_telmetix),
                            androidx.compose.foundation.layout.j_2.k(
                                    modifier2,
                                    ((SizeTokens.Values)
                                            composer.r(SizeTokens.LocalDimens)).iconSize
                            ),
                            null,
                            null,
                            0.0F,
                            composer,
                            8,
                            124
                    );
                    // Read once and reused for both Divider calls: the first uses the icon spacing
                    // and the second the text spacing.
                    t0_2 dimensLocal = ComponentDimensDefaults.LocalComponentDimens;
                    // Divider between the icon and the inner text layout, with its modifier built
                    // from the icon spacing.
                    Divider.render(
                            androidx.compose.foundation.layout.j_2.k(
                                    modifier2,
                                    ((ComponentDimens)
                                            composer.r(dimensLocal)).getIconSpacing()
                            ),
                            composer
                    );
                    // The inner layout repeats the outer sequence with its own hash, table and
                    // modifier, and reuses a2 and the setters fetched above.
                    k0.w_2 boxMeasurePolicy =
                            k0.u_2.a(k0.f_2.c, Alignment.Companion.getStart(), composer, 0);
                    int hashCode2 = Long.hashCode(composer.m());
                    k2_2 table2 = composer.o();
                    androidx.compose.ui.e_2 modifier3 = androidx.compose.ui.c_2.c(modifier2, composer);
                    if (composer.k() == null) {
                        le_2.c();
                        throw null;
                    }
                    composer.F();
                    if (composer.g()) {
                        composer.l(a2);
                    } else {
                        composer.p();
                    }
                    n4_2.a(boxMeasurePolicy, composer, setter);
                    n4_2.a(table2, composer, setter2);
                    if (composer.g() || !Intrinsics.areEqual(composer.A(), hashCode2)) {
                        CompositionHelper.setCompositeKeyHash(hashCode2, composer, hashCode2, applier);
                    }
                    n4_2.a(modifier3, composer, setter3);

                    // Title string read through ac_2.c from its resource id within the current
                    // composition.
                    String pickupOrderEmptyStateTitle =
                            ac_2.c(
                                    composer,
                                    R.string.quincy_pickup_order_empty_state_title
                            );
                    t0_2 typographyLocal = TypographyLocal.LocalTypography;
                    // Renders the title with the typography local's title style; the body below
                    // uses the same argument pattern with the body style.
                    hb_2.b(
                            0,
                            0,
                            0,
                            0,
                            0,
                            65534,
                            0L,
                            0L,
                            0L,
                            0L,
                            null,
                            pickupOrderEmptyStateTitle,
                            ((ComponentRenderer)
                                    composer.r(typographyLocal)).getTitleStyle(composer),
                            composer,
                            null,
                            null,
                            false
                    );

                    Divider.render(
                            androidx.compose.foundation.layout.j_2.k(
                                    modifier2,
                                    ((ComponentDimens)
                                            composer.r(dimensLocal)).getTextSpacing()
                            ),
                            composer
                    );

                    // Body text, loaded from its resource id in the same way as the title and
                    // styled with the body style from the same typography local.
                    hb_2.b(
                            0,
                            0,
                            0,
                            0,
                            0,
                            65534,
                            0L,
                            0L,
                            0L,
                            0L,
                            null,
                            ac_2.c(
                                    composer,
                                    R.string.quincy_pickup_order_empty_state_body
                            ),
                            ((ComponentRenderer)
                                    composer.r(typographyLocal)).getBodyStyle(composer),
                            composer,
                            null,
                            null,
                            false
                    );
                    // One t() call follows for each of the two layouts opened above, inner first,
                    // then outer.
                    composer.t();
                    composer.t();
                } else {
                    // Taken when q returns false, so nothing is drawn in this pass.
                    composer.H();
                }
                return Unit.INSTANCE;
        }
    }
}
