package extensions;

/**
 * Module instance that App hands to AppContainer for the extension configuration; the factories that the container
 * wires receive it. It holds no state.
 */
public final class ExtensionModule {
}
