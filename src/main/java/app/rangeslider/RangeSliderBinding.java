/*
 * Implements three callback interfaces over one target object. c reacts to range seek bar changes
 * for a RangeSliderAtom, a forwards a clicked link to an l_2 callback, and b throws a
 * JsonIOException carrying a message. Each method casts target to its own type, so calling a
 * method whose type does not match target throws ClassCastException.
 */
package app.rangeslider;

import android.view.View;

import com.google.gson.JsonIOException;

import databinding.RangeSliderAtomBinding;

import eu.telmetix.designsystem.atoms.rangeslider.IntRangeSeekBar;
import eu.telmetix.designsystem.atoms.rangeslider.RangeSliderAtom;
import eu.telmetix.designsystem.atoms.rangeslider.RangeSliderIntent;

import mm.w_2;

import oj1.l_2;

import com.jakewharton.rxrelay3.PublishRelay;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared callback whose {@code target} is the range slider atom, the link click handler
 * or the error message, depending on the interface it is used through.
 */
public final class RangeSliderBinding implements bp1.b_2.c_2, w_2, ih1.b_2 {

    /**
     * While the seek bar is not pressed, c first corrects equal thumbs, stores the selected values
     * in the atom and emits a RangeChangeIntent. In every case it then emits a ThumbDragIntent, so
     * a pressed drag yields only a ThumbDragIntent.
     */
    public void c(bp1.b_2 seekBar, Number minValue, Number maxValue) {
        RangeSliderAtom atom = (RangeSliderAtom)this.target;
        Integer min = (Integer)minValue;
        Integer max = (Integer)maxValue;
        RangeSliderAtomBinding binding = atom.binding;
        PublishRelay<RangeSliderIntent> provider = atom.intentSubject;
        if (!((IntRangeSeekBar)binding.rangeSeekBar).isPressed()) {
            // keeps both thumbs from ending on the same value
            if (Intrinsics.areEqual(max, min)) {
                // Example with stored min 3 and max 8: both thumbs at 3 move max to 4, both at 8
                // move min to 7, and both at 5 match neither stored value and stay equal.
                int storedMin = atom.minValue;
                if (min == null || min.intValue() != storedMin) {
                    int storedMax = atom.maxValue;
                    if (max != null && max.intValue() == storedMax) {
                        seekBar.setSelectedMinValue(Integer.valueOf(atom.maxValue - 1));
                    }
                } else {
                    seekBar.setSelectedMaxValue(Integer.valueOf(atom.minValue + 1));
                }
            }

            Number selectedMinValue = seekBar.getSelectedMinValue();
            Intrinsics.checkNotNullExpressionValue(selectedMinValue, "getSelectedMinValue(...)");
            atom.minValue = selectedMinValue.intValue();

            Number selectedMaxValue = seekBar.getSelectedMaxValue();
            Intrinsics.checkNotNullExpressionValue(selectedMaxValue, "getSelectedMaxValue(...)");
            atom.maxValue = selectedMaxValue.intValue();

            // The absolute bounds and selected values are read again after the correction and sent
            // as doubles.
            Double rangeMinValue = Double.valueOf(seekBar.getAbsoluteMinValue().intValue());
            Double rangeMaxValue = Double.valueOf(seekBar.getAbsoluteMaxValue().intValue());
            Double valueMinValue = Double.valueOf(seekBar.getSelectedMinValue().intValue());
            Double valueMaxValue = Double.valueOf(seekBar.getSelectedMaxValue().intValue());
            provider.accept(new eu.telmetix.designsystem.atoms.rangeslider.RangeSliderIntent.RangeChangeIntent(rangeMinValue, rangeMaxValue, valueMinValue, valueMaxValue));
        }

        Number selectedMinValue = seekBar.getSelectedMinValue();
        Intrinsics.checkNotNullExpressionValue(selectedMinValue, "getSelectedMinValue(...)");
        int thumbMin = selectedMinValue.intValue();

        Number selectedMaxValue = seekBar.getSelectedMaxValue();
        Intrinsics.checkNotNullExpressionValue(selectedMaxValue, "getSelectedMaxValue(...)");
        int thumbMax = selectedMaxValue.intValue();

        // The selected values are read again here, so the pressed case also reports the current
        // thumbs.
        provider.accept(new eu.telmetix.designsystem.atoms.rangeslider.RangeSliderIntent.ThumbDragIntent(thumbMin, thumbMax));
    }

    @Override
    public void a(View view, String link) {
        l_2 onLinkClick = (l_2)this.target;
        // Both arguments must be non-null, otherwise Intrinsics throws before the callback runs.
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(link, "link");
        onLinkClick.j(link);
    }

    @Override
    public Object b() {
        String errorMessage = (String)this.target;
        // This method never returns normally.
        throw new JsonIOException(errorMessage);
    }

    public RangeSliderBinding(Object target) { this.target=target; }

    public final Object target;
}
