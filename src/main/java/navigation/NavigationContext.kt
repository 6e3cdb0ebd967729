/*
 * Bundles a navigation controller and an Android context into one value.
 */
package navigation

import android.content.Context
import androidx.navigation.NavController

class NavigationContext(
  val navController: NavController,
  val context: Context
)
