/*
 * Maps an incoming HomeBlockState to a new one. It rebuilds the recently viewed product cards from
 * the captured items list, flipping the wish list flag only on the card at the clicked index. That
 * card list goes into a copy of the captured content state, not into the incoming state's own
 * content. The copy is then passed, with a new badge counter built from badgeCount, to
 * HomeBlockState.copy on the incoming state.
 */
package app.home2;

import app.facebook2.ProductCard;
import app.facebook2.ProductContent;
import eu.telmetix.designsystem.components.icon.IconWithBadge;
import eu.telmetix.shop.presentation.home.HomeBlockState;
import eu.telmetix.shop.presentation.home.HomeIntent;
import java.util.ArrayList;
import java.util.List;
import recentlyviewed.RecentlyViewedProductsViewState;

public final class HomeBadgeMapper implements oj1.l_2 {

	public final int badgeCount;

	public final HomeBlockState.ContentState.Content homeState;

	public final List items;

	public final HomeIntent.OnWishListButtonClicked badgeSettings;

	public final boolean selected;

	public HomeBadgeMapper(int badgeCount, HomeBlockState.ContentState.Content homeState, List items,
			HomeIntent.OnWishListButtonClicked badgeSettings, boolean selected) {
		this.badgeCount = badgeCount;
		this.homeState = homeState;
		this.items = items;
		this.badgeSettings = badgeSettings;
		this.selected = selected;
	}

	@Override public final Object j(Object obj) {
		HomeBlockState it = (HomeBlockState) obj;

		IconWithBadge.BadgeCount badgeCounter = new IconWithBadge.BadgeCount(this.badgeCount);
		HomeBlockState.ContentState.Content contentState = this.homeState;

		// The output list keeps the size and order of items, since every item is added exactly
		// once.
		ArrayList products = new ArrayList(aj1.s_2.r(this.items, 10));

		int counter = 0;

		for (Object item : this.items) {
			int index = counter++;
			// The index can only go negative after the counter overflows past Integer.MAX_VALUE.
			// That path ends in a throw, so no card is ever added at a negative index.
			if (index < 0) {
				aj1.r_2.o();
				throw null;
			}

			// Every item must be a VerticalProductCard or the cast fails. Example: with three
			// items, badgeSettings.index 1 and selected true, cards 0 and 2 are added unchanged
			// and card 1 is a copy built with false.
			ProductCard.VerticalProductCard productCard = (ProductCard.VerticalProductCard) item;

			// Only the card at the clicked position gets the toggled wish list flag
			productCard = index == this.badgeSettings.index ? new ProductCard.VerticalProductCard(ProductContent.copy(productCard.productContent, !this.selected,
				1048575)) : productCard;

			products.add(productCard);
		}
		RecentlyViewedProductsViewState replace = new RecentlyViewedProductsViewState(products);

		HomeBlockState.ContentState.Content replace1 = HomeBlockState.ContentState.Content.copy(contentState, null, null, null, null, replace, null, null, null, null, false, false, 524031);

		HomeBlockState replace2 = HomeBlockState.copy(it, replace1, null, badgeCounter, 2);

		return replace2;
	}
}
