/*
 * Wraps a NavController in BaseNavigator so chat effects can navigate.
 */
package app.chat.navigation

import androidx.navigation.NavController
import app.compose.screen.BaseNavigator

class ChatNavigator(navController: NavController) : BaseNavigator(navController)
