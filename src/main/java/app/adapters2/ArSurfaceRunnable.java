/*
 * Serves two roles, depending on what the two stored objects are. As a listener, b fans one event
 * out to two other listeners. As a runnable, first must be an ARSessionPresenter and second a
 * WatchInstructionVideo action; run records the instruction-video analytics event and then
 * navigates to the onboarding video screen.
 */
package app.adapters2;

import app.analytics.events.AugmentedRealityEvent;
import app.ui.confetti.FragmentNavigationKt;
import eu.telmetix.shop.augmentedreality.ARInput;
import eu.telmetix.shop.augmentedreality.weltetec.ARSurface;
import eu.telmetix.shop.augmentedreality.session.ARSessionAction;
import eu.telmetix.shop.augmentedreality.session.ARSessionPresenter;
import kotlin.jvm.internal.Intrinsics;

public final class ArSurfaceRunnable implements di1.a_2, el.a_2.a_3 {
    public final Object first;
    public final Object second;

    public ArSurfaceRunnable(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    // Forwards the callback to both wrapped listeners
    @Override
    public final void b(el.b_2 event) {
        el.a_2.a_3 firstListener = (el.a_2.a_3) this.first;
        el.a_2.a_3 secondListener = (el.a_2.a_3) this.second;
        // The first listener is called before the second, and an exception from the first stops
        // the second from being called.
        firstListener.b(event);
        secondListener.b(event);
    }

    @Override
    public final void run() {
        ARSessionPresenter aRSessionPresenter = (ARSessionPresenter) this.first;
        ARSessionAction.WatchInstructionVideo action = (ARSessionAction.WatchInstructionVideo) this.second;
        aRSessionPresenter.analytics.track(AugmentedRealityEvent.OpenInstructionVideo.INSTANCE);
        ArSessionFragmentHolder holder = aRSessionPresenter.tvSizeStore;
        ARSurface surface = action.arSurface;
        ARInput input = action.arInput;
        Intrinsics.checkNotNullParameter(surface, "arSurface");
        Intrinsics.checkNotNullParameter(input, "arInput");
        // The navigation action takes the input before the surface, the reverse of the order in
        // which they are read above.
        FragmentNavigationKt.navigate(holder.fragment, new ArSessionToOnboardingVideoAction(input, surface));
    }
}
