/*
 * Acts as one of two one-argument callbacks, chosen by the type given at construction, and reuses
 * the single captured object for whichever branch runs. Type 0 treats the captured object as a
 * button style and returns a copy of the given button state that uses it. Any other type treats
 * the captured object as a screen handler and routes a side effect to navigation or to a message.
 */
package app.cache.buttons;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import effects.SideEffect;

import eu.telmetix.designsystem.atoms.button.ButtonState;

import kotlin.jvm.functions.Function1;

import handlers.ScreenSideEffectHandler;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonSideEffectHandler implements Function1 {
    /**
     * The value picks the branch in invoke, and the capture must match that choice or the cast
     * there throws ClassCastException.
     */
    public final int type;
    public final Object capture;

    public ButtonSideEffectHandler(int i2, Object obj) {
        this.type = i2;
        this.capture = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                ButtonState.Style style = (ButtonState.Style) this.capture;
                ButtonState oldState = (ButtonState) obj;
                Intrinsics.checkNotNullParameter(oldState, "oldState");
                return ButtonState.copy(oldState, null, null, null, style, null, 47);
            default:
                ScreenSideEffectHandler handler = (ScreenSideEffectHandler) this.capture;
                SideEffect sideEffect = (SideEffect) obj;
                Intrinsics.checkNotNullParameter(sideEffect, "sideEffect");
                if (sideEffect instanceof SideEffect.Navigation) {
                    handler.navigate(((SideEffect.Navigation) sideEffect).value);
                } else if (sideEffect instanceof SideEffect.Message) {
                    handler.showMessage(((SideEffect.Message) sideEffect).value);
                } else {
                    // Only Navigation and Message are handled; any other SideEffect subtype throws
                    // NoWhenBranchMatchedException instead of being ignored.
                    throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
        }
    }
}
