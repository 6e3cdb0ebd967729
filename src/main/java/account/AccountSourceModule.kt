package account

/** The module that AppContainer's constructor declares as scopes.ScopeModule. */
typealias AccountSourceModule = scopes.ScopeModule
