/*
 * Turns an AccessorySearchResultsFragment into an AccessorySearchResultsInjector and passes along
 * the app and activity components given at construction.
 */
package app.injection;

import accessorysearch.AccessorySearchDirections;
import com.google.android.gms.internal.ads.gy0_2;
import dagger.android.AndroidInjector;
import eu.telmetix.shop.presentation.search.accessories.AccessorySearchResultsFragment;

public final class AccessorySearchResultsSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent applicationComponent;
  public final ActivityComponent component;

  public AccessorySearchResultsSubcomponentFactory(AppComponent applicationComponent, ActivityComponent component) {
    this.applicationComponent = applicationComponent;
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object obj) {
    AccessorySearchResultsFragment fragment = (AccessorySearchResultsFragment) obj;
    // getClass() makes a null fragment fail here with a NullPointerException; a wrong type has
    // already failed at the cast above.
    fragment.getClass();
    // A new AccessorySearchDirections and a new gy0_2 are made on each create call, so no two
    // injectors share them.
    AccessorySearchDirections accessorySearchDirections = new AccessorySearchDirections();
    gy0_2 searchBridge = new gy0_2(3);
    AppComponent applicationComponent = this.applicationComponent;
    ActivityComponent component = this.component;
    return new AccessorySearchResultsInjector(applicationComponent, component, accessorySearchDirections, searchBridge, fragment);
  }
}
