package networking

/** The module that AppContainer's constructor declares as appmodules.HistoryModule. */
typealias CoroutineScopeModule = appmodules.HistoryModule
