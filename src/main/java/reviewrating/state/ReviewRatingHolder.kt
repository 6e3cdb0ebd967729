/*
 * Wraps a LocaleFormatter, exposed as reviewRating, in a plain class.
 */
package reviewrating.state

import app.locale3.LocaleFormatter

class ReviewRatingHolder(val reviewRating: LocaleFormatter)
