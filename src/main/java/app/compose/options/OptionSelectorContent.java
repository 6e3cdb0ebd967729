/*
 * Supplies the content of an option selector row as a composable lambda: a padded box that lays
 * out a question label beside a link button. It is invoked with a layout scope, the Composer and
 * change flags, and skips its work when the flags show nothing relevant changed. Otherwise it
 * emits one layout node and sets its measure policy, composition locals, key hash and modifier. It
 * then composes the label and the button inside the node before closing it. The click wrapper is
 * remembered and rebuilt only when the callback instance changes.
 */
package app.compose.options;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.h_2;
import androidx.compose.foundation.layout.j_2;
import androidx.compose.ui.c_2;
import androidx.compose.ui.e_2;

import com.google.android.gms.internal.ads.le_2;

import app.ui.composables.IntentDispatchLambda;

import androidx.compose.foundation.layout.Arrangement;
import ui.layout.lambda.Box2;
import androidx.compose.ui.layout.MeasurePolicy;
import ui.layout.lambda.LayoutScope;

import androidx.compose.runtime.Composer;
import app.functions2.ComposerSetter;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;

import kotlin.Unit;

import app.theme12.ComponentDimens;
import app.theme12.ComponentDimensDefaults;

import app.label.TextLabelKt;
import app.label.TypographyStyle;

import app.util2.Checks;

import app.ui.buttonstate.LinkButtonViewState;

import app.ui.state2.TextViewState;

import app.textlink.LinkText;

import app.yesno.YesNoQuestionViewState;

import ui.text.TextAlign;

import unnamed.CompositeKeyUpdater;

public final class OptionSelectorContent  implements Function3 {

    public final YesNoQuestionViewState text;
    public final Function0 onClick;

    public OptionSelectorContent(YesNoQuestionViewState text, Function0 onClick) {
        this.text = text;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        LayoutScope $this$OptionSelector = (LayoutScope) p1;
        Composer $composer = (Composer) p2;

        int $changed = (Integer) p3;
        Intrinsics.checkNotNullParameter($this$OptionSelector, "$this$OptionSelector");
        // The result is false only when $changed & 0x11 equals 16, meaning bit 4 is set and bit 0
        // is clear. For example, 0x10 gives false, so shouldExecute may skip, while 0x11 or 0 give
        // true.
        boolean flags = ($changed & 0x11) != 16;
        boolean hasChanged = $composer.shouldExecute(flags, $changed & 1);
        if (hasChanged) {
            // This same weight is reused below for the label's LayoutWeightElement, so it must
            // stay positive to pass the check there.
            float weight = 1.0f;
            e_2 fillModifier = j_2.c(e_2.a_2.b, weight);
            CompositionLocal localQuantityString = ComponentDimensDefaults.LocalComponentDimens;
            // The end padding is read from the theme's component dimensions through a composition
            // local, so it follows whatever dimens the surrounding theme provides.
            float paddingEnd = ((ComponentDimens) $composer.consume(localQuantityString)).getSpacing();
            float paddingStart = 0;
            e_2 paddingModifier = h_2.j(fillModifier, paddingStart, paddingStart, paddingStart, paddingEnd, 7);
            int policy = 6;
            MeasurePolicy boxMeasure = Box2.measurePolicy(Arrangement.horizontal, Alignment.Companion.vertical, $composer, policy);
            // The compound key hash is folded to an int. It is written to the node only while
            // inserting or when it differs from the remembered value.
            int componentNode = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap slotTable = $composer.getCurrentCompositionLocalMap();
            e_2 composedModifier = c_2.c(paddingModifier, $composer);
            ComposeNodeKt.companion.getClass();
            LayoutNode.ComposeIntent factory = ComposeNodeKt.Companion.constructor;
            // Emitting a node needs an applier. Without one, le_2.c() is called, and if it
            // returns, throw null raises a NullPointerException.
            if ($composer.getApplier() == null) {
                le_2.c();
                throw null;
            }
            $composer.startReusableNode();
            // A new node is created only while inserting. On recomposition the existing node is
            // reused, and the setters below refresh its properties.
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            // These property writes happen between startReusableNode and endNode. The modifier is
            // applied last, after the key hash.
            ComposerSetter.set(boxMeasure, $composer, ComposeNodeKt.Companion.setMeasurePolicy);
            ComposerSetter.set(slotTable, $composer, ComposeNodeKt.Companion.setLocalMap);
            ComposeNodeKt.Companion.ComposeSetter derivedValue = ComposeNodeKt.Companion.setCompositeKeyHash;
            boolean needApply = $composer.getInserting();
            if (needApply || !Intrinsics.areEqual($composer.rememberedValue(), componentNode)) {
                CompositeKeyUpdater.update(componentNode, $composer, componentNode, derivedValue);
            }
            ComposerSetter.set(composedModifier, $composer, ComposeNodeKt.Companion.setModifier);
            String questionText = text.questionText;
            TypographyStyle.H5Style style = TypographyStyle.H5Style.INSTANCE;
            // With weight 1.0 this check passes. A zero, negative or NaN weight would instead
            // reach Checks.illegalArgument.
            if (!(weight > 0.0f)) {
                Checks.illegalArgument("invalid weight; must be greater than zero");
            }
            e_2 modifier = new LayoutWeightElement(weight, true);
            float endPadding = ((ComponentDimens) $composer.consume(localQuantityString)).getSpacing();
            // The label takes its width through the weight modifier and gets end padding equal to
            // the theme spacing, which keeps it apart from the link button.
            TextLabelKt.VariantTextLabel(questionText, style, h_2.j(modifier, 0.0f, 0.0f, endPadding, 0.0f, 11),
                    0L, 0L, new TextAlign(5), null, 0L, 0, false, 0L, null, 0, 0, $composer, 0, 0, 65496);
            // The button text comes from a fixed string resource, not from the question view
            // state.
            TextViewState.PluralState pluralState = new TextViewState.PluralState(eu.telmetix.shop.R.string.device_upgrade_phone_conditions_explanation);
            LinkButtonViewState linkButtonViewState = new LinkButtonViewState(pluralState, null, 6);
            Function0 callback = onClick;
            boolean callbackChanged = $composer.changedInstance(callback);
            Object remembered = $composer.rememberedValue();
            // The wrapper is rebuilt only on first composition, when the slot is empty, or when
            // the callback instance changes. Clicks therefore reach the latest callback without
            // allocating a new lambda on each recomposition.
            if (callbackChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new IntentDispatchLambda(callback, 1);
                $composer.updateRememberedValue(remembered);
            }
            LinkText.LinkButton(linkButtonViewState, (Function1) remembered, null, null, 0.0f, null, null, $composer, 8, 124);
            $composer.endNode();
        } else {
            // When skipping, the whole group, including the node and its children, stays as it was
            // last composed.
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

}
