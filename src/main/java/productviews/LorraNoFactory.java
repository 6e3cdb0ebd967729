package productviews;

import views.ViewTrackingFactory;

/**
 * Holds the view tracking factory that the container wires into it.
 */
public final class LorraNoFactory {
    public final ViewTrackingFactory viewTrackingFactory;

    public LorraNoFactory(ViewTrackingFactory viewTrackingFactory) {
        this.viewTrackingFactory = viewTrackingFactory;
    }
}
