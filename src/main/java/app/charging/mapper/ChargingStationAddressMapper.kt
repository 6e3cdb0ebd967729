package app.charging.mapper

/**
 * Maps a charge point's location to the station's address (its city and zip code).
 */
internal class ChargingStationAddressMapper
