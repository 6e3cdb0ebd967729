package httpresponse

/** The module that AppContainer's constructor declares as productsource.ProductModule. */
typealias HttpResponseAsyncLoaderModule = productsource.ProductModule
