package article

/** The module that AppContainer's constructor declares as sdk.SdkModule. */
typealias ArticleRepositoryModule = sdk.SdkModule
