/*
 * A Function2 taking a Composer and an int that re-runs itemSelector with the captured UI state,
 * event callback, item collection and navigator. It forwards the changed flags captured when it
 * was created.
 */
package app.energy.profile;

import textutil.ComposeUtils;

import cl0.ItemCollection;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import xk0.ProfileUiState;

import xl0.ProfileNavigator;

import kotlin.Unit;

public final class ChangedLambda implements Function2 {
    public final ProfileUiState uiState;
    public final Function1 onEvent;
    public final ItemCollection items;
    public final ProfileNavigator navigator;
    public final int changed;

    public ChangedLambda(ProfileUiState profileUiState, Function1 function1, ItemCollection itemCollection, ProfileNavigator profileNavigator, int i) {
        this.uiState = profileUiState;
        this.onEvent = function1;
        this.items = itemCollection;
        this.navigator = profileNavigator;
        // Holds the caller's original changed flags so they can be replayed on the next
        // invocation.
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Integer) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // ORs 1 into the stored flags before updateChangedFlags, keeping the captured bits and
        // setting the lowest one; a stored 6 becomes 7, and a stored 7 stays 7. The int argument
        // of this method is not used.
        EnergyScreensKt.itemSelector(this.uiState, this.onEvent, this.items, this.navigator, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
    }
}
