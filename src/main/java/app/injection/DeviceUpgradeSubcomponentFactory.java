/*
 * Creates a DeviceUpgradeMembersInjectorStub for a DeviceUpgradeFragment. That stub builds its
 * whole dependency graph in its constructor, so every create() call rebuilds the graph.
 */
package app.injection;

import dagger.android.AndroidInjector;
import eu.telmetix.shop.deviceupgrade.ui.screen.DeviceUpgradeFragment;

public final class DeviceUpgradeSubcomponentFactory implements AndroidInjector.Factory {

    public final AppComponent component;
    public final ActivityComponent module;

    public DeviceUpgradeSubcomponentFactory(AppComponent component, ActivityComponent module) {
        this.component = component;
        this.module = module;
    }

    @Override
    public final AndroidInjector create(Object o) {
        ((DeviceUpgradeFragment) o).getClass();
        return new DeviceUpgradeMembersInjectorStub(this.component, this.module);
    }
}
