package app.injection;

/**
 * Holds the container that the container wires into it.
 */
public final class ContainerInterceptor {
    public final AppContainer container;

    public ContainerInterceptor(AppContainer container) {
        this.container = container;
    }
}
