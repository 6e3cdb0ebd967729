/*
 * Emits a row layout node whose first child is a weighted box. The box aligns the ComposableLambda
 * held in $layoutModifier at the start, center or end, and in one case a spacing divider follows
 * it. The row and the box are each built directly through the Composer, with measure policy,
 * composition locals, compound key hash and modifier set in that order. $content and
 * $scrollContent are only tested for null here: together with the alignment, they decide whether
 * the trailing divider appears and which spacing it uses.
 */
package app.bootstrap;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import com.google.android.gms.internal.ads.le_2;
import composekeys.CompoundKeys;
import textutil.Divider;
import app.theme12.ComponentDimens;
import app.theme12.ComponentDimensDefaults;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.Arrangement;
import ui.layout.lambda.BoxMeasureFactory;
import layout.RowMeasureFactory;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import node.LayoutNodeConstructor;
import node.SetCompositeKeyHashFunction;
import node.SetMeasurePolicyFunction;
import node.SetModifierFunction;
import node.SetResolvedCompositionLocalsFunction;
import preconditions.Preconditions;
import androidx.compose.runtime.Composer;
import app.functions2.ComposerSetter;
import androidx.compose.runtime.CompositionLocalMap;

public final class WeightedRowContent implements Function2 {
    public final Alignment.Horizontal $alignment;
    public final Function3 $content;
    public final Function2 $scrollContent;
    public final ComposableLambda $layoutModifier;

    public WeightedRowContent(Alignment.Horizontal horizontalAlignment, Function3 function3, Function2 function2, ComposableLambda composableLambda) {
        this.$alignment = horizontalAlignment;
        this.$content = function3;
        this.$scrollContent = function2;
        this.$layoutModifier = composableLambda;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int i = (Integer) p1;
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // Map the horizontal alignment onto the box alignment of the weighted slot
            BiasAlignment.Horizontal startAlignment = Alignment.Companion.getStart();
            Alignment.Horizontal horizontalAlignment = this.$alignment;
            boolean isStart = Intrinsics.areEqual(horizontalAlignment, startAlignment);
            BiasAlignment.Horizontal centerAlignment = Alignment.Companion.getCenterHorizontally();
            BiasAlignment boxAlignment;
            // Each horizontal choice keeps vertical centring: Start maps to CenterStart,
            // CenterHorizontally to Center and End to CenterEnd.
            if (isStart) {
                boxAlignment = Alignment.Companion.getCenterStart();
            } else if (Intrinsics.areEqual(horizontalAlignment, centerAlignment)) {
                boxAlignment = Alignment.Companion.getCenter();
            } else {
                // Any other horizontal alignment throws IllegalArgumentException before any node
                // is emitted.
                if (!Intrinsics.areEqual(horizontalAlignment, Alignment.Companion.getEnd())) {
                    throw new IllegalArgumentException();
                }
                boxAlignment = Alignment.Companion.getCenterEnd();
            }
            Modifier.Companion modifierCompanion = Modifier.Companion.b;
            Modifier modifierC = androidx.compose.foundation.layout.j_2.c(modifierCompanion, 1.0f);
            // Row policy: children are packed from the start and centred vertically.
            MeasurePolicy rowMeasurePolicy = RowMeasureFactory.rowMeasurePolicy(Arrangement.Start, Alignment.Companion.getCenterVertically(), composer, 48);
            // The hash is captured before startNode and written to the node below only when
            // needed.
            int currentCompoundKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierC2 = androidx.compose.ui.c_2.c(modifierC, composer);
            ComposeUiNode.Companion.getClass();
            LayoutNodeConstructor constructor = ComposeUiNode.Companion.getConstructor();
            if (composer.getApplier() == null) {
                le_2.c();
                throw null;
            }
            // This startNode opens the row, which stays open until the final endNode after the
            // trailing group. On first composition a node is built with the layout-node
            // constructor; otherwise the node already at this position is reused.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The setter objects fetched here are reused for the box node, which repeats the same
            // property order.
            SetMeasurePolicyFunction setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerSetter.set(rowMeasurePolicy, composer, setMeasurePolicy);
            SetResolvedCompositionLocalsFunction setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerSetter.set(compositionLocalMap, composer, setCompositionLocals);
            SetCompositeKeyHashFunction setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written while inserting, or when the remembered value differs from
            // it. A reused node at a position with an unchanged hash skips the update.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), currentCompoundKeyHash)) {
                CompoundKeys.updateCompoundKey(currentCompoundKeyHash, composer, currentCompoundKeyHash, setCompositeKeyHash);
            }
            SetModifierFunction setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerSetter.set(modifierC2, composer, setModifier);
            // The weight is the constant 1.0, so this check always passes. A weight of zero or
            // less would throw with this message.
            if (!(1.0f > 0.0d)) {
                Preconditions.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill enabled gives the box all of the row's width that is left after
            // the other children are measured.
            LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0f, true);
            // The box places its child with boxAlignment; false means the minimum constraints are
            // not passed on to the child.
            MeasurePolicy measurePolicyD = BoxMeasureFactory.boxMeasurePolicy(boxAlignment, false);
            int currentCompoundKeyHash2 = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap compositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier modifierC3 = androidx.compose.ui.c_2.c(layoutWeightElement, composer);
            if (composer.getApplier() == null) {
                le_2.c();
                throw null;
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(measurePolicyD, composer, setMeasurePolicy);
            ComposerSetter.set(compositionLocalMap2, composer, setCompositionLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), currentCompoundKeyHash2)) {
                CompoundKeys.updateCompoundKey(currentCompoundKeyHash2, composer, currentCompoundKeyHash2, setCompositeKeyHash);
            }
            ComposerSetter.set(modifierC3, composer, setModifier);
            Integer integer = 0;
            // The box's only child is the $layoutModifier lambda, invoked with changed flags 0.
            // The following endNode closes the box, while the row stays open for the optional
            // divider.
            this.$layoutModifier.invoke(composer, integer);
            composer.endNode();
            // A centered row without trailing content keeps a spacer so the center stays balanced
            if (Intrinsics.areEqual(horizontalAlignment, centerAlignment) && this.$content == null) {
                // Each branch has its own group key so their slots stay separate. The single
                // endReplaceableGroup after the branches closes whichever group was opened.
                composer.startReplaceableGroup(2047787641);
                float f;
                // With no $scrollContent the XLarge spacing is used; otherwise the SmallOffset
                // spacing is used. Each consume sits in its own keyed group.
                if (this.$scrollContent == null) {
                    composer.startReplaceableGroup(2047838109);
                    f = ((ComponentDimens) composer.consume(ComponentDimensDefaults.LocalComponentDimens)).getSpacingXLarge();
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(2047930396);
                    f = ((ComponentDimens) composer.consume(ComponentDimensDefaults.LocalComponentDimens)).getSpacingSmallOffset();
                    composer.endReplaceableGroup();
                }
                // The divider's modifier is built from the chosen spacing f and a factor of 1.0.
                Divider.render(androidx.compose.foundation.layout.j_2.b(androidx.compose.foundation.layout.j_2.o(modifierCompanion, f), 1.0f), composer);
            } else {
                // An empty group keeps the group structure matching the divider branch when no
                // spacer is drawn.
                composer.startReplaceableGroup(2041474708);
            }
            composer.endReplaceableGroup();
            // Closes the row node opened by the first startNode.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
