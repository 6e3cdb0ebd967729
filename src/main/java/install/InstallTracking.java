package install;

import installs.InstallContext;
import productviews.ProductViewInstallTracker;

/**
 * Holds the install view tracker and the install context that the container wires into it.
 */
public final class InstallTracking {
    public final ProductViewInstallTracker installViewTracker;
    public final InstallContext installContext;

    public InstallTracking(ProductViewInstallTracker installViewTracker, InstallContext installContext) {
        this.installViewTracker = installViewTracker;
        this.installContext = installContext;
    }
}
