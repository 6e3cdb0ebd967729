/*
 * Creates a MyContractsInjector on the stored activity component for every MyContractsFragment;
 * getClass() fails on null and the cast fails on any other type.
 */
package app.injection;

import dagger.android.AndroidInjector;
import eu.telmetix.shop.mycontracts.ui.screen.MyContractsFragment;
import mycontracts.MyContractsInjector;

public final class MyContractsSubcomponentFactory implements AndroidInjector.Factory {
  public final ActivityComponent component;

  public MyContractsSubcomponentFactory(AppComponent appComponent, ActivityComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object obj) {
    ((MyContractsFragment) obj).getClass();
    return new MyContractsInjector(this.component);
  }
}
