package app.order2

import app.common2.ViewModelFactory
import app.di7.ScreenDependenciesProvider
import errorhandling.ErrorHandler
import app.injection.ActivityComponent
import app.injection.AppContainer
import dagger.android.AndroidInjector
import eu.telmetix.shop.presentation.gartatec.stores.inthestore.InTheStoreFragment
import provider.SingleInstanceProvider

/**
 * One class with two roles; which fields hold what depends on the constructor used.
 */
internal class GetOrderUseCase : AndroidInjector<InTheStoreFragment> {

    // Holds the order repository, or the activity component when used as a fragment injector
    val repository: Any

    // Holds the error handler, or the screen dependencies when used as a fragment injector
    val errorHandler: Any

    /**
     * Use-case role: repository and errorHandler hold an OrderRepository and ErrorHandler.
     */
    constructor(
        repository: OrderRepository,
        errorHandler: ErrorHandler
    ) {
        this.repository = repository
        this.errorHandler = errorHandler
    }

    /**
     * Injector role: repository holds the activity component, errorHandler the screen
     * dependencies.
     */
    constructor(
        appContainer: AppContainer,
        activityComponent: ActivityComponent,
    ) {
        repository = activityComponent
        errorHandler = ScreenDependenciesProvider(
            productRepository = activityComponent.providesProductApi,
            resourceProvider = appContainer.provideResourceProvider
        )
    }

    /**
     * Only valid for an instance built with the AppContainer constructor; otherwise both casts
     * throw ClassCastException.
     */
    override fun inject(fragment: InTheStoreFragment) {
        fragment.injector = (repository as ActivityComponent).dispatchingAndroidInjector()
        // The view model factory always receives the same single screen dependencies instance.
        fragment.viewModelFactory = ViewModelFactory(SingleInstanceProvider.create(errorHandler as ScreenDependenciesProvider))
    }
}
