/*
 * Two-argument callback with two kinds. Kind 0 is a SubcomposeLayout measure block that lays its
 * content out in a row at one shared height. It measures the content once to find the tallest
 * child and caches that height in a captured IntRef. It then measures again with the height fixed
 * and hands the placeables, a captured offset map and a fresh running offset to
 * PlaceChildrenLambda. Because the IntRef and map are captured, repeated calls on one instance
 * reuse the cached height and stored x positions. Kind 1 renders PlaceholderView from a text, a
 * lookup and a function.
 */
package app.layout;

import androidx.compose.ui.layout.Placeable;

import kotlin.collections.EmptyMap;
import collections.IterablesKt;

import textutil.ComposeUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.IntRef;

import kotlin.Unit;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.SubcomposeMeasureScope;

import placeholder.PlaceholderLookup;

import placeholderview.PlaceholderViewKt;

import ranges.RangesKt;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.ui.unit.Constraints;

public final class MeasureSubcomposeLambda implements Function2 {
    public final int kind;
    public final Serializable first;
    public final Object second;
    public final Object third;

    /**
     * Kind 0 constructor; the probe runs while maxHeight holds 0, and offsets maps a child's index
     * to its x position.
     */
    public MeasureSubcomposeLambda(IntRef maxHeight, ComposableLambdaImpl content, HashMap offsets) {
        kind = 0;
        this.first = maxHeight;
        this.second = content;
        this.third = offsets;
    }

    public MeasureSubcomposeLambda(String str, PlaceholderLookup placeholderLookup, Function1 function1, int i) {
        kind = 1;
        this.first = str;
        this.second = placeholderLookup;
        this.third = function1;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.kind) {
            case 0:
                {
                    IntRef maxHeight = (IntRef) this.first;
                    ComposableLambdaImpl content = (ComposableLambdaImpl) this.second;
                    HashMap offsets = (HashMap) this.third;
                    SubcomposeMeasureScope scope = (SubcomposeMeasureScope) o;
                    Constraints constraints = (Constraints) o1;
                    Intrinsics.checkNotNullParameter(scope, "$this$SubcomposeLayout");
                    long value = constraints.value;
                    int totalWidth = 0;
                    // By the Kotlin default-argument mask, 14 keeps max width and both height
                    // bounds of the incoming constraints and sets min width to 0, so children may
                    // be narrower than the layout minimum.
                    long looseConstraints = Constraints.copy$default(value, 0, 0, 0, 0, 14);
                    int slotId;
                    // A cached height of 0 counts as unknown, so if the tallest child measured 0
                    // high the probe runs again on the next measure.
                    if (maxHeight.element == 0) {
                        // First pass: find the tallest child.
                        Iterable<Measurable> measurables = (Iterable) scope.subcompose(0, content);
                        ArrayList placeables = new ArrayList<>(IterablesKt.collectionSizeOrDefault(measurables, 10));
                        // slotId becomes 1 once a child is probed so the sizing subcompose uses a
                        // different slot id than the probe (0); with zero children it stays 0 and
                        // the empty list throws below.
                        slotId = 0;
                        for (Measurable measurable : measurables) {
                            slotId = 1;
                            placeables.add(measurable.measure(looseConstraints));
                        }
                        Iterator iterator = placeables.iterator();
                        if (!iterator.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        // Example: child heights 20, 35 and 28 give tallest 35, which is cached in
                        // maxHeight.
                        int tallest = ((Placeable) iterator.next()).height;
                        while (iterator.hasNext()) {
                            int height = ((Placeable) iterator.next()).height;
                            if (tallest < height) {
                                tallest = height;
                            }
                        }
                        maxHeight.element = tallest;
                    } else {
                        // Once the height is known, slot 1 is reused for the real measurement.
                        slotId = 1;
                    }
                    Iterable<Measurable> measurables = (Iterable) scope.subcompose(slotId, content);
                    ArrayList placeables = new ArrayList<>(IterablesKt.collectionSizeOrDefault(measurables, 10));
                    for (Measurable measurable : measurables) {
                        int height;
                        // Mask 3 keeps the loose width bounds and sets both min and max height to
                        // the cached height, so every child is measured exactly that tall; in the
                        // example each of the three children gets height 35.
                        placeables.add(measurable.measure(Constraints.copy$default(looseConstraints, 0, 0, height = maxHeight.element, height, 3)));
                    }
                    boolean fixedWidth = Constraints.d(value);
                    boolean boundedWidth = Constraints.f(value);
                    int layoutWidth;
                    // When both width checks on the incoming constraints pass, the layout takes
                    // the max width. Otherwise it takes the summed child widths clamped to the min
                    // and max width; for example, widths 40, 50 and 30 sum to 120, and with bounds
                    // 0 to 100 that becomes 100.
                    if (fixedWidth && boundedWidth) {
                        layoutWidth = Constraints.getMaxWidth(value);
                    } else {
                        for (Placeable placeable : (ArrayList<Placeable>) placeables) {
                            totalWidth += placeable.width;
                        }
                        layoutWidth = RangesKt.coerceIn(totalWidth, Constraints.getMinWidth(value), Constraints.getMaxWidth(value));
                    }
                    // The running offset starts at 0 on every measure, while offsets is the
                    // captured map, so x positions stored by an earlier layout take precedence
                    // over the new running sum.
                    IntRef offset = new IntRef();
                    int layoutHeight = maxHeight.element;
                    PlaceChildrenLambda placement = new PlaceChildrenLambda(placeables, offsets, offset);
                    // The layout height is the cached tallest height rather than any child's own
                    // measured height, and no alignment lines are reported.
                    return scope.layout(layoutWidth, layoutHeight, EmptyMap.INSTANCE, placement);
                }
            default:
                {
                    String text = (String) this.first;
                    PlaceholderLookup placeholderLookup = (PlaceholderLookup) this.second;
                    Function1 function1 = (Function1) this.third;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    PlaceholderViewKt.PlaceholderView(text, placeholderLookup, function1, composer, ComposeUtils.updateChangedFlags(65));
                    return Unit.INSTANCE;
                }
        }
    }
}
