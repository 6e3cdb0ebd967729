/*
 * Kind 0 divides an Integer by four; any other kind takes a PlacementScope and returns Unit.
 */
package app.ui.composables;
import kotlin.Unit;

public final class IntDivideLambda implements oj1.l_2 {
    public final int kind;

    public IntDivideLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object j(Object arg) {
        switch (this.kind) {
            case 0:
                // Java integer division truncates toward zero: 10 gives 2, -5 gives -1, and a null
                // argument throws NullPointerException on unboxing.
                return Integer.valueOf(((Integer) arg).intValue() / 4);
            default:
                androidx.compose.ui.layout.Placeable.PlacementScope placementScope = (androidx.compose.ui.layout.Placeable.PlacementScope) arg;
                return Unit.INSTANCE;
        }
    }
}
