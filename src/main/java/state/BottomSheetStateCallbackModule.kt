package state

/** The module that AppContainer's constructor declares as appstorage.StorageModule. */
typealias BottomSheetStateCallbackModule = appstorage.StorageModule
