/*
 * Forwards the lifecycle events of a BaseBottomSheetDialogFragment to its view model. Each
 * Lifecycle.Event becomes the ScreenLifecycleEvent of the same name, which is passed to
 * onLifecycleEvent on the BaseViewModel from the fragment's viewModelLazy.
 */
package app.compose.screen;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.compose.contract.ScreenLifecycleEvent;

import kotlin.NoWhenBranchMatchedException;

public final class LifecycleStateObserver implements LifecycleEventObserver {
    /**
     * Supplies the view model; viewModelLazy is read again for each event, so this observer keeps
     * no reference to the view model itself.
     */
    public final BaseBottomSheetDialogFragment host;

    public LifecycleStateObserver(BaseBottomSheetDialogFragment baseBottomSheetDialogFragment) {
        this.host = baseBottomSheetDialogFragment;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        ScreenLifecycleEvent screenLifecycleEvent;
        // Every one of the seven Lifecycle.Event constants has a case, leaving default for values
        // outside them. A null event throws NullPointerException from the enum switch.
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
