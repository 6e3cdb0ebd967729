/*
 * Runs a no-argument action on a fragment, with index choosing between reporting a finished
 * onboarding video and asking another screen to request permission.
 */
package app.onboarding;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.reflect.KProperty;
import eu.telmetix.shop.augmentedreality.onboarding.OnboardingIntent;
import eu.telmetix.shop.augmentedreality.onboarding.OnboardingVideoFragment;
import eu.telmetix.shop.quarezo.ui.screen.QuareZoFragment;

public final class FragmentActionRunner implements Function0 {
    public final int index;
    public final Fragment fragment;

    public FragmentActionRunner(Fragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // The fragment must be an OnboardingVideoFragment for index 0 and a QuareZoFragment for
        // every other index, or the cast throws ClassCastException.
        switch (this.index) {
            case 0:
                OnboardingVideoFragment onboardingVideoFragment = (OnboardingVideoFragment) this.fragment;
                KProperty<Object>[] delegatedProperties = OnboardingVideoFragment.$$delegatedProperties;
                // Sent when playback ends, as opposed to the skip intent sent from a click.
                onboardingVideoFragment.dispatchIntent(OnboardingIntent.VideoFinished.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((QuareZoFragment) this.fragment).requestPermission();
                return Unit.INSTANCE;
        }
    }
}
