package eu.telmetix.shop.presentation.home

import accessories.Accessories
import androidx.lifecycle.viewModelScope
import energy.isEnergyAvailable
import eu.telmetix.shop.common.ErrorEntity
import eu.telmetix.shop.common.OperationResult
import eu.telmetix.shop.common.domain.errors.UnauthenticatedUserThrowable
import eu.telmetix.shop.domain.account.AccountInformation
import eu.telmetix.shop.domain.home.HomeScreenItem
import eu.telmetix.shop.domain.order.OrderStatusElement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.ui.banner2.UspBannerRequest
import app.ui.banner2.UspItem

class HomeViewModelHandleInitial(
    private val viewModel: HomeViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * Acts as a suspend lambda over the caller's scope. Every outcome ends in a reduced state or
     * an error-screen side effect.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // The indexes read below follow the order of this list.
            val responses = listOf(
                scope.async { viewModel.loadPromotionalItems() },
                scope.async { viewModel.categoriesRepository.getCategories() },
                scope.async { viewModel.accessoriesUseCase.repository.getAccessories(viewModel.shopSettings.key) },
                scope.async { viewModel.accountRepository.getAccountInformation() },
                scope.async {
                    // Logged-out users get a failure without calling the order use case.
                    if (!viewModel.authenticationManager.state.isLoggedIn.value) {
                        OperationResult.Failure(listOf(ErrorEntity.UnauthenticatedUserError))
                    } else {
                        viewModel.latestOrderUseCase.getLatestOrder()
                    }
                },
                scope.async { viewModel.recentlyViewedProductsUseCase.getRecentlyViewedProducts() },
                scope.async { viewModel.getUspBanner(UspBannerRequest(null)) },
                scope.async {
                    when {
                        !viewModel.authenticationManager.state.isLoggedIn.value ->
                            OperationResult.Failure(listOf(UnauthenticatedUserThrowable))
                        // An empty error list marks energy as unavailable for this shop, separate
                        // from the logged-out case.
                        !isEnergyAvailable(viewModel.shopConfiguration) ->
                            OperationResult.Failure(emptyList())
                        else -> viewModel.hasEnergyContract()
                    }
                },
                scope.async { viewModel.shouldShowBlackFridayModal().first() },
            ).awaitAll()

            // Runs before the casts below, so an outdated-API failure shows APP_OUTDATED instead
            // of failing a cast and showing GENERAL.
            if (viewModel.hasOutdatedApiError(responses)) {
                viewModel.sendSideEffect(
                    HomeEffect.ShowErrorLoadingScreen(
                        HomeEffect.ShowErrorLoadingScreen.ErrorLoadingScreenType.APP_OUTDATED
                    )
                )
                return
            }

            // Unchecked cast: if promotional items did not load, this throws and the catch shows
            // the GENERAL error screen.
            val initialHomeScreenItems = (responses[0] as OperationResult.Success<List<HomeScreenItem>>).data
            val oldPrimaryNavigationList = (responses[1] as? OperationResult.Success<List<*>>)?.data
            val tileData = (responses[2] as? OperationResult.Success<Accessories>)?.data
            // Failures are kept here, not only successes, so the state builder can tell a
            // logged-out user from a loaded account.
            val basketResponse = responses[3] as OperationResult<AccountInformation?>
            val latestOrderResponse = responses[4] as OperationResult<OrderStatusElement?>
            // Each `as?` gives null when the entry is not a success of that shape, and the home
            // screen still builds.
            val wishListResult = responses.getOrNull(5) as? OperationResult<*>
            val productRecommendations = (responses.getOrNull(6) as? OperationResult.Success<UspItem>)?.data
            val reAssortedItems = (responses.getOrNull(7) as? OperationResult.Success<Boolean>)?.data

            viewModel.reduceState {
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
            }

            viewModel.handleTradeInResult()

            // Kept on the view model so later wish-list updates can build on this result.
            viewModel.lastWishList = wishListResult
            viewModel.loadWishListCount(wishListResult)
            // Launched in viewModelScope so it does not hold up the initial load and is not bound
            // to the caller's scope.
            viewModel.viewModelScope.launch { viewModel.setUpFeedbackBinaryHandler() }
        } catch (error: Throwable) {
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
