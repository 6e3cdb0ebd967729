/*
 * Zero-argument callback whose kind picks one of two behaviours. Kind 0 sends an empty string to
 * onTextChange and then calls s(false) on the state object; any other kind reports an
 * AppFeatureEvent.Clicked for a FeatureViewState.
 */
package app.stores.search;

import e2.n_2;
import app.features.AppFeatureEvent;
import featurestate.FeatureViewState;
import kotlin.Unit;

public final class ClearTextAction implements oj1.a_2 {
    public final int kind;
    public final Object state;
    public final oj1.l_2 onTextChange;

    public ClearTextAction(int kind, Object state, oj1.l_2 onTextChange) {
        this.kind = kind;
        this.onTextChange = onTextChange;
        this.state = state;
    }

    @Override
    public final Object f() {
        switch (kind) {
            case 0:
                // For kind 0, state must be an n_2. The empty string goes to onTextChange before
                // focusState.s(false) runs.
                n_2 focusState = (n_2)this.state;
                this.onTextChange.j("");
                focusState.s(false);
                return Unit.INSTANCE;
        }
        // Every kind other than 0 lands here and requires state to be a FeatureViewState;
        // onTextChange then receives an event object instead of a string.
        FeatureViewState state = (FeatureViewState) this.state;
        AppFeatureEvent.Clicked clicked = new AppFeatureEvent.Clicked(state);
        onTextChange.j(clicked);
        return Unit.INSTANCE;
    }
}
