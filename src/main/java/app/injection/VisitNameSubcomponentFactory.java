/*
 * Returns a VisitNameInjector built from both stored components for each VisitNameFragment.
 * getClass() throws on a null argument and the cast throws on any other type, so bad input never
 * produces an injector.
 */
package app.injection;

import dagger.android.AndroidInjector;
import eu.telmetix.shop.instore.quincy.ui.visitname.screen.VisitNameFragment;

public final class VisitNameSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent applicationComponent;
  public final ActivityComponent component;

  public VisitNameSubcomponentFactory(AppComponent applicationComponent, ActivityComponent component) {
    this.applicationComponent = applicationComponent;
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object obj) {
    ((VisitNameFragment) obj).getClass();
    return new VisitNameInjector(this.applicationComponent, this.component);
  }
}
