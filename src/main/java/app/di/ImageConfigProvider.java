/*
 * Creates the image component registry for a context, with the app's marker key set in the
 * builder's extras before the build.
 */
package app.di;

import android.content.Context;

import java.util.Map;

import lang.NoValue;

public final class ImageConfigProvider implements ActionRepository.ActionCallback {
    @Override
    public final ComponentRegistry create(Context context) {
        ImageService.ComponentRegistryBuilder componentRegistryBuilder = new ImageService.ComponentRegistryBuilder(context);
        ExtraValues.Key<NoValue> first = AppComponent.markerKey;
        NoValue unit = NoValue.INSTANCE;
        Map map = componentRegistryBuilder.extras.entries;
        // A null value would remove the key instead of storing it; NoValue.INSTANCE marks the key
        // as present.
        if (unit != null) {
            map.put(first, unit);
        } else {
            map.remove(first);
        }
        return componentRegistryBuilder.build();
    }
}
