package install;

/**
 * Holds the install tracking that the container wires into it.
 */
public final class InstallTracker {
    public final InstallTracking installTracking;

    public InstallTracker(InstallTracking installTracking) {
        this.installTracking = installTracking;
    }
}
