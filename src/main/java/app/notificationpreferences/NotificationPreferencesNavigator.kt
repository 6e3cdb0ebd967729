/*
 * Keeps the fragment and NavController passed in; it declares nothing else.
 */
package app.notificationpreferences

import androidx.fragment.app.Fragment
import navigation.NavController

class NotificationPreferencesNavigator(
    private val fragment: Fragment,
    private val navigationHelper: NavController
)
