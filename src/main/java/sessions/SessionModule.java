package sessions;

/**
 * Module instance that App hands to AppContainer for the session source; the factories that the container
 * wires receive it. It holds no state.
 */
public final class SessionModule {
}
