/*
 * Creates a new ScreenState on each get() call from the ScreenStateModel and ScreenViewModel that
 * its two providers return.
 */
package app.factory.ui;

import dagger.internal.Factory;
import screenstatemodel.ScreenStateModel;
import screenstatemodule.ScreenStateModelProvider;
import screenviewmodel.ScreenViewModel;
import screenviewmodel.ScreenViewModelProvider;

public final class ScreenStateFactory implements Factory {
    public final ScreenStateModelProvider screenStateModelProvider;
    public final ScreenViewModelProvider screenViewModelProvider;

    public ScreenStateFactory(ScreenStateModelProvider screenStateModelProvider, ScreenViewModelProvider screenViewModelProvider) {
        this.screenStateModelProvider = screenStateModelProvider;
        this.screenViewModelProvider = screenViewModelProvider;
    }

    @Override
    public final Object get() {
        // Each provider's get() returns Object, so its result is cast; a provider that returns
        // another type throws ClassCastException here.
        ScreenStateModel screenStateModel = (ScreenStateModel) screenStateModelProvider.get();
        ScreenViewModel screenViewModel = (ScreenViewModel) screenViewModelProvider.get();
        return new ScreenState(screenStateModel, screenViewModel);
    }
}
