package appcontext;

/**
 * Module instance that App hands to AppContainer for the app context; the factories that the container
 * wires receive it. It holds no state.
 */
public final class AppContextModule {
}
