package app.factory

/** The manual store selection's stores, sorted and filtered by their visibility dates: `hu0`'s use case under this name. */
typealias QuaroMexStoresUseCase = hu0.GetQuaroMexStoresUseCase
