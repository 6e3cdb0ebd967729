/*
 * Publishes range semantics. invoke clamps the captured width with the captured bounds through
 * RangeUtils.coerceIn, then builds a RangeInfo from that value, the bounds and the count and sets
 * it under RANGE_INFO on the receiver. A new RangeInfo is made on each call.
 */
package app.handlers;

import kotlin.jvm.functions.Function1;

import app.ranges.FloatBounds;
import app.ranges.RangeUtils;
import kotlin.reflect.KProperty;
import kotlin.Unit;
import app.semantics.RangeInfo;
import app.semantics.SemanticsKey;
import app.semantics.SemanticsKeys;
import app.semantics.SemanticsReceiver;
import app.semantics.SemanticsSetters;

public final class ProgressLambda implements Function1 {
    public final float width;
    /**
     * Holds the FloatBounds used both for clamping and as the range inside RangeInfo.
     */
    public final FloatBounds paint;
    /**
     * Passed unchanged as the third RangeInfo argument.
     */
    public final int count;

    public ProgressLambda(float width, FloatBounds bounds, int count) {
        this.width = width;
        this.paint = bounds;
        this.count = count;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsReceiver receiver = (SemanticsReceiver) obj;
        // The clamped value comes back as a Number and is read with floatValue.
        Number widthDp = (Number) RangeUtils.coerceIn(
                this.width,
                this.paint);
        RangeInfo rangeInfo = new RangeInfo(widthDp.floatValue(), this.paint, this.count);
        KProperty<Object>[] properties = SemanticsSetters.PROPERTIES;
        SemanticsKey rangeKey = SemanticsKeys.RANGE_INFO;
        KProperty<Object> property = SemanticsSetters.PROPERTIES[1];
        receiver.set(rangeKey, rangeInfo);
        return Unit.INSTANCE;
    }
}
