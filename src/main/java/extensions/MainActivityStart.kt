package extensions

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import eu.telmetix.shop.presentation.MainActivity

/**
 * Leaves onboarding for a new main activity: [deeplinkData], when given, is its data (the deeplink
 * that it opens), and it learns that it came from onboarding. The onboarding activity finishes.
 */
fun Fragment.openMainActivity(deeplinkData: String?) {
    val activity = requireActivity()
    startActivity(
        Intent(activity, MainActivity::class.java).apply {
            data = deeplinkData?.let(Uri::parse)
            putExtra("CAME_FROM_ONBOARDING", true)
        }
    )
    activity.finish()
}

/**
 * Leaves onboarding from [fragment] for a new main activity that opens [deeplinkData].
 */
@JvmName("openMainActivityFrom")
fun openMainActivity(fragment: Fragment, deeplinkData: String?) = fragment.openMainActivity(deeplinkData)
