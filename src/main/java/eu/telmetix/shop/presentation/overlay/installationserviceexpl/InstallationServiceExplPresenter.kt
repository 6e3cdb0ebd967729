/*
 * Builds the overlay's view-state stream. When the incoming state is still loading, it fetches the
 * explanation for the product and service; otherwise it begins with no explanation updates, and a
 * product tracking action is attached in both cases. Toolbar intents and the fragment's
 * actionRelay are the action sources. Explanation updates and actions are folded by a reducer
 * seeded with the incoming state. The presenter reaches the fragment by casting its view, so the
 * view must be the overlay fragment, with its binding available.
 */
package eu.telmetix.shop.presentation.overlay.installationserviceexpl

import analytics.AnalyticsLogger
import basket.WebBasketProductService
import explanationfunctions.ExplanationResultFunction
import explanationfunctions.InstallationServiceExplReducer
import installationservice.ExplanationObservableFunction
import installationservice.InstallationServiceExplPresenterConsumer
import installationservice.InstallationServiceExplPresenterFunction
import installationservice.InstallationServiceExplView
import installationservice.InstallationServiceExplViewState
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import pricing.PriceFormatter
import product.ProductRepository
import services.ServiceRepository
import toolbar.ToolbarIntentMapper
import tracking.InstallationServiceExplProductAction
import ui.ToolbarIntent
import viewstate.InstallationServiceExplStateSource
import javax.inject.Inject

class InstallationServiceExplPresenter @Inject constructor(
    val productRepository: ProductRepository,
    val analyticsLogger: AnalyticsLogger,
    val view: InstallationServiceExplView,
    val serviceRepository: ServiceRepository,
    val webBasketProductService: WebBasketProductService,
    val priceFormatter: PriceFormatter
) {
    /**
     * Observes the view state, starting from [viewState].
     */
    fun observeViewState(viewState: InstallationServiceExplViewState): Observable<InstallationServiceExplViewState> {

        // the explanation is only loaded while the state is still loading
        val explanationUpdates: Observable<Any> = if (viewState.status is InstallationServiceExplViewState.Status.Loading) {
            val explanation = serviceRepository
                .getInstallationServiceExplanation(viewState.productId, viewState.serviceId)
                .j(hz.a_2.b)
            xy.b_2(
                xy.e_2(
                    xy.d_2(explanation, InstallationServiceExplPresenterFunction(this, 1)),
                    AndroidSchedulers.mainThread()
                ),
                InstallationServiceExplPresenterConsumer(this, 1)
            ).g(ExplanationResultFunction).k().G(ExplanationObservableFunction)
        } else wy.j_2.a

        val explanationWithSideEffects = explanationUpdates.y(
            wy.j_2.a.n(InstallationServiceExplProductAction(this, viewState.productId))
        )

        // This cast throws ClassCastException for any other InstallationServiceExplView, and
        // reading binding needs the fragment's view to exist, as it does by onStart.
        val fragment = view as InstallationServiceExplOverlayFragment
        val toolbarIntents = fragment.binding.viewInstallationServiceExplToolbar.intents
            .A(ToolbarIntent.IconClick::class.java)
        val actions = Observable.u(wy.r_2(toolbarIntents, ToolbarIntentMapper), fragment.actionRelay)
            .flatMap(InstallationServiceExplPresenterFunction(this, 0), false, Int.MAX_VALUE)

        // resolve the view state from the loaded data and the user's actions
        return explanationWithSideEffects.j(actions)
            .z(AndroidSchedulers.mainThread())
            .scan(viewState, InstallationServiceExplReducer)
            .doOnError(InstallationServiceExplPresenterConsumer(this, 0))
            .B(wy.e_2(InstallationServiceExplStateSource(this, viewState), 0))
    }
}
