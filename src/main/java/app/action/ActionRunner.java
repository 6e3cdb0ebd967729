/*
 * Single Function0 whose tag selects what invoke does. Tag 0 returns the view model factory held
 * by a ShakeableOverlayFragment owner, and any other tag sends the close-icon event to a Function1
 * owner. The owner's runtime type must match the tag, or the cast throws.
 */
package app.action;

import app.common2.ViewModelFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.events.ScreenEvent;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class ActionRunner implements Function0 {
    public final int tag;
    public final Object owner;

    public ActionRunner(int i, Object obj) {
        this.tag = i;
        this.owner = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            case 0: {
                ViewModelFactory<OverlayViewModel> viewModelFactory = ((ShakeableOverlayFragment) this.owner).viewModelProvider;
                // lateinit property read before it was injected
                if (viewModelFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelProvider");
                    throw null;
                }
                return viewModelFactory;
            }
            // Every tag other than 0 lands here, and the caller gets Unit once the event has been
            // delivered.
            default:
                ((Function1) this.owner).invoke(ScreenEvent.CloseIconClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
