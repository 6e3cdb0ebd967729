package networking

/** The module that AppContainer's constructor declares as appmodules.EnergyModule. */
typealias CacheControlInterceptorModule = appmodules.EnergyModule
