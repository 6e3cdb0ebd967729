/*
 * Factory that checks the instance is a PostalCodeCheckBottomSheet and returns a new ag1_2,
 * constructed from the two stored components, as its injector.
 */
package app.injection;

import com.google.android.gms.internal.ads.ag1_2;

import dagger.android.AndroidInjector;
import eu.telmetix.shop.presentation.postalcodecheck.PostalCodeCheckBottomSheet;

public final class PostalCodeCheckBottomSheetInjectorFactory implements AndroidInjector.Factory {
    public final ActivityComponent activityComponent;
    public final AppComponent appComponent;

    public PostalCodeCheckBottomSheetInjectorFactory(AppComponent appComponent, ActivityComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ((PostalCodeCheckBottomSheet) instance).getClass();
        ag1_2 injector = new ag1_2(appComponent, activityComponent);
        return injector;
    }
}
