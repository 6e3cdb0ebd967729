/*
 * Builds a new StoriesScreen on each call to f, from a StoriesFragment's view model and its
 * snackbar notifier.
 */
package app.jalrevia;

import eu.telmetix.shop.stories.ui.screen.StoriesFragment;

import snackbar2.SnackbarDisplay;

import secondchance.ui2.SecondChanceDetailsViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class StoriesSnackbarFactory implements oj1.a_2 {
    public final StoriesFragment fragment;

    public StoriesSnackbarFactory(StoriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object f() {
        StoriesFragment storiesFragment = fragment;
        // The view model is fetched before the notifier is checked, so getValue runs even when the
        // call then fails. The cast requires a SecondChanceDetailsViewModel.
        SecondChanceDetailsViewModel viewModel = (SecondChanceDetailsViewModel) storiesFragment.viewModel.getValue();
        SnackbarDisplay snackbarNotifier = storiesFragment.snackbarNotifier;
        if (snackbarNotifier == null) {
            Intrinsics.throwUninitializedPropertyAccessException("snackbarNotifier");
            throw null;
        }
        return new StoriesScreen(viewModel, snackbarNotifier);
    }
}
