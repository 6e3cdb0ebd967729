/*
 * Routes a one-argument callback to one of three actions chosen by dispatchId, with target holding
 * whatever object that action needs.
 */
package app.onboarding;

import android.view.View;

import androidx.navigation.fragment.a_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.navigation.BackStackEntry;
import app.navigation.fragment.EntryObserver;
import kotlin.reflect.KProperty;
import eu.telmetix.shop.augmentedreality.onboarding.OnboardingIntent;
import eu.telmetix.shop.augmentedreality.onboarding.OnboardingVideoFragment;

public final class CallbackDispatcher implements Function1 {
    public final int dispatchId;
    public final Object target;

    public CallbackDispatcher(int id, Object obj) {
        this.dispatchId = id;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Target and argument must match the id or a ClassCastException follows: 0 needs the
        // onboarding fragment and a View, 1 a Function1 and a Long, and any other id a navigator
        // and a BackStackEntry.
        switch (this.dispatchId) {
            case 0:
                OnboardingVideoFragment onboardingVideoFragment = (OnboardingVideoFragment) this.target;
                View view = (View) obj;
                KProperty<Object>[] delegatedProperties = OnboardingVideoFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(view, "it");
                // The view is only null-checked; the fragment is simply asked to skip.
                onboardingVideoFragment.dispatchIntent(OnboardingIntent.SkipRequested.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                Function1 function1 = (Function1) this.target;
                Long value = (Long) obj;
                // Unboxing throws on a null argument, so the wrapped function never receives null.
                value.longValue();
                return function1.invoke(value);
            default:
                a_2 navigator = (a_2) this.target;
                BackStackEntry backStackEntry = (BackStackEntry) obj;
                Intrinsics.checkNotNullParameter(backStackEntry, "entry");
                // A new observer is built for every entry passed in.
                return new EntryObserver(navigator, backStackEntry);
        }
    }
}
