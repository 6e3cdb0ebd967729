package notifications;

import app.factories4.SwitchingFactory;
import delegation.DelegatingProvider;
import repository.RepositoryFactory;
import services.AppServiceFactory;

/**
 * Holds the text provider, the notification source factory, the repository factory, the preferences
 * service factory, the logger provider and the switching source that the container wires into it.
 */
public final class NotificationSettingsFactory {
    public final NotificationModule textProvider;
    public final NotificationSourceFactory notificationSourceFactory;
    public final RepositoryFactory repositoryFactory;
    public final AppServiceFactory preferencesServiceFactory;
    public final DelegatingProvider loggerProvider;
    public final SwitchingFactory switchingSource;

    public NotificationSettingsFactory(NotificationModule textProvider, NotificationSourceFactory notificationSourceFactory, RepositoryFactory repositoryFactory, AppServiceFactory preferencesServiceFactory, DelegatingProvider loggerProvider, SwitchingFactory switchingSource) {
        this.textProvider = textProvider;
        this.notificationSourceFactory = notificationSourceFactory;
        this.repositoryFactory = repositoryFactory;
        this.preferencesServiceFactory = preferencesServiceFactory;
        this.loggerProvider = loggerProvider;
        this.switchingSource = switchingSource;
    }
}
