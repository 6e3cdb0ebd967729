/*
 * Holds a charge point's optional uuid, required name and optional nested location, charging
 * schedules and sessions, where each nested type pairs a __typename string with one fragment
 * object.
 */
package app.charging

data class ChargePointFragment(
    val uuid: String?,
    val name: String,
    val location: Location?,
    val chargingSchedules: ChargingSchedules?,
    val sessions: List<Session?>?,
) : bb.h0_2.a_2 {

    data class Location(
        val __typename: String,
        val chargePointLocationFragment: ChargePointLocationFragment
    )

    data class ChargingSchedules(
        val __typename: String,
        val syviTroFragment: SyviTroFragment
    )

    data class Session(
        val __typename: String,
        val chargingSessionFragment: ChargingSessionFragment
    )
}
