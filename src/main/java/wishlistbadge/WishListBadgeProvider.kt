package wishlistbadge

/**
 * The wish list badge's count. The home screen is handed one but counts the badge from its wish-list updates.
 */
interface WishListBadgeProvider
