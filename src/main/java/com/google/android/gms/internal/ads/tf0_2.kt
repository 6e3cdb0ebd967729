package com.google.android.gms.internal.ads

import androidx.fragment.app.Fragment

/**
 * The store detail overlay's navigator as its view model reads it: a holder of the fragment
 * ([a]), through which the view model pops the overlay and starts the route and street view.
 */
class tf0_2(@JvmField val a: Fragment)
