/*
 * Runs a fragment-bound action chosen by kind. Kind 0 asks whether the rationale for the fine
 * location permission should be shown and returns that boolean. Any other kind builds a
 * ProfileFlowHandler from the fragment's current profile model value and its snackbar notifier.
 */
package app.screens2;

import eu.telmetix.shop.energy.profile.ui.screen.ProfileFragment;
import eu.telmetix.shop.presentation.calrorel.ui.view.CalroRelFragment;

import app.compose.screen.ComposeFragment;

import checks.NullChecks;

import app.energy.profile.ProfileFlowHandler;

import kotlin.jvm.functions.Function0;

import profilemodel.ProfileModel;

import snackbar.SnackbarNotifier;

/**
 * The fragment field holds a CalroRelFragment for kind 0 and a ProfileFragment otherwise; a
 * mismatch fails on the cast.
 */
public final class FragmentActionTask implements Function0 {
    public final int kind;
    public final ComposeFragment fragment;

    public FragmentActionTask(ComposeFragment fragment, int i) {
        kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // kind selects which of the merged lambda bodies runs
        switch (kind) {
            case 0:
                return ((CalroRelFragment) this.fragment)
                        .shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION");
            default:
                {
                    ProfileFragment profileFragment = (ProfileFragment) this.fragment;
                    // The model value is read when invoke runs, so the handler gets whatever value
                    // is current at that moment.
                    ProfileModel value = (ProfileModel) profileFragment.profileModel.getValue();
                    SnackbarNotifier snackbarNotifier = profileFragment.snackbarNotifier;
                    // An unset notifier ends the call with an exception, so no handler is built
                    // with a null notifier.
                    if (snackbarNotifier == null) {
                        NullChecks.throwUninitialized("snackbarNotifier");
                        throw null;
                    }
                    return new ProfileFlowHandler(value, snackbarNotifier);
                }
        }
    }
}
