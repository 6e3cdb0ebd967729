package eu.telmetix.shop.presentation.bottomnavigation

/**
 * What the bottom navigation shows beside its tabs: the cart's count, and the badge and item count
 * of its content.
 */
data class BottomNavigationViewState(
    val cartCount: Int,
    val contentViewState: ContentViewState = ContentViewState.Content(),
) {
    sealed class ContentViewState {
        data class Content(
            val showBadge: Boolean? = null,
            val itemCount: Int = 0,
        ) : ContentViewState()
    }
}
