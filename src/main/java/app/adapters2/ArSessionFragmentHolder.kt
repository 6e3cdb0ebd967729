package app.adapters2

import androidx.fragment.app.Fragment

/**
 * The AR session's fragment, as its presenter navigates from it.
 */
class ArSessionFragmentHolder(val fragment: Fragment)
