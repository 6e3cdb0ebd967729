/*
 * Builds the single state stream for the accessory categories screen. For the product page screen
 * type it first loads the product's accessory data and turns it into results and loading states.
 * After that, it takes intents from toolbar navigation clicks, product reference clicks and
 * category item clicks, and each intent is handled by IntentProcessor. Everything is folded into
 * the view state by StateReducer, starting from the given state. An error runs a doOnError hook
 * and is then routed to ErrorStateSupplier.
 */
package eu.telmetix.shop.presentation.product.accessories.categories

import accessories.AccessoryService
import accessorycategories.AccessoryCategoriesPresenterAction
import accessorycategories.AccessoryCategoriesView
import accessorycategories.AccessoryCategoriesViewState
import accessorycategories.AccessoryCategoryClick
import accessorycategories.LoadingStateMapper
import accessorycategories.ViewIntentMapper
import analytics.AnalyticsLogger
import errors.ErrorStateSupplier
import helpers.AppHelpers
import interactor.AccessoryCategoriesInteractor
import intents.ToolbarIntentMapper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import mapping.AccessoryResponseMapper
import reducers.ResultMapper
import reducers.StateReducer
import scheduling.AppScheduler
import streams.IntentProcessor
import streams.ItemClickObservable
import toolbar.ToolbarIntent

internal class AccessoryCategoriesPresenter(
    val interactor: AccessoryCategoriesInteractor,
    val settings: AnalyticsLogger,
    val view: AccessoryCategoriesView,
    val accessoryService: AccessoryService,
    val ioScheduler: AppScheduler,
    val mainScheduler: AppScheduler,
) {
    /**
     * The given state is the seed for scan. For any screen type other than the product page,
     * preState is empty, so only user intents change the state.
     */
    fun observeState(state: AccessoryCategoriesViewState): Observable<AccessoryCategoriesViewState> {
        // The accessory data is only loaded for the product page screen type.
        val preState = when (state.screenType) {
            is AccessoryCategoriesViewState.ScreenType.ProductPage -> {
                accessoryService.getAccessoryData(state.productId)
                    .j(hz.a_2.b)
                    .map(AccessoryResponseMapper(this, state.preselectedFilterId))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess(AccessoryCategoriesPresenterAction(this, 2))
                    .g(ResultMapper)
                    .k()
                    .G(LoadingStateMapper)
            }
            else -> Observable.empty()
        }
        // Throws ClassCastException if the view is any other implementation of
        // AccessoryCategoriesView.
        val fragment = view as AccessoryCategoriesFragment
        return with(fragment.binding) {
            val toolbarClicksStream = viewAccessoryCategoriesToolbar.intents
                .F()
                .ofType(ToolbarIntent.NavigationClicked::class.java)
                .map(ToolbarIntentMapper)
            val productReferenceClicksStream = AppHelpers.clicks(viewAccessoryCategoriesProductReference)
                .map(ViewIntentMapper(fragment, 0))
            val accessoryItemClickStream = ItemClickObservable(fragment.adapter)
                .ofType(AccessoryCategoryClick::class.java)
                .map(ViewIntentMapper(fragment, 1))

            // concatWith subscribes to the click streams only after preState completes, so on the
            // product page no intent is handled until loading finishes.
            preState
                .concatWith(
                    Observable.merge(
                        toolbarClicksStream,
                        productReferenceClicksStream,
                        accessoryItemClickStream,
                    )
                        .flatMap(IntentProcessor(this@AccessoryCategoriesPresenter)),
                )
                .y(Observable.empty().n(AccessoryCategoriesPresenterAction(this@AccessoryCategoriesPresenter, 1)))
                .z(AndroidSchedulers.mainThread())
                .scan(state, StateReducer)
                .doOnError(AccessoryCategoriesPresenterAction(this@AccessoryCategoriesPresenter, 0))
                .B(wy.e_2(ErrorStateSupplier(this@AccessoryCategoriesPresenter, state), 0))
        }
    }
}
