package productviews;

import views.ViewTrackingFactory;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class LorraNoFactory {
    public final ViewTrackingFactory viewTrackingFactory;

    public LorraNoFactory(ViewTrackingFactory viewTrackingFactory) {
        this.viewTrackingFactory = viewTrackingFactory;
    }
}
