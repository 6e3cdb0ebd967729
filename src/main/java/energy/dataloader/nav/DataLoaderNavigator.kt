/*
 * Wraps a NavController and defines no navigation methods of its own.
 */
package energy.dataloader.nav

import androidx.navigation.NavController

class DataLoaderNavigator(
    val navController: NavController
) {
}
