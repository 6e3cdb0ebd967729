/*
 * Hands each ContractSelectorFragment a new ContractSelectorInjector built on the stored activity
 * component; a null argument fails at getClass() and a wrong type fails at the cast.
 */
package app.injection;

import dagger.android.AndroidInjector;
import eu.telmetix.shop.energy.contractselector.presentation.ui.ContractSelectorFragment;

public final class ContractSelectorSubcomponentFactory implements AndroidInjector.Factory {
  public final ActivityComponent component;

  public ContractSelectorSubcomponentFactory(AppComponent appComponent, ActivityComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object obj) {
    ((ContractSelectorFragment) obj).getClass();
    return new ContractSelectorInjector(this.component);
  }
}
