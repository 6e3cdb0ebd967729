/*
 * Maps a StoreAvailability to and from its AvailabilityState2 state and its stockLocationId
 * string. The state is not handled by a registered adapter. Its text comes from reader.F(), is
 * matched against AvailabilityState2.entries, and goes out through writer.H as rawValue. Both
 * fields must be present before b returns.
 */
package app.graphql.adapters2

import accessory.query.ProductScreenQuery.StoreAvailability
import app.graphql.AvailabilityState2

object StockAvailabilityAdapter2: bb.a_2<StoreAvailability> {
    val RESPONSE_NAMES: List<String> = listOf<String>("availabilityState", "stockLocationId")

    override fun b(
        reader: fb.f_2,
        customScalarAdapters: bb.b0_2,
    ): StoreAvailability {
        var availabilityState: AvailabilityState2? = null
        var stockLocationId: String? = null
        while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> {
                    // The !! turns a null from reader.F() into a NullPointerException instead of a
                    // stored state.
                    val rawValue: String = reader.F()!!
                    // The comparison on rawValue is exact, and any text that matches no entry
                    // becomes UNKNOWN__. Once index 0 is read, availabilityState is never left
                    // null.
                    availabilityState = AvailabilityState2.entries.find { it.rawValue == rawValue }
                    if (availabilityState == null) {
                        availabilityState = AvailabilityState2.UNKNOWN__
                    }
                    continue
                }

                1 -> {
                    stockLocationId = bb.b_2.a.b(reader, customScalarAdapters)
                    continue
                }
            }

            break
        }
        // Because index 0 always sets a state, this check fails only when the availabilityState
        // name never appeared.
        if (availabilityState == null) {
            bb.g_2.b(reader, "availabilityState")
        } else {
            if (stockLocationId == null) {
                bb.g_2.b(reader, "stockLocationId")
            } else {
                return StoreAvailability(
                    availabilityState = availabilityState!!,
                    stockLocationId = stockLocationId!!,
                )
            }
        }
    }

    override fun a(
        writer: fb.g_2,
        customScalarAdapters: bb.b0_2,
        value: StoreAvailability,
    ) {
        writer.D("availabilityState")
        // A state decoded as UNKNOWN__ writes UNKNOWN__'s own rawValue, so the unmatched text that
        // was read does not survive a read followed by a write.
        writer.H(value.availabilityState.rawValue)
        writer.D("stockLocationId")
        bb.b_2.a.a(writer, customScalarAdapters, value.stockLocationId)
    }


}
