/*
 * Holds the app and activity components as public final fields on a SharedDependencies subtype,
 * set once by the constructor.
 */
package app.injection;

import shared.SharedDependencies;

public final class ActivitySharedDependencies extends SharedDependencies {
  public final AppComponent applicationComponent;
  public final ActivityComponent component;

  public ActivitySharedDependencies(AppComponent applicationComponent, ActivityComponent component) {
    this.applicationComponent = applicationComponent;
    this.component = component;
  }
}
