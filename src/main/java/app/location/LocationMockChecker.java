/*
 * Reports whether Android marked the given Location as coming from a mock provider, using
 * Location.isMock.
 */
package app.location;

import android.location.Location;

public final class LocationMockChecker {

    public static boolean isMockLocation(Location location) {
        return location.isMock();
    }
}
