/*
 * Factory that verifies the instance is a MyChargingStationFragment and returns a new
 * MyChargingStationFragmentInjector over the stored app and activity components; the fragment is
 * not passed on.
 */
package app.injection;

import dagger.android.AndroidInjector;
import eu.telmetix.shop.energy.charging.mychargingstation.presentation.ui.MyChargingStationFragment;

public final class MyChargingStationFragmentInjectorFactory implements AndroidInjector.Factory {
    public final ActivityComponent activityComponent;
    public final AppComponent appComponent;

    public MyChargingStationFragmentInjectorFactory(AppComponent appComponent, ActivityComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ((MyChargingStationFragment) instance).getClass();
        return new MyChargingStationFragmentInjector(appComponent, activityComponent);
    }
}
