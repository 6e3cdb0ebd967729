/*
 * Hands back the same fragment instance on every call, as a zero-argument function.
 */
package eu.telmetix.shop.sinterklaaas.uploadphoto.presentation

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
