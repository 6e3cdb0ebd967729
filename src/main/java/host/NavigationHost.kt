package host

import android.app.Activity

/**
 * The activity that hosts the app's navigation.
 */
class NavigationHost(val activity: Activity)
