/*
 * Runs as activity lifecycle callbacks and pairs each registration with an unregistration. On
 * creation it adds the application's fragment callbacks object to the activity's fragment manager,
 * and on destruction it removes that same object. The safe cast skips activities that are not
 * AppCompatActivity, and the other lifecycle steps do nothing.
 */
package app.mainscreen

import android.app.Activity
import android.app.Application
import android.os.Bundle
import eu.telmetix.shop.presentation.App
import androidx.appcompat.app.AppCompatActivity

/**
 * Attaches the Facebook analytics fragment callbacks to each AppCompatActivity activity for as long as it lives.
 */
class FragmentLifecycleRegistrar(private val application: App) : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        (activity as? AppCompatActivity)?.apply {
            // Passing true makes the callbacks also fire for child fragments nested inside this
            // manager's fragments.
            supportFragmentManager?.registerFragmentLifecycleCallbacks(
                this@FragmentLifecycleRegistrar.application.facebookAnalyticsFragmentLifeCycleCallbacks, true,
            )
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        (activity as? AppCompatActivity)?.apply {
            // Removal matches by object, so application must return the same callbacks instance
            // that was registered at creation.
            supportFragmentManager?.unregisterFragmentLifecycleCallbacks(
                this@FragmentLifecycleRegistrar.application.facebookAnalyticsFragmentLifeCycleCallbacks,
            )
        }
    }

    override fun onActivityStarted(activity: Activity) {
        // Do nothing
    }

    override fun onActivityResumed(activity: Activity) {
        // Do nothing
    }

    override fun onActivityPaused(activity: Activity) {
        // Do nothing
    }

    override fun onActivityStopped(activity: Activity) {
        // Do nothing
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // Do nothing
    }
}
