package install;

import installs.InstallContext;
import productviews.ProductViewInstallTracker;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class InstallTracking {
    public final ProductViewInstallTracker installViewTracker;
    public final InstallContext installContext;

    public InstallTracking(ProductViewInstallTracker installViewTracker, InstallContext installContext) {
        this.installViewTracker = installViewTracker;
        this.installContext = installContext;
    }
}
