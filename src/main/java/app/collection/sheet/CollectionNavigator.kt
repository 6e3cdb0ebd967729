/*
 * Binds a NavController to the collection sheet through BaseNavigator and adds nothing else.
 */
package app.collection.sheet

import app.compose.screen.BaseNavigator
import androidx.navigation.NavController

class CollectionNavigator(navController: NavController) : BaseNavigator(navController)
