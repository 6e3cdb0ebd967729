package productviews;

import viewtracking.ViewTracking;

/**
 * Holds the view tracking that the container wires into it.
 */
public final class ProductViewTracker {
    public final ViewTracking viewTracking;

    public ProductViewTracker(ViewTracking viewTracking) {
        this.viewTracking = viewTracking;
    }
}
