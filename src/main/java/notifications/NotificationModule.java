package notifications;

/**
 * Module instance that App hands to AppContainer for the notification texts; the factories that the container
 * wires receive it. It holds no state.
 */
public final class NotificationModule {
}
