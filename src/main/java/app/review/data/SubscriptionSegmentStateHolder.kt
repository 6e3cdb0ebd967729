/*
 * Wraps a StringResolver in a holder class that adds no logic of its own.
 */
package app.review.data

import app.common2.StringResolver

class SubscriptionSegmentStateHolder(val stateHolder: StringResolver)
