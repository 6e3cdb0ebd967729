/*
 * Part of the shop server stand-in (stubs/server): its areas, each with its data files and what
 * it answers. One line an area.
 */
package shopserver

import shopserver.areas.Account
import shopserver.areas.Articles
import shopserver.areas.AugmentedReality
import shopserver.areas.Cart
import shopserver.areas.Catalog
import shopserver.areas.Energy
import shopserver.areas.Content
import shopserver.areas.CrossSell
import shopserver.areas.Chat
import shopserver.areas.Feedback
import shopserver.areas.Identity
import shopserver.areas.Products
import shopserver.areas.RecentlyViewed
import shopserver.areas.Search
import shopserver.areas.SecondChance
import shopserver.areas.Stores
import shopserver.areas.StoreVisits
import shopserver.areas.WishList

internal val areas: List<Area> = listOf(
    Identity,
    Catalog,
    WishList,
    Stores,
    Account,
    Energy,
    Content,
    Chat,
    Cart,
    Products,
    Search,
    SecondChance,
    CrossSell,
    StoreVisits,
    Feedback,
    Articles,
    RecentlyViewed,
    AugmentedReality,
)
