package configurator

/** The module that AppContainer's constructor declares as appcontext.AppContextModule. */
typealias ConfiguratorModule = appcontext.AppContextModule
