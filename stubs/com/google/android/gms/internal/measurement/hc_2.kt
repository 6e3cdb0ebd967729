// Stand-in for an internal class of play-services-measurement, the supplier of one flag group,
// under a name that no served version gives it: b.get() answers the group's values. With no Google
// server here, each flag keeps its default, zero.
package com.google.android.gms.internal.measurement

import java.util.function.Supplier

class hc_2 private constructor() {
    /** The group's values as TextFormatter reads them. */
    class Values {
        fun H0(): Long = 0L
    }

    companion object {
        @JvmField
        val b: Supplier<Values> = Supplier { Values() }
    }
}
