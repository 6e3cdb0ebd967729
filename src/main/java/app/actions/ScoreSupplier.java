/*
 * Supplies a value picked by mode. Mode 0 returns the current value of an InputState's delegate.
 * Any other mode returns, as a Float, the widest minimum-measurement width among a MeasuredItems
 * target's items, or 0 for an empty list.
 */
package app.actions;

import app.functional.Lists;
import kotlin.jvm.functions.Function0;

import textinput.InputState;

import java.util.ArrayList;

import textmeasure.MeasuredItem;
import textmeasure.MeasuredItems;

public final class ScoreSupplier implements Function0 {
    public final int mode;
    public final Object target;

    public ScoreSupplier(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return ((InputState) this.target).delegate.currentValue();
            default:
                ArrayList items = ((MeasuredItems) this.target).items;
                Object widest;
                if (items.isEmpty()) {
                    widest = null;
                } else {
                    widest = items.get(0);
                    float maxWidth = ((MeasuredItem) widest).measurement.minMeasurement.width();
                    int lastIndex = Lists.lastIndex(items);
                    int index = 1;
                    // Items after the first replace the best only when Float.compare finds them
                    // strictly wider, so the earliest of equal widths wins: minimum widths 4, 9, 9
                    // select index 1.
                    if (1 <= lastIndex) {
                        while (true) {
                            Object candidate = items.get(index);
                            float candidateWidth = ((MeasuredItem) candidate).measurement.minMeasurement.width();
                            if (Float.compare(maxWidth, candidateWidth) < 0) {
                                widest = candidate;
                                maxWidth = candidateWidth;
                            }
                            if (index == lastIndex) {
                                break;
                            }
                            index++;
                        }
                    }
                }
                MeasuredItem measuredItem = (MeasuredItem) widest;
                // Both the comparison and the returned value use measurement.minMeasurement rather
                // than measurement itself, which is what MaxScoreProvider reads.
                return measuredItem != null ? measuredItem.measurement.minMeasurement.width() : 0.0F;
        }
    }
}
