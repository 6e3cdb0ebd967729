package installsource;

import views.ViewTrackingFactory;

/**
 * Holds the view tracking factory that the container wires into it. The kind says which of the
 * container's bindings it stands for.
 */
public final class InstallSourceFactory {
    public final ViewTrackingFactory viewTrackingFactory;
    public final int kind;

    public InstallSourceFactory(ViewTrackingFactory viewTrackingFactory, int kind) {
        this.viewTrackingFactory = viewTrackingFactory;
        this.kind = kind;
    }
}
