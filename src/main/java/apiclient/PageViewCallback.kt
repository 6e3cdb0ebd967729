/*
 * Asks the Facebook logger for a parameterless PageView event each time a fragment watched by the
 * registered manager resumes.
 */
package apiclient

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

public class PageViewCallback(
    private val analytics: FacebookAnalytics
) : FragmentManager.FragmentLifecycleCallbacks() {

    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        analytics.logEvent("PageView", null, null)
    }
}
