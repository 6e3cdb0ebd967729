/*
 * Serves two layout callbacks through one type code. Type 0 hands every stored Placeable to the
 * placement scope at offset zero. Any other type adjusts the current value of a RangeState by a
 * scroll delta, keeping it inside [0, max]. It returns the part of the delta that was actually
 * applied.
 */
package app.textselection;

import androidx.compose.ui.layout.Placeable;
import app.functions2.ScrollValue;
import app.ui3.RangeState;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChildPlacer implements Function1 {
    public final int type;
    public final Object target;

    public ChildPlacer(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0: {
                ArrayList arrayList = (ArrayList) this.target;
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
                int iSize = arrayList.size();
                // Placeables are handed to the scope in list order, each with x and y both 0. An
                // empty list places nothing.
                for (int i = 0; i < iSize; i++) {
                    Placeable.PlacementScope.s(placementScope, (Placeable) arrayList.get(i), 0, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                RangeState rangeState = (RangeState) this.target;
                float delta = (Float) obj;
                ScrollValue scrollValue2 = rangeState.current;
                float fFloatValue = scrollValue2.getFloatValue() + delta;
                ScrollValue scrollValue = rangeState.max;
                // Clamp the delta so the value stays within [0, max].
                if (fFloatValue > scrollValue.getFloatValue()) {
                    // Example: current 90, max 100, delta 25 gives 115, so delta becomes 10 and
                    // the value ends at 100. Delta -120 from 90 gives -30, so delta becomes -90
                    // and the value ends at 0.
                    delta = scrollValue.getFloatValue() - scrollValue2.getFloatValue();
                } else if (fFloatValue < 0.0f) {
                    delta = -scrollValue2.getFloatValue();
                }
                scrollValue2.setFloatValue(scrollValue2.getFloatValue() + delta);
                // The returned value is the clamped delta, not the requested one, so the caller
                // learns how much was consumed. It is 0 when the value is already at the bound it
                // is pushed toward.
                return delta;
            }
        }
    }
}
