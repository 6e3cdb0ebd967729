package specification

/** The module that AppContainer's constructor declares as tracking.TrackingEvents. */
typealias SpecificationRepositoryModule = tracking.TrackingEvents
