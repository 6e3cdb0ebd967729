/*
 * Every get call returns a new PrivacySettingsSubcomponentFactory built from the stored activity
 * component's parent and self fields; none is cached.
 */
package app.injection;

import provider.ValueProvider;

public final class PrivacySettingsInjectorFactoryProvider implements ValueProvider<Object> {
  public final ActivityComponent component;

  public PrivacySettingsInjectorFactoryProvider(ActivityComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    ActivityComponent component = this.component;
    return new PrivacySettingsSubcomponentFactory(component.parent, component.self);
  }
}
