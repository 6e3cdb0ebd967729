package app.textselection

import androidx.fragment.app.Fragment

/**
 * The header part of a debug tool screen, as `MireNorFragment` builds it (lazily, and reads none of it).
 */
class HeaderDelegate(private val fragment: Fragment)
