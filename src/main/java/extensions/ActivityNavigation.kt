package extensions

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.Fragment

/**
 * Leaves the onboarding flow for a fresh main screen: MainActivity is started in a new task (the
 * onboarding's one is cleared) and told that it comes from onboarding, with [deeplinkData], the
 * link that started onboarding (null if none), as its data. The onboarding screens don't build
 * against the app's activities, so MainActivity is named by its class name.
 */
fun Fragment.openMainActivity(deeplinkData: String?) {
    val context = requireContext()
    val intent = Intent().setClassName(context, "eu.telmetix.shop.presentation.MainActivity").apply {
        deeplinkData?.let { data = Uri.parse(it) }
        putExtra("CAME_FROM_ONBOARDING", true)
        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    }
    startActivity(intent)
}

/**
 * Leaves the onboarding flow of [fragment] for a fresh main screen (see [Fragment.openMainActivity]).
 */
@JvmName("openMainActivityFrom")
fun openMainActivity(fragment: Fragment, deeplinkData: String?) = fragment.openMainActivity(deeplinkData)

/**
 * Opens the system settings page of this app's notifications, where the user can turn them on.
 */
fun Fragment.openAppNotificationSettings() {
    val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
        .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
    startActivity(intent)
}
