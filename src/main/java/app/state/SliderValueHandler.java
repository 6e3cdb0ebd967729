/*
 * Slider callback that looks up a step from the slider's anchors, selects it and moves the shared
 * step reference to it. It then writes the resulting snapped value and a changed flag into the
 * shared refs. It returns whether a step was found; when none is, every ref stays as it was.
 */
package app.state;

import kotlin.jvm.functions.Function1;

import jvm.BooleanRef;
import jvm.FloatRef;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class SliderValueHandler implements Function1 {
    public final SliderState state;
    public final ObjectRef valueRef;
    public final FloatRef snapRef;
    public final SliderDragState dragState;
    public final BooleanRef flagRef;

    public SliderValueHandler(SliderState state, ObjectRef valueRef, FloatRef snapRef,
                              SliderDragState dragState, BooleanRef flagRef) {
        this.state = state;
        this.valueRef = valueRef;
        this.snapRef = snapRef;
        this.dragState = dragState;
        this.flagRef = flagRef;
    }

    @Override
    public final Object invoke(Object arg) {
        float target = (Float) arg;
        SliderState sliderState = state;
        // The step is found from the anchors alone; the target float is used only for the flag
        // below.
        SliderState.Step step = SliderState.findStep(sliderState.anchors);
        if (step != null) {
            sliderState.select(step);

            SliderState.Step current = (SliderState.Step) valueRef.element;
            // valueRef must already hold a Step; the result of moveTo replaces it, so later calls
            // start from the moved step.
            SliderState.Step moved = current.moveTo(step);
            valueRef.element = moved;
            long newOffset = moved.offset;

            SliderDragState dragState = this.dragState;
            // The new offset is turned into a position and then into a value by the drag state,
            // giving the snapped value.
            float snapValue = dragState.toValue(dragState.toPosition(newOffset));
            snapRef.element = snapValue;
            // The flag is true when Epsilon.isZero rejects the gap between snapped and requested
            // values; e.g. a target of 0.48 snapped to 0.5 sets it unless 0.02 counts as zero
            // there.
            flagRef.element = true ^ Epsilon.isZero(snapValue - target);
        }
        return step != null;
    }
}
