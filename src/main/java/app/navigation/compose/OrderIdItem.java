/*
 * Composes the order-ID section of the list: a full-width divider, an "Order ID" heading, then a
 * row holding a bordered text field and a submit button. The row and the field's box are emitted
 * as layout nodes by hand, each opened with startNode and closed with endNode. That makes the text
 * field the box's child and the button the box's sibling inside the row. The typed text lives in
 * the shared orderId MutableState: the field writes it, the enabled check reads it, and the
 * button's OrderIdSubmitAction captures it together with onClick.
 */
package app.navigation.compose;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.ui.Modifier;
import com.google.android.gms.internal.ads.le_2;
import kotlin.Unit;
import app.delivery.OrderMockState;
import foundation.BorderKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import graphics.ColorDefaults;
import graphics.Shapes;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.Arrangement;
import ui.layout.lambda.Box2;
import layout.BoxLayout;
import ui.layout.lambda.BoxMeasure;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import material.ButtonKt;
import androidx.compose.material.DividerKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import app.util2.Checks;
import androidx.compose.runtime.Composer;
import app.functions2.ComposerSetter;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import callbacks.StateUpdateLambda;
import kotlin.text.StringsKt;
import app.label.TextLabelKt;
import app.label.TypographyStyle;
import textfield.TextFieldKt;
import theme.AppTypography;
import app.theme12.ComponentDimens;
import app.theme12.ComponentDimensDefaults;
import app.theme12.ThemeColorsProvider;
import theme.TypographyDefaults;
import ui.Alignment;
import ui.BiasAlignment;
import unnamed.ComposeKeys;

public final class OrderIdItem implements Function3 {
    public final OrderMockState.Content appState;
    public final MutableState orderId;
    public final Function1 onClick;

    public OrderIdItem(MutableState mutableState, Function1 function1, OrderMockState.Content content) {
        this.orderId = mutableState;
        this.appState = content;
        this.onClick = function1;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object receiver, Object composerArg, Object flagsArg) {
        LazyItemScope boxScope = (LazyItemScope) receiver;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) flagsArg).intValue();
        Intrinsics.checkNotNullParameter(boxScope, "$this$item");
        // Same skip rule as the other items: flags whose bits 0 and 4 equal 16 let the composer
        // skip to the group end.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
            ProvidableCompositionLocal localDimens = ComponentDimensDefaults.LocalComponentDimens;
            Modifier dividerModifier = PaddingKt.j(fillWidth, 0.0f, ((ComponentDimens) composer.consume(localDimens)).getSpacingSmall(), 0.0f, 0.0f, 13);
            float thickness = ((ComponentDimens) composer.consume(localDimens)).getSpacingMedium();
            // The divider uses the theme background colour, with spacingMedium from the current
            // LocalComponentDimens as its thickness.
            DividerKt.Divider(dividerModifier, ThemeColorsProvider.current(composer).getBackground(), thickness, 0.0f, composer, 0, 8);
            TextLabelKt.Text("Order ID", TypographyStyle.H2Style.INSTANCE, PaddingKt.g(modifierCompanion, ((ComponentDimens) composer.consume(localDimens)).getSpacingSmall(), ((ComponentDimens) composer.consume(localDimens)).getSpacingLarge()), 0L, 0L, null, null, 0L, 0, false, 0L, null, 0, 0, composer, 6, 0, 65528);
            Modifier rowModifier = PaddingKt.g(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), ((ComponentDimens) composer.consume(localDimens)).getSpacingSmall(), ((ComponentDimens) composer.consume(localDimens)).getSpacingLarge());
            BoxMeasure rememberBoxMeasurePolicy = Box2.rememberBoxMeasurePolicy(Arrangement.Start, Alignment.Companion.Top, composer, 0);
            // The key hash, current locals and modifier result are gathered first and written into
            // the node once it is opened below.
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap slotTable = composer.getSlotTable();
            Modifier materialize = androidx.compose.ui.c_2.c(rowModifier, composer);
            ComposeNodeKt.Companion.getClass();
            LayoutNode.ComposeIntent composeIntent = ComposeUiNode.Companion.getConstructor();
            // Row holding the text field and the submit button
            if (composer.getApplier() == null) {
                // A null applier ends in throw null, which raises NullPointerException, so no node
                // is opened without one.
                le_2.c();
                throw null;
            }
            // On first composition getInserting() is true and a new node is built from
            // composeIntent. On later passes useNode reuses the existing node, and the setters
            // below update it.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(composeIntent);
            } else {
                composer.useNode();
            }
            ComposeNodeKt.Companion.MeasurePolicySetter setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerSetter.set(rememberBoxMeasurePolicy, composer, setMeasurePolicy);
            ComposeNodeKt.Companion.LocalsSetter setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerSetter.set(slotTable, composer, setLocals);
            ComposeNodeKt.Companion.ComposeSetter setter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only for a new node, or when the remembered value differs
            // from the current hash.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hashCode))) {
                ComposeKeys.reinsert(hashCode, composer, hashCode, setter);
            }
            ComposeNodeKt.Companion.ModifierSetter setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerSetter.set(materialize, composer, setModifier);
            // Checks the weight given to LayoutWeightElement below. The literal 1.0f passes, and
            // any changed weight must stay above zero or illegalArgument is called.
            if (!(1.0f > 0.0d)) {
                Checks.illegalArgument("invalid weight; must be greater than zero");
            }
            // LayoutWeightElement(1.0f, true) gives the field the row's weight, and fieldHeight
            // and borderWidth come from the current dimens. The content is centred vertically, and
            // the border uses the outline colour and the default shape.
            Modifier fieldModifier = BorderKt.border(SizeKt.d(PaddingKt.j(new LayoutWeightElement(1.0f, true), 0.0f, 0.0f, ((ComponentDimens) composer.consume(localDimens)).getSpacingLarge(), 0.0f, 11), ((ComponentDimens) composer.consume(localDimens)).getFieldHeight()).then(new VerticalAlignElement(Alignment.Companion.CenterVertically)), ((ComponentDimens) composer.consume(localDimens)).getBorderWidth(), ColorDefaults.outline, Shapes.defaultShape);
            MeasurePolicy boxMeasurePolicy = BoxLayout.maybeCachedBoxMeasurePolicy(Alignment.Companion.TopStart, false);
            int fieldHashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap fieldSlotTable = composer.getSlotTable();
            Modifier fieldMaterialize = androidx.compose.ui.c_2.c(fieldModifier, composer);
            // Bordered box wrapping the text field
            if (composer.getApplier() == null) {
                le_2.c();
                throw null;
            }
            // Same open-or-reuse sequence as the row, reusing composeIntent and the setters
            // fetched above. The inner box gets its own key hash, locals and modifier.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(composeIntent);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(boxMeasurePolicy, composer, setMeasurePolicy);
            ComposerSetter.set(fieldSlotTable, composer, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(fieldHashCode))) {
                ComposeKeys.reinsert(fieldHashCode, composer, fieldHashCode, setter);
            }
            ComposerSetter.set(fieldMaterialize, composer, setModifier);
            MutableState mutableState = this.orderId;
            String value = (String) mutableState.getValue();
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The value-change lambda is created once, when nothing is remembered yet, and is
            // reused afterwards. It captures the MutableState held at that first composition.
            if (rememberedValue == empty) {
                rememberedValue = new StateUpdateLambda(2, mutableState);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 onValueChange = (Function1) rememberedValue;
            BiasAlignment centerStart = Alignment.Companion.CenterStart;
            // The field shows the current orderId text, fills the box width aligned centre-start,
            // and uses the body style of the current LocalTypography.
            TextFieldKt.TextField(value, onValueChange, PaddingKt.j(SizeKt.fillMaxWidth(BoxScopeInstance.INSTANCE.align(modifierCompanion, centerStart), 1.0f), 0.0f, 0.0f, ((ComponentDimens) composer.consume(localDimens)).getSpacingLarge(), 0.0f, 11), false, ((AppTypography) composer.consume(TypographyDefaults.LocalTypography)).body(composer), null, null, false, 0, 0, null, null, null, null, null, composer, 48, 0, 65496);
            // Closes the bordered box, so the button composed next becomes the box's sibling in
            // the row rather than its child.
            composer.endNode();
            // Submitting is possible only for a non-blank value that differs from the current order ID
            boolean enabled = !StringsKt.isBlank((CharSequence) mutableState.getValue()) && !Intrinsics.areEqual(mutableState.getValue(), this.appState.orderId);
            Function1 function1 = this.onClick;
            boolean changed = composer.changed(function1);
            Object rememberedClick = composer.rememberedValue();
            // The submit action is rebuilt only when onClick changes or nothing is remembered.
            // mutableState is not part of this check, so the state object captured first stays in
            // use.
            if (changed || rememberedClick == empty) {
                rememberedClick = new OrderIdSubmitAction(mutableState, function1);
                composer.updateRememberedValue(rememberedClick);
            }
            ButtonKt.Button((Function0) rememberedClick, null, enabled, null, null, null, null, null, ComposableLambdas.buttonContent, composer, 805306368, 506);
            // Closes the row node opened first, balancing the two startNode calls.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
