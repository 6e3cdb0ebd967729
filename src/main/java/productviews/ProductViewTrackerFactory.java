package productviews;

import views.ViewTrackingFactory;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class ProductViewTrackerFactory {
    public final ViewTrackingFactory viewTrackingFactory;
    public final int kind;

    public ProductViewTrackerFactory(ViewTrackingFactory viewTrackingFactory, int kind) {
        this.viewTrackingFactory = viewTrackingFactory;
        this.kind = kind;
    }
}
