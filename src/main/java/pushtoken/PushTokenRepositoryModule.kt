package pushtoken

/** The module that AppContainer's constructor declares as appdata.AppDataModule. */
typealias PushTokenRepositoryModule = appdata.AppDataModule
