package instance

/** The module that AppContainer's constructor declares as services.ServiceRegistry. */
typealias InstanceProviderModule = services.ServiceRegistry
