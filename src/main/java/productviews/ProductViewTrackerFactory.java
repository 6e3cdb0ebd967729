package productviews;

import views.ViewTrackingFactory;

/**
 * Holds the view tracking factory that the container wires into it. The kind says which of the
 * container's bindings it stands for.
 */
public final class ProductViewTrackerFactory {
    public final ViewTrackingFactory viewTrackingFactory;
    public final int kind;

    public ProductViewTrackerFactory(ViewTrackingFactory viewTrackingFactory, int kind) {
        this.viewTrackingFactory = viewTrackingFactory;
        this.kind = kind;
    }
}
