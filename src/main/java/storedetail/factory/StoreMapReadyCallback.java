/*
 * Map-ready callback for the store detail overlay that sets up the map around one store location.
 * It initializes the map library with the application context and applies a style when the theme
 * asks for one. It then passes a camera update for the location, updates the UI settings, and adds
 * a marker whose info it shows and whose icons it applies. Finally it asks the map delegate to
 * refresh. Remote call failures are rethrown as RuntimeRemoteException, and a missing host
 * activity throws an uninitialized-property exception.
 */
package storedetail.factory;

import activity.HostActivity;

import android.content.Context;
import android.os.RemoteException;

import camera.CameraUpdates;

import com.google.android.gms.internal.ads.d03;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import eu.telmetix.shop.presentation.overlay.storedetail.StoreDetailOverlayFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import mapdelegate.MapDelegate;
import mapdelegate.UiSettingsDelegate;

import mapmodel.MapMarker;
import mapmodel.MapStyle;
import mapmodel.MarkerSettings;

import maps.MapInitializer;
import storedetail.factory.MapReadyCallback;

import mapsettings.MapUiSettings;

import mapui.MapThemes;
import mapui.MarkerIcons;

public final class StoreMapReadyCallback implements MapReadyCallback {
    public final StoreDetailOverlayFragment fragment;
    public final LatLng location;

    public StoreMapReadyCallback(StoreDetailOverlayFragment fragment, LatLng location) {
        this.fragment = fragment;
        this.location = location;
    }

    @Override
    public final void onMapReady(d03 map) {
        StoreDetailOverlayFragment fragment = this.fragment;
        LatLng location = this.location;
        KProperty<Object>[] kPropertyArr = StoreDetailOverlayFragment.bindingProperties;
        Context activity = fragment.activity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        Context applicationContext = activity.getApplicationContext();
        boolean initialized = MapInitializer.initialized;
        // Initialization runs while holding the MapInitializer class lock, so concurrent callbacks
        // cannot run it at the same time.
        synchronized (MapInitializer.class) {
            MapInitializer.initialize(applicationContext);
        }
        // Styling is skipped unless MapThemes.shouldStyle returns true for this fragment; the
        // style is built from the fragment's context.
        if (MapThemes.shouldStyle(fragment)) {
            MapStyle mapStyle = MapStyle.fromContext(fragment.requireContext());
            try {
                ((MapDelegate) map.a).setStyle(mapStyle);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }
        map.c(CameraUpdates.moveTo(location));
        MapUiSettings uiSettings = map.b();
        try {
            ((UiSettingsDelegate) uiSettings.delegate).update();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        MarkerSettings markerSettings = new MarkerSettings();
        markerSettings.position = location;
        MapMarker marker = map.a(markerSettings);
        // Adding the marker may return null. In that case, showing info and applying icons are
        // both skipped, but the refresh below still runs.
        if (marker != null) {
            try {
                marker.delegate.showInfo();
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }
        if (marker != null) {
            HostActivity hostActivity = fragment.activity;
            if (hostActivity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            MarkerIcons.apply(marker, hostActivity);
        }
        try {
            ((MapDelegate) map.a).refresh();
            return;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
