package p6

import android.app.Activity
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.Navigation
import eu.telmetix.shop.R

/**
 * p6.x0_2 is the Navigation library's Navigation: b(view) is findNavController(view), a(activity)
 * findNavController(activity, viewId) for the activity's one navigation host (R.id.nav_host_fragment).
 */
object x0_2 {
    @JvmStatic
    fun a(activity: Activity): NavController = Navigation.findNavController(activity, R.id.nav_host_fragment)

    @JvmStatic
    fun b(view: View): NavController = Navigation.findNavController(view)
}
