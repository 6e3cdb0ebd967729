package tags;

/**
 * Module instance that App hands to AppContainer for the tag provider; the factories that the container
 * wires receive it. It holds no state.
 */
public final class TagModule {
}
