/*
 * Composable body for two screens, chosen by kind. Kind 0 lays out a Quincy dialog: its
 * description text, a spacer, then a layout node holding a secondary and a primary button whose
 * labels depend on whether the dialog type is NO_SHOW. Any other kind shows the LanneLio page
 * background with four click handlers, all forwarding to the same event sink. Each handler is
 * built only under a composer check and is otherwise taken from what composer.A() returns.
 */
package dialog;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.j_2;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.c_2;

import app.actions.EventAction;

import app.button.Button;
import app.button.ButtonVariant;

import app.callbacks.EventCallback;

import androidx.compose.runtime.Composer;
import app.functions2.ComposerSetter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import app.label.TextLabelKt;
import app.label.TypographyStyle;

import app.lorvetec.viewmodel.LanneLioState;

import app.quincy.ui.ClickableTextComposables;

import kotlin.Unit;

import app.theme12.ComponentDimens;
import app.theme12.ComponentDimensDefaults;

import app.ui.grid.DefaultClickAction;
import app.ui.grid.WorldProductComponents;

import app.ui.state2.TextViewState;

import app.util2.Checks;

import com.google.android.gms.internal.ads.ac_2;
import com.google.android.gms.internal.ads.le_2;

import eu.telmetix.shop.R;

import insurance.details.nav.DetailsLambda;

import textutil.Divider;

import ui.layout.lambda.Box2;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;
import ui.node.UiNode;

import unnamed.KeyHashUpdater;
import androidx.compose.ui.Alignment;

/**
 * Kind decides which branch runs and the type the dialog field is cast to: 0 expects
 * QuincyDialogViewState, and any other value expects LanneLioState.
 */
public final class QuincyDialogContent implements Function2 {
    public final int kind;
    public final Object dialog;
    public final Function1 sink;

    public QuincyDialogContent(int kind, Object dialog, Function1 sink) {
        this.kind = kind; this.dialog = dialog; this.sink = sink;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        if (kind != 0) {
            LanneLioState state = (LanneLioState) this.dialog;
            Composer composer = (Composer) composerArg;
            int i = ((Integer) changedArg).intValue();
            // The second argument is false only when the low two bits of i equal 2 (for example, i
            // = 2 gives false and i = 3 gives true); i & 1 passes the lowest bit separately. When
            // q returns false, only composer.H() runs.
            if (composer.q(i & 0x1, ((i & 0x3) != 2))) {
                Function1 sink = this.sink;
                boolean changed = composer.N(sink);
                Object sinkAction = composer.A();
                // The four handlers follow the same pattern: a new object is built and handed to
                // s() only when N(sink) is true or A() returns Composer's empty marker; otherwise
                // the object A() returned is used as is.
                if (changed || (sinkAction == Composer.Companion.getEmpty())) {
                    sinkAction = new EventAction(1, sink);
                    composer.s(sinkAction);
                }
                Function0 first = (Function0) sinkAction;
                boolean changed2 = composer.N(sink);
                Object clickAction = composer.A();
                if (changed2 || (clickAction == Composer.Companion.getEmpty())) {
                    clickAction = new DefaultClickAction(sink);
                    composer.s(clickAction);
                }
                Function0 second = (Function0) clickAction;
                boolean changed3 = composer.N(sink);
                Object callback = composer.A();
                if (changed3 || (callback == Composer.Companion.getEmpty())) {
                    callback = new EventCallback(1, sink);
                    composer.s(callback);
                }
                Function0 third = (Function0) callback;
                boolean changed4 = composer.N(sink);
                Object detailsLambda = composer.A();
                if (changed4 || (detailsLambda == Composer.Companion.getEmpty())) {
                    detailsLambda = new DetailsLambda(1, sink);
                    composer.s(detailsLambda);
                }
                // All four handlers wrap the same sink; the last is passed as a Function1 and the
                // others as Function0.
                WorldProductComponents.showPageBackground(state, first, second, third, (Function1) detailsLambda, composer, 0);
            } else {
                composer.H();
            }
            return Unit.INSTANCE;
        }
        // kind == 0
        QuincyDialogViewState dialogState = (QuincyDialogViewState) this.dialog;
        Composer composer = (Composer) composerArg;
        int i = ((Integer) changedArg).intValue();
        if (composer.q(i & 0x1, ((i & 0x3) != 2))) {
            TextViewState.PluralState body = dialogState.getDescription();
            DialogType dialogType = dialogState.getDialogType();
            // The description is resolved to text through the composer and shown in BodyStyle,
            // with the other parameters left null, zero or false.
            TextLabelKt.VariantTextLabel(ClickableTextComposables.resolveText(body, composer), TypographyStyle.BodyStyle.INSTANCE, null, 0L, 0L, null, null, 0L, 0, false, 0L, null, 0, 0, composer, 0, 0, 65532);
            // The content spacing comes from the ComponentDimens that composer.r returns for
            // LocalComponentDimens.
            float f = ((ComponentDimens) composer.r(ComponentDimensDefaults.LocalComponentDimens)).getContentSpacing();
            Modifier.Companion base = Modifier.Companion.b;
            Divider.show(j_2.d(base, f), composer);
            Modifier weightModifier = j_2.c(base, 1.0f);
            MeasurePolicy alignment = Box2.measurePolicy(k0.f_2.a, Alignment.Companion.getTop(), composer, 0);
            int hashCode = Long.hashCode(composer.m());
            n1.k2_2 localChain = composer.o();
            Modifier modifier3 = c_2.c(weightModifier, composer);
            UiNode.ComposeIntent composeIntent = ComposeUiNode.Companion.getConstructor();
            // If k() returns null, le_2.c() is called and then throw null raises
            // NullPointerException, so the buttons are built only on the non-null path.
            if (composer.k() == null) {
                le_2.c();
                throw null;
            } else {
                composer.F();
                // g() decides whether l(composeIntent) or p() runs; the setters after it run in
                // both cases.
                if (composer.g()) {
                    composer.l(composeIntent);
                } else {
                    composer.p();
                }
                ComposerSetter.set(alignment, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposerSetter.set(localChain, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                ComposeNodeKt.Companion.ComposeSetter keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is written when g() is true or when A() returns a value different
                // from hashCode, so an unchanged hash skips the update.
                if (composer.g() || !Intrinsics.c(composer.A(), hashCode)) {
                    KeyHashUpdater.update(hashCode, composer, hashCode, keyHashSetter);
                }
                ComposerSetter.set(modifier3, composer, ComposeUiNode.Companion.getSetModifier());
                // Throws if the dialog type read at the start is null, before it picks a label.
                Intrinsics.checkNotNullParameter(dialogType, "dialogType");
                // NO_SHOW selects the not-show negative label; every other dialog type gets the
                // cancel-queue negative label.
                String string = ac_2.c(composer, DialogType.NO_SHOW == dialogType ? R.string.quincy_not_show_dialog_negative : R.string.quincy_cancel_queueu_dialog_negative);
                ButtonVariant variant = ButtonVariant.SECONDARY;
                // The non-short-circuit | makes both N(sink) and C(dialogState) run before the
                // handler is kept or replaced.
                boolean changed = composer.N(this.sink) | composer.C(dialogState);
                Object function0 = composer.A();
                if (changed || (function0 == Composer.Companion.getEmpty())) {
                    function0 = new NoShowClickAction(this.sink, dialogState);
                    composer.s(function0);
                }
                Function0 onClick = (Function0) function0;
                Modifier mod2 = j_2.c(base, 1.0f);
                if (!(1.0f > 0.0)) {
                    Checks.fail("invalid weight; must be greater than zero");
                }
                // The secondary button sends DialogButtonClicked.Negative through
                // NoShowClickAction; its LayoutWeightElement of 1 with fill true matches the
                // primary button's.
                Button.ButtonWithLabel(string, variant, onClick, mod2.then(new LayoutWeightElement(1.0f, true)), null, null, composer, 48, 48);
                // The gap between the buttons uses the button spacing, not the content spacing
                // used above them.
                Divider.show(j_2.o(base, ((ComponentDimens) composer.r(ComponentDimensDefaults.LocalComponentDimens)).getButtonSpacing()), composer);
                DialogType type3 = dialogState.getDialogType();
                int resId = DialogType.NO_SHOW == type3 ? R.string.quincy_not_show_dialog_positive : R.string.quincy_cancel_queueu_dialog_positive;
                String string2 = ac_2.c(composer, resId);
                boolean changed2 = composer.N(this.sink) | composer.C(dialogState);
                Object positiveAction = composer.A();
                if (changed2 || (positiveAction == Composer.Companion.getEmpty())) {
                    // The primary button's handler sends DialogButtonClicked.Positive for the
                    // dialog type read at click time.
                    positiveAction = new CancelClickAction(this.sink, dialogState);
                    composer.s(positiveAction);
                }
                Function0 second = (Function0) positiveAction;
                Modifier secondMod = j_2.c(base, 1.0f);
                if (!(1.0f > 0.0)) {
                    Checks.fail("invalid weight; must be greater than zero");
                }
                Button.ButtonWithLabel(string2, ButtonVariant.PRIMARY, second, secondMod.then(new LayoutWeightElement(1.0f, true)), null, null, composer, 48, 48);
                composer.t();
                return Unit.INSTANCE;
            }
        }
        // Reached only when q(...) returns false, because the kind 0 body returns from inside its
        // else branch.
        composer.H();
        return Unit.INSTANCE;
    }
}
