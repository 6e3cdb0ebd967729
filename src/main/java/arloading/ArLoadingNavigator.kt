package arloading

import androidx.fragment.app.Fragment

/**
 * Navigation of the AR loading screen: the screen that navigates.
 */
class ArLoadingNavigator(val fragment: Fragment)
