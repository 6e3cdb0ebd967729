/*
 * Acts as one of two composable lambdas, chosen by mode. The String constructor sets mode 0, which
 * repeats DordeLioKt.SectionTitle with the index, text and saved flags. The ComposeView
 * constructor sets mode 1, which makes the view visible and emits an outer box. That box holds an
 * inner box sized to the theme's icon size with a LabelText, then a Divider and a caption text. In
 * mode 1, changed is passed as LabelText's first argument and index is used for the caption, not
 * as Compose flags.
 */
package app.compose.screens2;

import android.view.View;

import androidx.compose.foundation.layout.j_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.c_2;
import androidx.compose.ui.platform.ComposeView;

import align.Alignments;

import androidx.compose.runtime.Composer;
import app.functions2.ComposerSetter;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.jvm.functions.Function2;

import app.label.TextLabelKt;
import app.label.TypographyStyle;

import app.labeltext.LabelTextKt;

import app.testtags.AppColors;
import app.testtags.AppColorsKt;

import app.theme12.ComponentDimens;
import app.theme12.ComponentDimensDefaults;

import com.google.android.gms.internal.ads.ac_2;
import com.google.android.gms.internal.ads.le_2;

import textutil.ComposeUtils;
import textutil.Divider;

import androidx.compose.ui.Alignment;
import ui.layout.lambda.Box2;
import ui.layout.lambda.BoxMeasureFactory;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;
import node.ComposeNodeKt.Companion.ComposeApplierKey;
import node.ComposeNodeKt.Companion.ComposeInitKey;
import node.ComposeNodeKt.Companion.ComposeMeasureKey;
import node.ComposeNodeKt.Companion.ComposeSetter;
import node.LayoutNode.ComposeIntent;

import kotlin.jvm.internal.Intrinsics;

import unnamed.CompositeKeyUpdater;

import kotlin.Unit;

public final class ContentScreen implements Function2 {
    /**
     * Fixed by which constructor ran; any value other than 0 takes the view branch.
     */
    public final int mode;
    public final int index;
    public final Object payload;
    public final int changed;

    /**
     * Parameter order differs between constructors: index comes first here but second in the
     * ComposeView constructor.
     */
    public ContentScreen(int index, int changed, String payload) {
        this.mode = 0;
        this.index = index;
        this.payload = payload;
        this.changed = changed;
    }

    public ContentScreen(ComposeView payload, int index, int changed) {
        this.mode = 1;
        this.payload = payload;
        this.index = index;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object value) {
        switch (mode) {
            case 0: {
                String text = (String) payload;
                Composer composer = (Composer) o;
                ((Integer) value).getClass();
                // Bit 0 is forced on before the update, so a saved 4 becomes 5.
                int changedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
                DordeLioKt.SectionTitle(index, text, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                View view = (ComposeView) payload;
                Composer composer = (Composer) o;
                // In this branch the int is read as the caller's changed mask.
                int intValue = (Integer) value;
                // The first argument is true unless the low two bits are exactly 2. With 2 the
                // composer may skip; with 0, 1 or 3 the body runs. Bit 0 is passed along as the
                // second argument.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Visibility 0 is View.VISIBLE; it is set again each time this body runs.
                    view.setVisibility(0);
                    MeasurePolicy boxMeasure = Box2.measurePolicy(Alignment.Start, Alignments.Alignment.Top, composer, 0);
                    // The compound key hash is folded to an int for the node. It is compared with
                    // the remembered value below, so the key setter runs only when inserting or
                    // when the key changed.
                    int compositeKey = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap slotTable = composer.getCurrentCompositionLocalMap();
                    Modifier.Companion modifierCompanion = Modifier.Companion.b;
                    Modifier modifier = c_2.c(modifierCompanion, composer);
                    ComposeNodeKt.companion.getClass();
                    ComposeIntent composeIntent = ComposeUiNode.Companion.getConstructor();
                    // A node can only be emitted with an applier present; otherwise the branch
                    // ends through le_2.c() and throw null.
                    if (composer.getApplier() == null) {
                        le_2.c();
                        throw null;
                    }
                    // Creates a node when inserting and reuses the existing one otherwise. Either
                    // way, the setters below and a matching endNode must follow.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(composeIntent);
                    } else {
                        composer.useNode();
                    }
                    // Measure policy, composition locals, composite key and modifier are applied
                    // in that order. The same setter keys are reused for the inner box.
                    ComposeApplierKey applierKey = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposerSetter.set(boxMeasure, composer, applierKey);
                    ComposeMeasureKey measureKey = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposerSetter.set(slotTable, composer, measureKey);
                    ComposeSetter setter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                        CompositeKeyUpdater.update(compositeKey, composer, compositeKey, setter);
                    }
                    ComposeInitKey initKey = ComposeUiNode.Companion.getSetModifier();
                    ComposerSetter.set(modifier, composer, initKey);
                    CompositionLocal localComponentDimens = ComponentDimensDefaults.LocalComponentDimens;
                    // The inner box's size comes from LocalComponentDimens' icon size, and its
                    // content is centred.
                    Modifier modifier1 = j_2.k(modifierCompanion, ((ComponentDimens) composer.consume(localComponentDimens)).getIconSize());
                    MeasurePolicy measurePolicy = BoxMeasureFactory.measurePolicy(Alignments.Alignment.Center, false);
                    // Read again for the inner node, after the outer node has started.
                    int compositeKeyAfter = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap slotTable1 = composer.getCurrentCompositionLocalMap();
                    Modifier modifier2 = c_2.c(modifier1, composer);
                    if (composer.getApplier() == null) {
                        le_2.c();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(composeIntent);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetter.set(measurePolicy, composer, applierKey);
                    ComposerSetter.set(slotTable1, composer, measureKey);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyAfter)) {
                        CompositeKeyUpdater.update(compositeKeyAfter, composer, compositeKeyAfter, setter);
                    }
                    ComposerSetter.set(modifier2, composer, initKey);
                    LabelTextKt.LabelText(this.changed, null, null, composer, 0, 6);
                    // This endNode closes only the inner box, so the Divider and caption below
                    // become children of the outer box, which the second endNode closes.
                    composer.endNode();
                    Divider.render(j_2.k(modifierCompanion, ((ComponentDimens) composer.consume(localComponentDimens)).getSpacing()), composer);
                    // The caption text comes from ac_2.c with the composer and index. It is drawn
                    // in BodyCaptionStyle using the theme's secondary text colour.
                    TextLabelKt.VariantTextLabel(ac_2.c(composer, index), TypographyStyle.BodyCaptionStyle.INSTANCE, null, 0L, 0L, null, null, ((AppColors) composer.consume(AppColorsKt.LocalAppColors)).getSecondaryText(),
                            0, false, 0L, null, 0, 0, composer, 0, 0, 65276);
                    composer.endNode();
                } else {
                    // When skipped, the whole group, including the visibility change, is left as
                    // it was.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
