/*
 * Provider whose get() makes a new LocationPermissionSubcomponentBuilder each time from the
 * activity component's parent and self, holding no state besides that component.
 */
package app.injection;

import provider.Provider;

public final class LocationPermissionSubcomponentBuilderProvider implements Provider<Object> {
    public final ActivityComponent activityComponent;

    public LocationPermissionSubcomponentBuilderProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public final Object get() {
        ActivityComponent component = this.activityComponent;
        return new LocationPermissionSubcomponentBuilder(component.parent, component.self);
    }
}
