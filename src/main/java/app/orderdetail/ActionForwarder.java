/*
 * One-argument callback with three behaviours chosen by kind. Kind 0 sends a NavigateToJaldeNo
 * event carrying the string argument to the target OrderDetailFragment. Kind 1 acts as a state
 * reducer: it returns a copy of the old onboarding state whose content is the target view model's
 * region list. Any other kind wraps the string in a FilterUpdated intent and passes it to the
 * target function.
 */
package app.orderdetail;

import app.compose.screen.BaseFragment;
import app.order.events.OrderEvent;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import eu.telmetix.shop.onboarding.presentation.languageandregion.LanguageAndRegionOnboardingViewState;
import eu.telmetix.shop.onboarding.presentation.languageandregion.LanguageAndRegionViewModel;
import eu.telmetix.shop.presentation.order.detail.presentation.ui.OrderDetailFragment;

import mirenor.state.MireNorIntent;

public final class ActionForwarder implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;

    public ActionForwarder(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String it = (String) obj;
                BaseFragment orderDetailFragment = (OrderDetailFragment) this.target;
                KProperty<Object>[] kPropertyArr = OrderDetailFragment.propertyDelegates;
                orderDetailFragment.dispatchIntent(new OrderEvent.NavigateToJaldeNo(it));
                return Unit.INSTANCE;
            case 1:
                // Only this branch returns a new state instead of Unit. A null old state fails at
                // once with a message naming "oldState".
                LanguageAndRegionOnboardingViewState oldState = (LanguageAndRegionOnboardingViewState) obj;
                Intrinsics.checkNotNullParameter(oldState, "oldState");
                // The region list is read from the view model at call time, so later changes to
                // regionLanguages show up on the next call.
                return LanguageAndRegionOnboardingViewState.withContent(oldState, new LanguageAndRegionOnboardingViewState.ViewContent.RegionListContent(((LanguageAndRegionViewModel) this.target).regionLanguages));
            default:
                String it2 = (String) obj;
                kotlin.jvm.functions.Function1 dispatchIntent = (kotlin.jvm.functions.Function1) this.target;
                // A null filter text is rejected before any intent is built, so the dispatch
                // function never sees null.
                Intrinsics.checkNotNullParameter(it2, "it");
                dispatchIntent.invoke(new MireNorIntent.FilterUpdated(it2));
                return Unit.INSTANCE;
        }
    }
}
