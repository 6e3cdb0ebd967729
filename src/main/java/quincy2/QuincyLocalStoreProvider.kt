package quincy2

/**
 * Provider of the Quincy local store (stored check-in and visit reasons) that the injection code
 * hands to the Quincy factories.
 */
internal interface QuincyLocalStoreProvider : provider.Provider<QuincyLocalStore>
