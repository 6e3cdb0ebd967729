/*
 * Subclasses BaseConfig unchanged, passing the NavigationController straight to its constructor.
 */
package app.bootstrap.remote

import config.BaseConfig
import navigation.NavigationController

class RemoteConfig(navController: NavigationController) : BaseConfig(navController)
{
}
