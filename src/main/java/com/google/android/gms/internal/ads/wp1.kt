package com.google.android.gms.internal.ads

import androidx.fragment.app.Fragment

/**
 * The reset password screen's navigator (`ResetPasswordFragmentInjector.java` builds it as
 * ResetPasswordNavigator over the fragment): it holds the fragment ([a]) whose graph it leaves.
 */
class wp1(@JvmField val a: Fragment)
