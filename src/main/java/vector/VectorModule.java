package vector;

/**
 * Module instance that App hands to AppContainer for the vector converter; the factories that the container
 * wires receive it. It holds no state.
 */
public final class VectorModule {
}
