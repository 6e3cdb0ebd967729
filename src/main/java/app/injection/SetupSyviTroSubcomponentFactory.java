package app.injection;

import dagger.android.AndroidInjector;
import eu.telmetix.shop.energy.charging.setupchargingschedule.presentation.ui.SetupSyviTroFragment;

/**
 * Creates a SetupSyviTroInjector for each SetupSyviTroFragment, reusing the
 * stored app and activity components.
 */
public final class SetupSyviTroSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent applicationComponent;
  public final ActivityComponent component;

  public SetupSyviTroSubcomponentFactory(AppComponent appComponent, ActivityComponent activityComponent) {
    this.applicationComponent = appComponent;
    this.component = activityComponent;
  }

  @Override
  public final AndroidInjector create(Object obj) {
    // fails on a null or wrongly typed instance
    ((SetupSyviTroFragment) obj).getClass();
    // A new injector, and with it a new view model factory, is built on every create call.
    return new SetupSyviTroInjector(this.applicationComponent, this.component);
  }
}
