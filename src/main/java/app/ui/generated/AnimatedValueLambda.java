/*
 * Provides two one-argument callbacks chosen by type. Type 0 unboxes the float it receives and
 * returns the result of moving the captured drawer's anchored state to CLOSED. Other types set a
 * graphics layer's alpha from a captured State of a number.
 */
package app.ui.generated;

import kotlin.jvm.functions.Function1;

import graphics.LayerScope;

import androidx.compose.runtime.State;

import kotlin.Unit;

public final class AnimatedValueLambda implements Function1 {
    public final int type;
    public final Object capture;

    public AnimatedValueLambda(int i2, Object obj) {
        this.type = i2;
        this.capture = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i2 = this.type;
        Object obj2 = this.capture;
        switch (i2) {
            case 0:
                DrawerState drawerState = (DrawerState) obj2;
                ((Float) obj).floatValue();
                return drawerState.anchoredState().moveTo(DrawerTarget.CLOSED);
            default:
                State state = (State) obj2;
                ((LayerScope) obj).setAlpha(((Number) state.getValue()).floatValue());
                return Unit.INSTANCE;
        }
    }
}
