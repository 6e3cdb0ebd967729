package sdk;

/**
 * Module instance that App hands to AppContainer for the SDK configuration; the factories that the container
 * wires receive it. It holds no state.
 */
public final class SdkModule {
}
