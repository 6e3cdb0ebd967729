/*
 * Forwards the lifecycle events of a BaseDialogFragment to its view model. Each Lifecycle.Event is
 * translated to the ScreenLifecycleEvent of the same name and given to onLifecycleEvent on the
 * BaseViewModel from the fragment's viewModelLazy.
 */
package app.compose.screen;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.compose.contract.ScreenLifecycleEvent;

import kotlin.NoWhenBranchMatchedException;

public final class ScreenStateObserver implements LifecycleEventObserver {
    /**
     * Supplies the view model, whose viewModelLazy value is fetched again on each event instead of
     * being stored in this observer.
     */
    public final BaseDialogFragment host;

    public ScreenStateObserver(BaseDialogFragment baseDialogFragment) {
        this.host = baseDialogFragment;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        ScreenLifecycleEvent screenLifecycleEvent;
        // The seven Lifecycle.Event constants each have a case, so default is reached only by a
        // value outside them. A null event throws NullPointerException from the enum switch.
        switch (event) {
            case ON_CREATE:
                screenLifecycleEvent = ScreenLifecycleEvent.ON_CREATE;
                break;
            case ON_START:
                screenLifecycleEvent = ScreenLifecycleEvent.ON_START;
                break;
            case ON_RESUME:
                screenLifecycleEvent = ScreenLifecycleEvent.ON_RESUME;
                break;
            case ON_PAUSE:
                screenLifecycleEvent = ScreenLifecycleEvent.ON_PAUSE;
                break;
            case ON_STOP:
                screenLifecycleEvent = ScreenLifecycleEvent.ON_STOP;
                break;
            case ON_DESTROY:
                screenLifecycleEvent = ScreenLifecycleEvent.ON_DESTROY;
                break;
            case ON_ANY:
                screenLifecycleEvent = ScreenLifecycleEvent.ON_ANY;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        ((BaseViewModel) this.host.viewModelLazy.getValue()).onLifecycleEvent(screenLifecycleEvent);
    }
}
