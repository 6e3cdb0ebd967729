/*
 * Three-mode composable body selected by lambdaType. Mode 0 draws a Checkbox from a CheckboxState
 * and remembers an ActionRunner around the ProductCardMolecule as its click action. Mode 1 lays
 * out a column that holds an animated-visibility block and the insight details for a
 * ViewState.Success. The default mode draws one contact option for a Channel. The two Object
 * fields change meaning per mode, so the objects given to a constructor must match the mode they
 * select.
 */
package app.productcard;

import com.google.android.gms.internal.ads.le_2;

import app.chat.bot.ContactOptionsKt;
import checkbox.CheckboxState;
import app.checkbox.CheckboxViewState;
import app.product.section.CheckboxKt;
import app.ui.composables.ContentLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.energy.insight.AnimatedVisibilityContent;
import app.energy.insight.EnergyInsightComposables;
import energy.insights.presentation.ViewState;
import kotlin.jvm.internal.Intrinsics;
import app.livechat.model.Channel;
import androidx.compose.runtime.Composer;
import app.widget.ActionRunner;

import eu.telmetix.shop.presentation.product.card.ProductCardMolecule;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;

public final class ProductCardLambda implements Function2 {
    /**
     * Holds the CheckboxState, ViewState.Success or Channel for modes 0, 1 and 2; productCard
     * holds the ProductCardMolecule or the Function1 callback.
     */
    public final Object productInfo;
    public final Object productCard;
    public final int lambdaType;

    /**
     * Any i other than 0 or 1 reaches the default branch, which casts productInfo to Channel and
     * productCard to Function1.
     */
    public ProductCardLambda(Object obj, Object obj2, int i) {
        lambdaType = i;
        this.productInfo = obj;
        this.productCard = obj2;
    }

    public ProductCardLambda(Channel channel, Function1 function1, int i) {
        lambdaType = 2;
        this.productInfo = channel;
        this.productCard = function1;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (lambdaType) {
            case 0: {
                CheckboxState state = (CheckboxState)this.productInfo;
                Composer composer = (Composer) o;
                int changed = (Integer) o1;
                int defaultValue = ProductCardMolecule.DEFAULT_VALUE;
                // With changed 2 the second argument is false; with changed 3 it is true.
                if (composer.q(changed & 1, ((changed & 3) != 2 ? true : false))) {
                    var productCard = (ProductCardMolecule)this.productCard;
                    // The view state copies only checked and label; the whole state also goes into
                    // the ContentLambda passed as the content slot.
                    CheckboxViewState checkboxViewState = new CheckboxViewState(state.checked, state.label);
                    // The ActionRunner is rebuilt and stored with composer.s only when
                    // composer.C(productCard) is true or composer.A() returns the Composer.a_2.a
                    // value; otherwise the object read back from A is reused as the click action.
                    boolean z = composer.C(productCard);
                    Object o2 = composer.A();
                    if (z || o2 == Composer.a_2.a) {
                        o2 = new ActionRunner(1, productCard);
                        composer.s(o2);
                    }
                    CheckboxKt.Checkbox(checkboxViewState, (Function0) o2, null, null, v1.g_2.c(294721194, new ContentLambda(1, state), composer), composer, 24576, 12);
                }
                else {
                    composer.H();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ViewState.Success success = (ViewState.Success)this.productInfo;
                Function1 onAction = (Function1)this.productCard;
                Composer composer = (Composer) o;
                int changed = (Integer) o1;
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    // The column's modifier comes from e0.i2_2.i applied to the empty modifier,
                    // the result of e0.i2_2.h and two true flags; children are stacked with start
                    // alignment.
                    androidx.compose.ui.e_2 modifier = e0.i2_2.i(androidx.compose.ui.e_2.a_2.b, e0.i2_2.h(0, 1, composer), true, true);
                    var measurePolicy = k0.u_2.a(k0.f_2.c, Alignment.Companion.getStart(), composer, 0);
                    int hashCode = Long.hashCode(composer.m());
                    var slotTable = composer.o();
                    androidx.compose.ui.e_2 modifier1 = androidx.compose.ui.c_2.c(modifier, composer);
                    z2.g_2.y0.getClass();
                    var constructor = z2.g_2.a_2.b_7;
                    // When composer.k() is null, le_2.c() runs and null is thrown, which raises
                    // NullPointerException, so the layout steps below never run in that case.
                    if (composer.k() == null) {
                        le_2.c();
                        throw null;
                    }
                    composer.F();
                    // composer.g() decides between l(constructor) and p(); the rows, section and
                    // wish-list lambdas in this package repeat the same step.
                    if (composer.g()) {
                        composer.l(constructor);
                    } else {
                        composer.p();
                    }
                    n1.n4_2.a(measurePolicy, composer, z2.g_2.a_2.g_4);
                    n1.n4_2.a(slotTable, composer, z2.g_2.a_2.f_4);
                    var compositeKeyHashSetter = z2.g_2.a_2.j;
                    // hashCode is written through unnamed.c_2.a only when g() is true or the value
                    // from A() differs from it by Intrinsics.c.
                    if (composer.g() || !Intrinsics.c(composer.A(), hashCode)) {
                        unnamed.c_2.a(hashCode, composer, hashCode, compositeKeyHashSetter);
                    }
                    n1.n4_2.a(modifier1, composer, z2.g_2.a_2.d_4);
                    // success.visible is the first argument of the animated-visibility call, and
                    // its content lambda gets the same success and onAction.
                    androidx.compose.animation.d_2.c(success.visible, null, null, null, null, v1.g_2.c(-612183615, new AnimatedVisibilityContent(success, onAction), composer), composer, 1572870, 30);
                    // InsightDetails is called after the animated block whatever success.visible
                    // is.
                    EnergyInsightComposables.InsightDetails(success, onAction, composer, 0);
                    composer.t();
                }
                else {
                    composer.H();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                ContactOptionsKt.ContactOption((Channel)this.productInfo, (Function1)this.productCard, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
