package registry

/** The module that AppContainer's constructor declares as sessions.SessionModule. */
typealias ScopedInstanceRegistryModule = sessions.SessionModule
