package configrepository

/** The module that AppContainer's constructor declares as tokens.TokenModule. */
typealias ConfigRepositoryModule = tokens.TokenModule
