/*
 * Captures everything HomeScreenKt.HomeTopBar needs and draws it whenever v is called. The
 * constructor stores the home state, the postal-code entry and accessories view models, the
 * banners section, the banner navigator, two handlers and a modifier. v passes them in that order,
 * together with the composer and a flags value from updateChangedFlags(1).
 */
package app.home2;

import androidx.compose.ui.Modifier;
import app.banners.HomepageBannersSection;
import banner.fallback.BannerNavigator;
import eu.telmetix.shop.presentation.home.HomeBlockState;
import eu.telmetix.shop.presentation.home.HomeScreenKt;
import eu.telmetix.shop.presentation.postalcodecheck.entries.PostalCodeCheckGeneralEntryViewModel;
import eu.telmetix.shop.presentation.product.accessories.AccessoriesViewModel;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class HomeContentLambda implements oj1.p_2 {
    /**
     * Snapshot taken at construction; the fields are final, so newer state needs a new instance.
     */
    public final HomeBlockState homeState;
    public final PostalCodeCheckGeneralEntryViewModel postalCodeCheckGeneralEntryViewModel;
    public final HomepageBannersSection homepageBannersSection;
    public final AccessoriesViewModel accessoriesViewModel;
    /**
     * Passed fifth to HomeTopBar, in its search-toolbar position.
     */
    public final oj1.l_2 onSearchToolbar;
    public final BannerNavigator bannerNavigator;
    /**
     * Passed seventh, after the banner navigator; this order must match HomeTopBar's parameter
     * list.
     */
    public final oj1.l_2 onPermission;
    public final Modifier modifier;

    public HomeContentLambda(HomeBlockState homeBlockState, PostalCodeCheckGeneralEntryViewModel postalCodeCheckGeneralEntryViewModel, HomepageBannersSection homepageBannersSection, AccessoriesViewModel accessoriesViewModel, oj1.l_2 onSearchToolbar, BannerNavigator bannerNavigator, oj1.l_2 onPermission, Modifier modifier, int n2) {
        this.homeState = homeBlockState;
        this.postalCodeCheckGeneralEntryViewModel = postalCodeCheckGeneralEntryViewModel;
        this.homepageBannersSection = homepageBannersSection;
        this.accessoriesViewModel = accessoriesViewModel;
        this.onSearchToolbar = onSearchToolbar;
        this.bannerNavigator = bannerNavigator;
        this.onPermission = onPermission;
        this.modifier = modifier;
    }

    @Override
    public final Object v(Object object, Object object2) {
        // The second argument of v is not read, so every call passes the same flags value.
        n1.j_2 composer = (n1.j_2)object;
        int n2 = RecomposeScopeImplKt.updateChangedFlags(1);
        HomeScreenKt.HomeTopBar(this.homeState, this.postalCodeCheckGeneralEntryViewModel, this.homepageBannersSection, this.accessoriesViewModel, this.onSearchToolbar, this.bannerNavigator, this.onPermission, this.modifier, composer, n2);
        return Unit.INSTANCE;
    }
}
