package payment;

/**
 * Module instance that App hands to AppContainer for the payment repository; the factories that the container
 * wires receive it. It holds no state.
 */
public final class PaymentModule {
}
