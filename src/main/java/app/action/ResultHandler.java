/*
 * Function1 whose tag selects one of two behaviors. Tag 0 replaces any view state with a new
 * Confetti state built from the owner OverlayViewModel's confetti supplier. Other tags place the
 * owner Placeable at offset (0, 0) in the placement scope given as the argument and return Unit.
 */
package app.action;

import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class ResultHandler implements Function1 {
    public final int tag;
    public final Object owner;

    public ResultHandler(int i, Object obj) {
        this.tag = i;
        this.owner = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.tag) {
            case 0: {
                OverlayViewModel viewModel = (OverlayViewModel) this.owner;
                ShakeableViewState it = (ShakeableViewState) obj;
                // The incoming state is only null-checked, so its contents never affect the
                // Confetti state that is returned.
                Intrinsics.checkNotNullParameter(it, "it");
                return new ShakeableViewState.Confetti(viewModel.confetti.invoke());
            }
            default: {
                Placeable placeable = (Placeable) this.owner;
                Placeable.PlacementScope.place((Placeable.PlacementScope) obj, placeable, 0, 0);
                return unit;
            }
        }
    }
}
