/*
 * Fills an AR loading fragment's view model factory, notification manager and events fields. The
 * constructor assembles the view model factory once: a support use case and a model use case are
 * built from app container providers, joined with the app's lazyHolder in ArLoadingDependencies,
 * and wrapped in a LoadingViewModelFactory held by an InstanceFactory. inject then hands that
 * prebuilt object to the fragment, fetches a manager from the activity component's injector
 * factory provider, and creates a new events object.
 */
package app.injection;

import provider.InstanceFactory;

import app.ar.ArSupportUseCase;
import app.ar.model.ArModelUseCase;
import app.arloading.ArLoadingDependencies;
import app.arloading.ArLoadingEvents;
import dagger.android.AndroidInjector;
import eu.telmetix.shop.augmentedreality.loading.ArLoadingFragment;
import eu.telmetix.shop.augmentedreality.loading.ArLoadingViewModel;
import eu.telmetix.shop.augmentedreality.loading.LoadingViewModelFactory;

public final class ArLoadingFragmentInjector implements AndroidInjector {

    public final AppComponent activityComponent;
    public final ArLoadingFragment fragment;
    public final InstanceFactory arLoadingPresenterProvider;

    public ArLoadingFragmentInjector(AppContainer appComponent, AppComponent activityComponent, ArLoadingFragment fragment) {
        this.activityComponent = activityComponent;
        this.fragment = fragment;
        ArSupportUseCase supportUseCase = new ArSupportUseCase(appComponent.arSupportProvider, appComponent.lazyHolder);
        ArModelUseCase modelUseCase = new ArModelUseCase(appComponent.arModelProvider);
        arLoadingPresenterProvider = InstanceFactory.of(new LoadingViewModelFactory(new ArLoadingDependencies(appComponent.lazyHolder, supportUseCase, modelUseCase)));
    }

    @Override
    public final void inject(Object fragment) {
        ArLoadingFragment fragment1 = (ArLoadingFragment) fragment;
        fragment1.viewModelFactory = (ArLoadingViewModel.Factory) arLoadingPresenterProvider.instance;
        fragment1.notificationManager = activityComponent.injectorFactory.get();
        // Events are bound to the fragment passed to the constructor, not to the inject argument,
        // so injecting a different fragment would still bind events to the constructor's one.
        fragment1.events = new ArLoadingEvents(this.fragment);
    }
}
