/*
 * Builds a new CameraPermissionViewModel on each get() call from three injected providers. It
 * pulls a Tracker, a NodeValue and a SystemPermissionsManager in that order and passes them
 * straight to the view model's constructor. The factory keeps no other state, so every call yields
 * a separate instance.
 */
package app.camera.permission;

import app.analytics6.PairProvider;
import app.analytics6.Tracker;

import app.context.ContextBoundProvider;

import app.hemingway.fields.NodeValue;

import lorrano.NodeValueProvider;

import provider.InstanceProvider;
import provider.Provider;

import permissions.SystemPermissionsManager;

import eu.telmetix.shop.augmentedreality.camerapermission.CameraPermissionViewModel;

public final class CameraViewModelProviderFactory implements InstanceProvider {
    public final Provider<Tracker> repositoryProvider;
    public final Provider<NodeValue> dispatcherProvider;
    public final Provider<SystemPermissionsManager> trackerProvider;

    /**
     * The double casts through the raw Provider only retype the incoming providers; nothing is
     * checked here, so a provider of the wrong type fails only when get() assigns its result.
     */
    public CameraViewModelProviderFactory(PairProvider repositoryProvider, NodeValueProvider dispatcherProvider, ContextBoundProvider trackerProvider) {
        this.repositoryProvider = (Provider<Tracker>) (Provider) repositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.trackerProvider = (Provider<SystemPermissionsManager>) (Provider) trackerProvider;
    }

    @Override
    public final Object get() {
        Tracker tracker = repositoryProvider.get();
        NodeValue nodeValue = dispatcherProvider.get();
        SystemPermissionsManager systemPermissionsManager = trackerProvider.get();
        return new CameraPermissionViewModel(tracker, nodeValue, systemPermissionsManager);
    }
}
