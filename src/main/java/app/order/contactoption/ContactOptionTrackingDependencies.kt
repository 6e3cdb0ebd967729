package app.order.contactoption

import app.analytics6.Tracker

/**
 * Dependencies that are needed for tracking
 */
class ContactOptionTrackingDependencies(
  val analyticsTracker: Tracker,
  val contactOptionViewStateToTrackingMapper: ContactOptionViewStateToTrackingMapper,
  val contactOptionToTrackingMapper: ContactOptionToTrackingMapper
)
