/*
 * Captures every argument of HomeScreenKt.HomeScreenContent so the call can be repeated. Each v
 * call forwards the stored state, view models, banner data, callbacks and flags to
 * HomeScreenContent, using the composer from its first argument. The second argument of v is
 * ignored. All fields are final and set only in the constructor, so every invocation renders from
 * the same captured values.
 */
package app.home2;

import app.banner.BannerState;
import banner.fallback.BannerNavigator;
import eu.telmetix.shop.presentation.home.HomeBlockState;
import eu.telmetix.shop.presentation.home.HomeScreenKt;
import eu.telmetix.shop.presentation.postalcodecheck.entries.PostalCodeCheckGeneralEntryViewModel;
import eu.telmetix.shop.presentation.product.accessories.AccessoriesViewModel;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class HomeScreenContent2 implements oj1.p_2 {

	public final HomeBlockState.ContentState.Content state;

	public final PostalCodeCheckGeneralEntryViewModel entries;

	public final BannerState bannerState;

	public final AccessoriesViewModel accessories;

	public final BannerNavigator productInfo;

	/**
	 * Three callbacks share the oj1.l_2 type and three share oj1.a_2. Swapping any of them in the
	 * constructor or in the call below would still compile but would hand one callback to
	 * another's parameter.
	 */
	public final oj1.l_2 onItemClick;

	public final oj1.l_2 onDismiss;

	public final oj1.a_2 onRetry;

	public final oj1.l_2 onSelect;

	public final oj1.a_2 onLoad;

	public final oj1.a_2 onRefresh;

	public final int flags;

	public HomeScreenContent2(HomeBlockState.ContentState.Content state, PostalCodeCheckGeneralEntryViewModel entries,
			BannerState bannerState, AccessoriesViewModel accessories, BannerNavigator productInfo, oj1.l_2 onItemClick,
			oj1.l_2 onDismiss, oj1.a_2 onRetry, oj1.l_2 onSelect, oj1.a_2 onLoad, oj1.a_2 onRefresh, int flags) {
		this.state = state;
		this.entries = entries;
		this.bannerState = bannerState;
		this.accessories = accessories;
		this.productInfo = productInfo;
		this.onItemClick = onItemClick;
		this.onDismiss = onDismiss;
		this.onRetry = onRetry;
		this.onSelect = onSelect;
		this.onLoad = onLoad;
		this.onRefresh = onRefresh;
		this.flags = flags;
	}

	@Override public final Object v(Object composable, Object composeStmt) {
		n1.j_2 composer = (n1.j_2) composable;

		// The stored flags get their low bit set before updateChangedFlags. For example, a stored
		// 0 goes in as 1 and a stored 6 as 7.
		int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);

		HomeScreenKt.HomeScreenContent(
			this.state,
			this.entries, this.bannerState, this.accessories,
			this.productInfo,
			this.onItemClick, this.onDismiss, this.onRetry,
			this.onSelect, this.onLoad, this.onRefresh,
			composer, updatedFlags);


		return Unit.INSTANCE;
	}
}
