// Stand-in for an internal class of play-services-measurement, the values of one flag group, under
// a name that no served version gives it: with no Google server here, the flag keeps its default,
// off.
package com.google.android.gms.internal.measurement

class MeasurementFlagValues {
    fun value(): Any? = false
}
