package app.lifecycle;

import android.app.Application;

/**
 * Marker interface so that implementations like {@link FilteredActivityCallbacks}
 * can be used where {@link Application.ActivityLifecycleCallbacks} is expected.
 */
public interface ActivityCallbacks extends Application.ActivityLifecycleCallbacks {
}
