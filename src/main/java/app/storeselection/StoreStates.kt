package app.storeselection

/** The store state that carries the next opening day and time. */
typealias TemporarilyClosed = QuaroMexStorePresentation.StoreState.ClosedState.TemporarilyClosed
