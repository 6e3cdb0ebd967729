package install;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class InstallTracker {
    public final InstallTracking installTracking;

    public InstallTracker(InstallTracking installTracking) {
        this.installTracking = installTracking;
    }
}
