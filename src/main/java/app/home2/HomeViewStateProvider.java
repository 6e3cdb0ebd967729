/*
 * Builds a new HomeEffectHandler from a HomeFragment's dependencies each time f() is called.
 * Navigation, the postal-code and accessories view models and the leaderboard banner navigator
 * come from the fragment's lazy holders. The banners section is taken from the home view model,
 * and the fragment methods onSearchToolbarCreated and requestSendNotificationsPermission are
 * wrapped as binder objects. The snackbar and dialog helpers are plain fields that are checked for
 * null before use.
 */
package app.home2;

import app.banners.HomepageBannersSection;
import app.dialog2.AlertDialogHelper;
import app.error.HomeNavigation;
import banner.fallback.LeaderboardBannerNavigator;
import snackbar2.SnackbarDisplay;
import eu.telmetix.shop.presentation.home.HomeEffectHandler;
import eu.telmetix.shop.presentation.home.HomeFragment;
import eu.telmetix.shop.presentation.home.HomeViewModel;
import eu.telmetix.shop.presentation.postalcodecheck.entries.PostalCodeCheckGeneralEntryViewModel;
import eu.telmetix.shop.presentation.product.accessories.AccessoriesViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class HomeViewStateProvider implements oj1.a_2 {
    public final HomeFragment fragment;

    public HomeViewStateProvider(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final Object f() {
        HomeFragment fragment = this.fragment;
        HomeNavigation navigation = (HomeNavigation)fragment.navigationLazy.getValue();
        PostalCodeCheckGeneralEntryViewModel postalCodeCheckViewModel = (PostalCodeCheckGeneralEntryViewModel)fragment.postalCodeCheckViewModelLazy.getValue();
        HomepageBannersSection homepageBannersSection = ((HomeViewModel)fragment.homeViewModelLazy.getValue()).homepageBannersSection;
        AccessoriesViewModel accessoriesViewModel = (AccessoriesViewModel)fragment.accessoriesViewModelLazy.getValue();
        // The two strings name the bound method and its JVM signature, one SearchToolbar argument
        // and a void return; renaming or changing onSearchToolbarCreated means updating both.
        SearchToolbarIntentBinder searchToolbarIntentBinder = new SearchToolbarIntentBinder(1, 0, HomeFragment.class, fragment, "onSearchToolbarCreated", "onSearchToolbarCreated(Leu/telmetix/shop/presentation/search/toolbar/SearchToolbar;)V");
        LeaderboardBannerNavigator bannerNavigator = (LeaderboardBannerNavigator)fragment.leaderboardBannerNavigatorLazy.getValue();
        SnackbarDisplay snackbarNotifier = fragment.snackbarNotifier;
        // Either field still being null throws UninitializedPropertyAccessException with its name,
        // before any handler is built.
        if (snackbarNotifier == null) {
            Intrinsics.throwUninitializedPropertyAccessException("snackbarNotifier");
            throw null;
        }
        AlertDialogHelper dialogBuilder = fragment.dialogBuilder;
        if (dialogBuilder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogBuilder");
            throw null;
        }
        // Same binding pattern for the no-argument requestSendNotificationsPermission, whose
        // signature is ()V.
        RequestNotificationPermission requestNotificationPermission = new RequestNotificationPermission(0, 0, HomeFragment.class, fragment, "requestSendNotificationsPermission", "requestSendNotificationsPermission()V");
        // Argument order follows the HomeEffectHandler constructor; every f() call yields a fresh
        // handler rather than a cached one.
        return new HomeEffectHandler(navigation, postalCodeCheckViewModel, homepageBannersSection, accessoriesViewModel, searchToolbarIntentBinder, bannerNavigator, snackbarNotifier, dialogBuilder, requestNotificationPermission);
    }
}
