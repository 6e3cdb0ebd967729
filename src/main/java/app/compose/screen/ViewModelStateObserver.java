/*
 * Maps each Lifecycle.Event to the ScreenLifecycleEvent of the same name and passes it straight to
 * onLifecycleEvent on a ViewModelFactoryResult. LifecycleDisposableEffect creates one per effect
 * run and hands it to the owner's lifecycle.
 */
package app.compose.screen;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.compose.contract.ScreenLifecycleEvent;
import app.compose.contract.ViewModelFactoryResult;

import kotlin.NoWhenBranchMatchedException;

public final class ViewModelStateObserver implements LifecycleEventObserver {
    /**
     * Receives every mapped event; it is held directly rather than fetched from a host on each
     * event.
     */
    public final ViewModelFactoryResult viewModel;

    public ViewModelStateObserver(ViewModelFactoryResult viewModelFactoryResult) {
        this.viewModel = viewModelFactoryResult;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        ScreenLifecycleEvent screenLifecycleEvent;
        // All seven Lifecycle.Event constants are covered, so default throws only for a value
        // outside them. A null event fails in the switch with NullPointerException before anything
        // reaches the view model.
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
        this.viewModel.onLifecycleEvent(screenLifecycleEvent);
    }
}
