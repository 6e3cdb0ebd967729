/*
 * One class serves two unrelated callbacks, chosen by kind, and the three Object fields are cast
 * differently for each. Kind 0 handles focus changes of a form field. Any other kind observes a
 * navigator fragment's view lifecycle once a lifecycle owner arrives.
 */
package textfield;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.x_2;

import e2.e0_2;

import ui.form.FormFieldViewState;

import java.util.ArrayList;

import oj1.l_2;
import oj1.p_2;

import p6.w_2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchCallback implements l_2 {
    public final int kind;
    public final Object holder;
    public final Object target;
    public final Object callback;

    public SwitchCallback(Object obj, Object obj2, Object obj3, int kind) {
        this.kind = kind;
        this.holder = obj;
        this.target = obj2;
        this.callback = obj3;
    }

    @Override
    public final Object j(Object p0) {
        // Only 0 picks the focus branch and every other value falls to default, so the constructor
        // arguments must match the kind they are given with.
        switch (this.kind) {
            case 0: {
                oj1.a_2 onFocus = (oj1.a_2) this.holder;
                FormFieldViewState state = (FormFieldViewState) this.target;
                p_2 onInputChange = (p_2) this.callback;
                e0_2 focusState = (e0_2) p0;
                Intrinsics.checkNotNullParameter(focusState, "it");
                if (focusState.isFocused()) {
                    onFocus.f();
                }
                // Input is reported, with TRUE, only when focus is lost after the field was
                // focused before. For example, hasBeenFocused true and isFocused false calls
                // onInputChange.v(input, TRUE); an initial unfocused state does nothing.
                if (state.hasBeenFocused && !focusState.isFocused()) {
                    onInputChange.v(state.input, Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.navigation.fragment.a_2 navigator = (androidx.navigation.fragment.a_2) this.holder;
                Fragment fragment = (Fragment) this.target;
                w_2 entry = (w_2) this.callback;
                LifecycleOwner owner = (LifecycleOwner) p0;
                ArrayList pendingEntries = navigator.g;
                boolean pending = false;
                // The scan looks in navigator.g for an entry whose field a equals this fragment's
                // tag, and stops at the first match.
                for (Object pendingEntry : pendingEntries) {
                    if (Intrinsics.areEqual(((zi1.l_2) pendingEntry).a, fragment.getTag())) {
                        pending = true;
                        break;
                    }
                }
                // An observer is added only when the owner is non-null, the fragment has no
                // pending entry, and the view lifecycle state from b() is at least CREATED.
                if (owner != null && !pending) {
                    Lifecycle lifecycle = fragment.getViewLifecycleOwner().getLifecycle();
                    if (lifecycle.b().isAtLeast(Lifecycle.State.CREATED)) {
                        lifecycle.a((x_2) navigator.i.j(entry));
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
