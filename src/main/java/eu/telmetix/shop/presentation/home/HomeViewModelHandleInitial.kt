package eu.telmetix.shop.presentation.home

import androidx.lifecycle.viewModelScope
import eu.telmetix.shop.common.ErrorEntity
import eu.telmetix.shop.common.Result as OperationResult
import eu.telmetix.shop.common.domain.errors.UnauthenticatedUserThrowable
import app.home2.HomeStateBuilder
import eu.telmetix.shop.domain.home.HomeScreenItem
import eu.telmetix.shop.presentation.product.accessories.AccessoriesView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import eu.telmetix.designsystem.molecules.emphasisedcard.EmphasisedCard
import app.ui.banner2.UspItem

/**
 * Runs the home screen's first load as a suspend function value, taking the coroutine scope to
 * start its parallel requests in.
 */
class HomeViewModelHandleInitial(
    private val viewModel: HomeViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * The nine requests run concurrently in the caller's scope. awaitAll suspends until every one
     * finishes and rethrows the first failure, which lands in the catch below.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // The indexes read below follow the order of this list.
            val responses = listOf(
                scope.async { viewModel.loadPromotionalItems() },
                scope.async { viewModel.categoryRepository.getCategories() },
                scope.async { viewModel.accessoriesPresenter.getAccessories() },
                scope.async { viewModel.sessionManager.getCustomerFirstName() },
                scope.async {
                    // Reads the login state once, as a snapshot; later login changes do not affect
                    // this result.
                    if (!viewModel.authenticationManager.loggedInStateFlow.value) {
                        OperationResult.Failure(listOf(ErrorEntity.UnauthenticatedUserError))
                    } else {
                        // This view model is handed no latest-order source, so nothing comes back.
                        OperationResult.Empty
                    }
                },
                scope.async { viewModel.recentlyViewedProductsUseCase() },
                // Nor the USP banner's.
                scope.async { OperationResult.Empty },
                scope.async {
                    when {
                        !viewModel.authenticationManager.loggedInStateFlow.value ->
                            OperationResult.Failure(listOf(UnauthenticatedUserThrowable))
                        // An empty error list marks energy as unavailable, separate from the
                        // logged-out case; this view model is handed no energy contract source.
                        else -> OperationResult.Failure(emptyList())
                    }
                },
                scope.async { viewModel.promotionsRepository.shouldShowBlackFridayModal().first() },
            ).awaitAll()

            // The outdated check runs over all responses before any index is cast, so an outdated
            // API shows its own screen instead of reaching a cast failure.
            if (viewModel.hasOutdatedApiError(responses)) {
                viewModel.sendSideEffect(
                    HomeEffect.ShowErrorLoadingScreen(
                        HomeEffect.ShowErrorLoadingScreen.ErrorLoadingScreenType.APP_OUTDATED
                    )
                )
                // Returning here skips the state reduction and every follow-up call below.
                return
            }

            // A hard cast: if the promotional items are not a Success, the ClassCastException goes
            // to the catch and shows the general error screen. Because of erasure, only the
            // Success class is checked, not the list's element type.
            val initialHomeScreenItems = (responses[0] as OperationResult.Success<List<HomeScreenItem>>).value
            val oldPrimaryNavigationList = (responses[1] as? OperationResult.Success<List<EmphasisedCard.ViewState>>)?.value
            val tileData = (responses[2] as? OperationResult.Success<AccessoriesView.ViewState>)?.value
            // Unchecked cast: any result passes here, and the String? type is not verified at
            // runtime.
            val basketResponse = responses[3] as OperationResult<String?>
            val latestOrderResponse = responses[4] as OperationResult<*>
            // Index 5 holds the recently viewed products result. It is kept whatever its type, and
            // the cast yields null only if that value is not a result.
            val wishListResult = responses.getOrNull(5) as? OperationResult<*>
            // Index 6 is the Empty result built above, so this is null unless Empty is a Success
            // subtype.
            val productRecommendations = (responses.getOrNull(6) as? OperationResult.Success<UspItem>)?.value
            val reAssortedItems = (responses.getOrNull(7) as? OperationResult.Success<Boolean>)?.value

            // The full responses list is passed as well, which is how the builder reaches index 8,
            // the modal flag.
            viewModel.reduceState(
                HomeStateBuilder(
                    basketResponse,
                    viewModel,
                    latestOrderResponse,
                    wishListResult,
                    tileData,
                    productRecommendations,
                    reAssortedItems,
                    responses,
                    oldPrimaryNavigationList,
                    initialHomeScreenItems
                )
            )

            viewModel.handleTradeInResult()

            // Stored before loadWishListCount runs, so the view model holds the same result that
            // call receives.
            viewModel.lastResult = wishListResult
            viewModel.loadWishListCount(wishListResult)
            // Launched in viewModelScope, not the passed scope, so it runs for the view model's
            // lifetime instead of the caller's.
            viewModel.viewModelScope.launch { viewModel.setUpFeedbackBinaryHandler() }
        } catch (error: Throwable) {
            // Catches any Throwable from the requests, the casts, the reduction or the follow-up
            // calls, logging it with no extra attributes.
            viewModel.errorLogger.logError(
                "Error handling initial calls in home view model",
                error,
                emptyMap()
            )

            viewModel.sendSideEffect(
                HomeEffect.ShowErrorLoadingScreen(
                    HomeEffect.ShowErrorLoadingScreen.ErrorLoadingScreenType.GENERAL
                )
            )
        }
    }
}
