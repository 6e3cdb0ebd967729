package state

/** The module that AppContainer's constructor declares as appstorage.DividerModule. */
typealias TransactorModule = appstorage.DividerModule
