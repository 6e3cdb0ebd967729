/*
 * Holds one geographic position as a latitude and longitude pair.
 */
package app.location4

public data class Location
public constructor(
    public val latitude: Double,
    public val longitude: Double,
)
