package imagecache

/** The module that AppContainer's constructor declares as cart.CartModule. */
typealias ProductImageResourceCacheModule = cart.CartModule
