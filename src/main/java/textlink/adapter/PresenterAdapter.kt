/*
 * Subclass of QuincyBase that only passes the navigation controller to its constructor.
 */
package textlink.adapter

import navigation.NavController
import quincy.QuincyBase

public class PresenterAdapter(
    navController: NavController,
) : QuincyBase(navController)
