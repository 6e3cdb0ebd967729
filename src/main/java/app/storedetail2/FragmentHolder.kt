/*
 * Wraps a single Fragment reference inside a plain holder object.
 */
package app.storedetail2

import androidx.fragment.app.Fragment

class FragmentHolder(
    val fragment: Fragment,
)
