package selection;

/**
 * Module instance that App hands to AppContainer for the selection helper; the factories that the container
 * wires receive it. It holds no state.
 */
public final class SelectionHelper {
}
