package eu.telmetix.shop.domain.home

/**
 * One block of the home screen as the home content repository returns it, in screen order.
 */
interface HomeScreenItem {

    /**
     * The opt-in block for promotional notifications; the home screen leaves it out once
     * notifications are on and the promotional category was handled.
     */
    data object PromotionalQuareZo : HomeScreenItem
}
