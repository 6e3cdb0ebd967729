package app.navigation5

import android.os.Bundle
import androidx.core.view.iterator
import androidx.navigation.FloatingWindow
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.google.android.material.navigation.NavigationBarView
import java.lang.ref.WeakReference

internal class NavigationMenuListener(
  private val viewRef: WeakReference<NavigationBarView>,
  private val navController: NavController,
) : NavController.OnDestinationChangedListener {

  override fun onDestinationChanged(
    controller: NavController,
    destination: NavDestination,
    arguments: Bundle?,
  ) {
    // The view is weakly held; once it is collected, the listener unregisters itself so it stops
    // firing and holding the controller.
    val view = viewRef.get() ?: run {
      navController.removeOnDestinationChangedListener(this)
      return
    }
    // Floating destinations such as dialogs leave the underlying menu selection unchanged.
    if (destination is FloatingWindow) return

    for (item in view.menu) {
      // Checks whether the current destination matches an item in the navigation menu
      // and marks it as selected (checked) if it does
      if (item.itemId.hasDestinationId(destination)) {
        item.isChecked = true
      }
    }
  }

}
