/*
 * Fills the body of an AnimatedVisibility block for a successful insight state with one layout
 * node whose children are stacked in a fixed order. The children are a spaced divider, the FAQ
 * blocks on the theme background, and, only when the state carries a feedback section, a second
 * divider, the feedback screen and a closing divider. Both child callbacks are remembered in the
 * composer and wrap the same onAction, so children keep the same callback instance until onAction
 * itself changes. The node is opened and closed by hand, so startNode and endNode must stay paired
 * around every child call.
 */
package app.energy.insight;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import app.functions2.ComposerSetter;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.graphics.RectangleShapeKt;
import app.theme12.ComponentDimens;
import app.theme12.ComponentDimensDefaults;
import app.theme12.ThemeColorsProvider;
import app.feedback2.BinaryFeedbackKt;
import faq.ui.FaqBlocksContent;
import app.article.block.FaqBlockState;
import app.privacy.PrivacyAction;
import com.google.android.gms.internal.ads.le_2;
import energy.insights.presentation.ViewState;
import feedback.FeedbackEvent;
import kotlin.jvm.internal.Intrinsics;
import textutil.Divider;
import unnamed.CompositionKeys;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import ui.layout.lambda.BoxMeasurePolicyFactory;
import layouts.Layouts;
import androidx.compose.ui.node.ComposeUiNode;
import node.ValueAdapter;
import kotlin.Unit;

public final class AnimatedScaffoldContent implements Function3 {
    public final ViewState.Success item;
    public final Function1 onAction;

    public AnimatedScaffoldContent(ViewState.Success success, Function1 function1) {
        this.item = success;
        this.onAction = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) obj;
        Composer composer = (Composer) obj2;
        ((Integer) obj3).intValue();
        // The receiver scope is checked first, and a null scope throws before any node is started.
        Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
        // The measure policy places children at the top and centres them horizontally, and it is
        // set on the node below.
        MeasurePolicy create = BoxMeasurePolicyFactory.create(Alignment.Top, Layouts.Alignment.CenterHorizontally, composer, 0);
        // The long compound key is folded to an int so it can be compared with the remembered
        // Integer further down.
        int hashCode = Long.hashCode(composer.getCompoundKeyHash());
        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_2.b;
        androidx.compose.ui.e_2 materialize = androidx.compose.ui.c_2.c(modifierCompanion, composer);
        ComposeNodeKt.Constructors.getClass();
        ValueAdapter.ComposeIntent composeIntent = ComposeUiNode.Companion.getConstructor();
        // Nodes can only be emitted when the composer has an applier; without one, the method ends
        // at the call after this block and never returns normally.
        if (composer.getApplier() != null) {
            composer.startNode();
            // On the first composition a new node is created from the constructor; on later passes
            // the existing node is reused instead.
            if (composer.getInserting()) {
                composer.createNode(composeIntent);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(create, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetter.set(currentCompositionLocalMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeNodeKt.Companion.ComposeSetter composeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insert or when the remembered value differs, which
            // avoids a redundant update on every recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hashCode))) {
                CompositionKeys.update(hashCode, composer, hashCode, composeSetter);
            }
            ComposerSetter.set(materialize, composer, ComposeUiNode.Companion.getSetModifier());
            CompositionLocal compositionLocal = ComponentDimensDefaults.LocalComponentDimens;
            // The divider's modifier carries the current theme's default spacing, read from
            // LocalComponentDimens.
            Divider.show(androidx.compose.foundation.layout.j_2.d(modifierCompanion, ((ComponentDimens) composer.consume(compositionLocal)).getSpacingDefault()), composer);
            ViewState.Success success = this.item;
            FaqBlockState faqBlockState = success.faqBlockState;
            Function1 onAction = this.onAction;
            boolean changed = composer.changed(onAction);
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The callback is rebuilt only when onAction has changed or the slot is still empty on
            // the first pass; otherwise the remembered instance is reused.
            if (changed || rememberedValue == empty) {
                rememberedValue = new ChatDependencies(0, onAction);
                composer.updateRememberedValue(rememberedValue);
            }
            // The FAQ blocks get a rectangle-shaped modifier filled with the theme's background
            // colour.
            FaqBlocksContent.showFaqBlocks(faqBlockState, (Function1) rememberedValue, androidx.compose.foundation.a_2.b(modifierCompanion, ThemeColorsProvider.currentColors(composer).getBackground(), RectangleShapeKt.getRectangleShape()), composer, 0, 0);
            FeedbackEvent.Section section = success.feedbackSection;
            // The two group keys differ, so switching between a null and a non-null section
            // replaces the slots instead of reusing them across the two shapes.
            if (section == null) {
                // A null section still opens an empty group, so the single endReplaceableGroup
                // after the branch always has a matching start.
                composer.startReplaceableGroup(1453709360);
            } else {
                composer.startReplaceableGroup(1453709361);
                Divider.show(androidx.compose.foundation.layout.j_2.d(modifierCompanion, ((ComponentDimens) composer.consume(compositionLocal)).getSpacingDefault()), composer);
                boolean changedAgain = composer.changed(onAction);
                Object feedbackHandler = composer.rememberedValue();
                // This is remembered in the same way as the FAQ callback and is rebuilt only when
                // onAction changes or nothing is stored yet.
                if (changedAgain || feedbackHandler == empty) {
                    feedbackHandler = new PrivacyAction(1, onAction);
                    composer.updateRememberedValue(feedbackHandler);
                }
                // The trailing 4 is passed in the bit-mask position of the call, alongside the
                // null third argument.
                BinaryFeedbackKt.FeedbackScreen(section, (Function1) feedbackHandler, null, composer, 0, 4);
                Divider.show(androidx.compose.foundation.layout.j_2.d(modifierCompanion, ((ComponentDimens) composer.consume(compositionLocal)).getSpacingDefault()), composer);
            }
            // This closes whichever of the two groups was opened, and endNode then closes the
            // layout node started above.
            composer.endReplaceableGroup();
            composer.endNode();
            return Unit.INSTANCE;
        }
        le_2.c();
        throw null;
    }
}
