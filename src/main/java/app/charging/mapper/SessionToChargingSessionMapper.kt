package app.charging.mapper

/**
 * Maps a charge point's session to the station's charging session; the session's override goes
 * through [syviTroOverrideMapper].
 */
internal class SessionToChargingSessionMapper(
    val syviTroOverrideMapper: SyviTroOverrideMapper,
)
