package injection

import android.app.Activity
import dagger.android.AndroidInjection

/**
 * Injects the activity's members from the application's injector; must run before
 * super.onCreate.
 */
fun Activity.inject() = AndroidInjection.inject(this)
