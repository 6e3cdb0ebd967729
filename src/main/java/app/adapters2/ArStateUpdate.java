/*
 * Maps an argument by case index. Case 0 rebuilds an AR session view state so the session searches
 * for a surface again, starting from the input's initial alternative; any other index unboxes an
 * Integer and returns null.
 */
package app.adapters2;

import eu.telmetix.shop.augmentedreality.ARInput;
import eu.telmetix.shop.augmentedreality.TelevisionAlternative;
import eu.telmetix.shop.augmentedreality.session.ARSessionViewState;
import kotlin.jvm.internal.Intrinsics;

public final class ArStateUpdate implements oj1.l_2 {
    public final int caseIndex;

    public ArStateUpdate(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object j(Object obj) {
        switch (this.caseIndex) {
            case 0:
                ARSessionViewState oldState = (ARSessionViewState) obj;
                Intrinsics.checkNotNullParameter(oldState, "oldState");
                // getInitialIndex must lie inside the alternatives list or get throws
                // IndexOutOfBoundsException, and the element found there must be a
                // TelevisionAlternative.
                ARInput arInput = oldState.getArInput();
                // Resets the view to the input's initial alternative and a SearchingSurface state;
                // surface and input keep their old values.
                return oldState.copy(oldState.getArSurface(), arInput, (TelevisionAlternative) arInput.getAlternatives().get(arInput.getInitialIndex()), new ARSessionViewState.ViewContent.SearchingSurface());
            default:
                ((Integer) obj).intValue();
                return null;
        }
    }
}
