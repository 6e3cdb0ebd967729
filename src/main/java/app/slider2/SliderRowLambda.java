/*
 * Emits a layout node for the slider row by hand. It builds a vertical measure policy with theme
 * spacing between children, then creates or reuses the node. It writes the node's measure policy,
 * composition locals, composite key hash and modifier, then composes WeightedSliderLambda inside
 * it under a left-to-right layout direction. SliderBoxContent creates it with its track size,
 * container size, spacing, labels, markers, step width, shared ScrollState, value callback and
 * tick selection callback.
 */
package app.slider2;

import androidx.compose.ui.Alignment;

import chart.bars.BarConfig;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import lambdas.ComposableLambdas;

import androidx.compose.foundation.layout.Arrangement;
import ui.layout.lambda.Box2;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;

import platform.LocalDensityKeys;

import androidx.compose.runtime.Composer;
import app.functions2.ComposerSetter;
import app.functions2.CompositionLocalProvider;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.foundation.ScrollState;

import app.theme12.ComponentDimens;
import app.theme12.ComponentDimensDefaults;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpSize;
import androidx.compose.ui.unit.LayoutDirection;

import unnamed.KeyHashUpdater;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.h_2;

import com.google.android.gms.internal.ads.le_2;
import com.google.android.gms.internal.ads.qf3;

import app.graphics.ContentColor;

import java.util.ArrayList;
import java.util.List;

public final class SliderRowLambda implements Function2 {
    /**
     * Receives SliderBoxContent's trackSize; only its height is read, to compute topOffset.
     */
    public final long sliderSize;
    public final Dp gap;
    public final ArrayList ticks;
    public final qf3 colors;
    public final List<BarConfig> labels;
    /**
     * Receives SliderBoxContent's containerSize and is passed on to WeightedSliderLambda as its
     * size.
     */
    public final long thumbSize;
    public final ContentColor textStyle;
    public final float fraction;
    public final ScrollState state;
    public final Function1 onValueChange;
    public final Function2 content;

    public SliderRowLambda(long sliderSize, long thumbSize, Dp gap, List<BarConfig> labels, ArrayList ticks,
                           qf3 colors, ContentColor textStyle,
                           float fraction, ScrollState state, Function1 onValueChange, Function2 content) {
        this.sliderSize = sliderSize;
        this.thumbSize = thumbSize;
        this.gap = gap;
        this.labels = labels;
        this.ticks = ticks;
        this.colors = colors;
        this.textStyle = textStyle;
        this.fraction = fraction;
        this.state = state;
        this.onValueChange = onValueChange;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer consumer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The body runs unless flags & 3 equals 2; otherwise the earlier output is kept by
        // skipToGroupEnd.
        if (consumer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            Arrangement.Vertical alignment = Arrangement.TOP;
            Arrangement.Spaced verticalAlignment = Arrangement.spacedBy(((ComponentDimens) consumer.consume(ComponentDimensDefaults.localDimens)).spacing());
            FillElement fillElement = androidx.compose.foundation.layout.j_2.c;
            ComponentDimens dimens = (ComponentDimens) consumer.consume(ComponentDimensDefaults.localDimens);
            float thumb = DpSize.height(this.sliderSize);
            // Example: bottomPadding 8, slider height 24 and thumb height 48 give 8 + 24 - 48 / 3
            // = 16 as the fourth float passed to h_2.j.
            float topOffset = dimens.bottomPadding() + thumb;
            androidx.compose.ui.e_2 modifier = h_2.j(
                    fillElement,
                    0.0f,
                    0.0f,
                    0.0f,
                    topOffset - (DpSize.height(this.thumbSize) / 3),
                    7
            );
            // The policy is built from the spacedBy arrangement and start alignment, so children
            // stack top to bottom with the theme spacing between them.
            Box2 boxMeasure = MeasurePolicy.measurePolicy(verticalAlignment, Alignment.Companion.start, consumer, 0);
            // The hash, the locals map and the composed modifier are read before the node starts,
            // because the setters below write them onto the node.
            int hashCode = Long.hashCode(consumer.getCompositeKeyHashCode());
            CompositionLocalMap slotTable = consumer.getCurrentCompositionLocalMap();
            androidx.compose.ui.e_2 modifierComposed = androidx.compose.ui.c_2.c(modifier, consumer);
            LayoutNode.ComposeIntent composeIntent = ComposeNodeKt.Companion.constructor;

            // A node cannot be emitted without an applier; le_2.c is called, and if it returns,
            // throw null raises a NullPointerException.
            if (consumer.getApplier() == null) {
                le_2.c();
                throw null;
            }
            // Must pair with endNode below; createNode runs only on first insertion, and later
            // recompositions reuse the existing node.
            consumer.startReusableNode();
            if (consumer.getInserting()) {
                consumer.createNode(composeIntent);
            } else {
                consumer.useNode();
            }
            ComposerSetter.set(boxMeasure, consumer, ComposeNodeKt.Companion.setMeasurePolicy);
            ComposerSetter.set(slotTable, consumer, ComposeNodeKt.Companion.setCompositionLocals);

            ComposeNodeKt.Companion.ComposeSetter setHash = ComposeNodeKt.Companion.setCompositeKeyHash;
            // The hash is written when the node is new or the remembered hash differs, skipping a
            // redundant update on stable recompositions.
            if (consumer.getInserting() || !Intrinsics.areEqual(consumer.rememberedValue(), hashCode)) {
                KeyHashUpdater.update(hashCode, consumer, hashCode, setHash);
            }

            ComposerSetter.set(modifierComposed, consumer, ComposeNodeKt.Companion.setModifier);

            // Children see Ltr here whatever direction SliderBoxContent provided, while this
            // node's own locals were captured under that outer direction.
            CompositionLocalProvider.provide(LocalDensityKeys.localLayoutDirection.provides(LayoutDirection.Ltr),
                     ComposableLambdas.composableLambda(1709125387, new WeightedSliderLambda(this.thumbSize, this.gap, this
                             .labels, this.ticks, this.colors, this.textStyle, this.fraction, this
                             .state,
                            this.onValueChange, this.content), consumer), consumer, 56);

            consumer.endNode();
        } else {
            consumer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
