package app.visiting

/**
 * The store a visit is for (id and name), app.checkin.model.VisitingStore.
 */
typealias VisitingStore = app.checkin.model.VisitingStore
