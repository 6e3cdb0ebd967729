/*
 * Builds a new CameraPermissionViewModel on every get call, from a Tracker taken from the first
 * provider and a NodeValue taken from the second.
 */
package app.presentation.camerapermission;

import app.analytics6.PairProvider;
import app.analytics6.Tracker;
import eu.telmetix.shop.presentation.gartatec.stores.inthestore.camerapermission.CameraPermissionViewModel;
import app.hemingway.fields.NodeValue;
import lorrano.NodeValueProvider;
import provider.InstanceProvider;
import provider.Provider;

public final class CameraPermissionViewModelFactory implements InstanceProvider {
    public final Provider<Tracker> viewModelProvider;
    public final Provider<NodeValue> analyticsProvider;

    public CameraPermissionViewModelFactory(PairProvider arg1, NodeValueProvider arg2) {
        // The PairProvider is cast through the raw Provider type so it can be stored as a Provider
        // of Tracker; this field supplies the Tracker that get passes first.
        this.viewModelProvider = (Provider<Tracker>) (Provider) arg1;
        this.analyticsProvider = arg2;
    }

    @Override
    public final Object get() {
        // The Tracker is fetched before the NodeValue, matching the argument order of the view
        // model's constructor.
        Tracker tracker = this.viewModelProvider.get();
        NodeValue nodeValue = this.analyticsProvider.get();
        return new CameraPermissionViewModel(tracker, nodeValue);
    }
}
