/*
 * A single no-argument lambda class with two behaviours chosen by kind. Kind 0 returns the
 * viewModelFactory of a SingleImageOverlayFragment target. Any other kind sends
 * ChatEvent.OnKeyboardHidden to a Function1 target. The target's type must match the kind, or the
 * cast throws.
 */
package imageoverlay.handlers;

import app.common2.ViewModelFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import eu.telmetix.shop.imageoverlay.SingleImageOverlayFragment;
import eu.telmetix.shop.imageoverlay.SingleImageOverlayViewModel;

import kotlin.jvm.internal.Intrinsics;

import support.chat.ChatEvent;

import kotlin.Unit;

public final class FragmentLambda implements Function0 {
    public final int kind;
    public final Object target;

    public FragmentLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override public final Object invoke() {
        switch(kind) {
            case 0: {
                ViewModelFactory<SingleImageOverlayViewModel> viewModelFactory = ((SingleImageOverlayFragment)target).viewModelFactory;
                if(viewModelFactory != null) return viewModelFactory;
                // An unset factory raises Kotlin's uninitialized-property exception, so the throw
                // null after it is not reached.
                Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                throw null;
            }
            default: {
                ((Function1) target).invoke(ChatEvent.OnKeyboardHidden.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
