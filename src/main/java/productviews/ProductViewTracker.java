package productviews;

import viewtracking.ViewTracking;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class ProductViewTracker {
    public final ViewTracking viewTracking;

    public ProductViewTracker(ViewTracking viewTracking) {
        this.viewTracking = viewTracking;
    }
}
