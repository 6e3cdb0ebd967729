package productviews;

import viewtracking.ViewTracking;

/**
 * Holds the view tracking that the container wires into it.
 */
public final class ProductViewInstallTracker {
    public final ViewTracking viewTracking;

    public ProductViewInstallTracker(ViewTracking viewTracking) {
        this.viewTracking = viewTracking;
    }
}
