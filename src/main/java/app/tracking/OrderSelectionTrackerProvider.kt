package app.tracking

/**
 * Provider of the order selection tracker that the injection code hands to the Quincy factories.
 */
interface OrderSelectionTrackerProvider : provider.Provider<OrderSelectionTracker>
