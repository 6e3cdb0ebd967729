// Stand-in for an internal class of play-services-measurement, the holder of one flag group, under
// a name that no served version gives it: its one instance builds the group's values once, on
// first read.
package com.google.android.gms.internal.measurement

class MeasurementFlagConfig private constructor() {
    val supplier: Lazy<MeasurementFlagValues> = lazy { MeasurementFlagValues() }

    companion object {
        @JvmField
        val instance = MeasurementFlagConfig()
    }
}
