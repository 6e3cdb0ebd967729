/*
 * As a zero-argument action, mode 0 sends the retry-click event to a Function1 target. Any other
 * mode returns, as a Float, the largest measurement width among a MeasuredItems target's items, or
 * 0 when the list is empty.
 */
package app.actions;

import app.functional.Lists;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

import segmentable.EvmeTraViewModel;

import textmeasure.MeasuredItem;
import textmeasure.MeasuredItems;

import kotlin.Unit;

public final class MaxScoreProvider implements Function0 {
    public final int mode;
    public final Object target;

    public MaxScoreProvider(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                ((Function1) this.target).invoke(EvmeTraViewModel.OnRetryClicked.INSTANCE);
                return Unit.INSTANCE;
            default:
                ArrayList items = ((MeasuredItems) this.target).items;
                Object widest;
                // An empty list leaves widest null, and the final expression turns that null into
                // 0.0F.
                if (items.isEmpty()) {
                    widest = null;
                } else {
                    widest = items.get(0);
                    float maxWidth = ((MeasuredItem) widest).measurement.width();
                    int lastIndex = Lists.lastIndex(items);
                    int index = 1;
                    // Starting from item 0, a later item replaces the current best only when it is
                    // strictly wider, so ties keep the earliest item: widths 3, 5, 5 select index
                    // 1. A single-item list skips the loop because lastIndex is 0.
                    if (1 <= lastIndex) {
                        while (true) {
                            Object candidate = items.get(index);
                            float candidateWidth = ((MeasuredItem) candidate).measurement.width();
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
                return measuredItem != null ? measuredItem.measurement.width() : 0.0F;
        }
    }
}
