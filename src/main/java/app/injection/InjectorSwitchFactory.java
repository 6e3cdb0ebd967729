/*
 * One factory class serves two screens: the injectorId chosen at construction decides whether
 * create builds an AccessoryCategoriesFragmentInjector or a StoreAccessibilitySheetInjector. The
 * second branch assembles block analytics from activity and app providers and stores an
 * AccessibilityFactory in the new injector's provider field.
 */
package app.injection;

import dagger.android.AndroidInjector;
import eu.telmetix.shop.selretec.presentation.bottomsheet.stores.accessibility.AccessibilityFactory;
import eu.telmetix.shop.selretec.presentation.bottomsheet.stores.accessibility.StoreInformationAccessibilityBottomSheet;
import eu.telmetix.shop.presentation.product.accessories.categories.ui.AccessoryCategoriesFragment;
import app.block.analytics.BlockAnalytics;
import tracking.BlockAnalyticsWrapper;
import provider.InstanceFactory;

public final class InjectorSwitchFactory implements AndroidInjector.Factory {
    public final ActivityComponent activityComponent;
    public final AppComponent appComponent;
    /**
     * 0 selects the accessory-categories injector; any other value, negative ones included,
     * selects the store-accessibility sheet injector.
     */
    public final int injectorId;

    public InjectorSwitchFactory(AppComponent appComponent, ActivityComponent activityComponent, int id) {
        this.injectorId = id;
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        // The id picks which fragment this factory builds an injector for.
        switch(injectorId) {
            case 0: {
                ((AccessoryCategoriesFragment) instance).getClass();
                AccessoryCategoriesFragmentInjector injector = new AccessoryCategoriesFragmentInjector(appComponent, activityComponent);
                return injector;
            }
            // Example: an id of 1 lands here, so an AccessoryCategoriesFragment passed with that
            // id fails the cast with ClassCastException.
            default: {
                ((StoreInformationAccessibilityBottomSheet) instance).getClass();
                StoreAccessibilitySheetInjector injector = new StoreAccessibilitySheetInjector();
                BlockAnalyticsWrapper wrapper = new BlockAnalyticsWrapper(new BlockAnalytics(activityComponent.pairProvider, activityComponent.configProvider, appComponent.lazyHolder));
                // The injector is made with a no-argument constructor, so its provider field is
                // set here before the injector is returned.
                injector.provider = InstanceFactory.of(new AccessibilityFactory(wrapper));
                return injector;
            }
        }
    }
}
