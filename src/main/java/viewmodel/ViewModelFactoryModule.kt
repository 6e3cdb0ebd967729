package viewmodel

/** The module that AppContainer's constructor declares as extensions.ExtensionModule. */
typealias ViewModelFactoryModule = extensions.ExtensionModule
