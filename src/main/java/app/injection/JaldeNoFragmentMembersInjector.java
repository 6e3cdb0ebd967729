/*
 * Injects a JaldeNoFragment with the activity injector, a chat view-model factory, and
 * web-analytics, web-view, image, payment and basket helpers. The view-model factory is built once
 * in the constructor and shared by every fragment this injector handles. The other fields are
 * requested from the components again on each inject call.
 */
package app.injection;

import app.webview.analytics.WebAnalyticsBridge;
import chat.mvi.ChatDependencies;
import chat.mvi.ChatPresenterFactory;
import chat.mvi.ChatViewModel;

import dagger.android.AndroidInjector;
import eu.telmetix.shop.presentation.order.jaldeno.ui.JaldeNoFragment;
import provider.InstanceFactory;

public final class JaldeNoFragmentMembersInjector implements AndroidInjector {
    public final ActivityComponent activityComponent;
    public final AppComponent appComponent;
    public final InstanceFactory presenterProvider;

    public JaldeNoFragmentMembersInjector(AppComponent appComponent, ActivityComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
        ChatDependencies dependencies = new ChatDependencies(appComponent.lazyHolder, appComponent.deviceLocationProvider, appComponent.cartSummaryProvider, activityComponent.webViewHelper, appComponent.priceFormatter, appComponent.paymentSession);
        this.presenterProvider = InstanceFactory.of(new ChatPresenterFactory(dependencies));
    }

    @Override
    public final void inject(Object instance) {
        JaldeNoFragment fragment = (JaldeNoFragment) instance;
        fragment.injector = this.activityComponent.activityInjector();
        fragment.viewModelFactory = (ChatViewModel.Factory) this.presenterProvider.instance;
        // The tracker bridges the activity's app core with a user-profile source created for this
        // call.
        fragment.tracker = new WebAnalyticsBridge(this.activityComponent.getAppCore(), this.appComponent.createUserProfileSource());
        fragment.webViewHelper = this.appComponent.basketSummaryProvider.get();
        fragment.imageLoader = this.appComponent.orderProvider.get();
        fragment.analytics = this.appComponent.createPaymentService();
        fragment.resourceProvider = this.appComponent.createBasketService();
    }
}
