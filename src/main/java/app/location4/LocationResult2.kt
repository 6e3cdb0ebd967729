/*
 * Models a location lookup outcome: Success carries a Location, and Failure splits into missing
 * permission, disabled GPS or an unknown cause.
 */
package app.location4

public sealed interface LocationResult2 {
    public data class Success(
        val location: Location,
    ) : LocationResult2

    public sealed interface Failure : LocationResult2 {
        public data object LocationPermissionNotGranted : Failure

        public data object GpsDisabled : Failure

        public data object Unknown : Failure
    }
}
