/*
 * Groups a compatibility repository, a tracker and an error logger as private constructor
 * properties, together with a mutable job reference that starts as null.
 */
package eu.telmetix.shop.presentation.product.accessorycompatibility

import app.analytics6.Tracker
import logging.ErrorLogger
import repository.AccessoryCompatibilityRepository

class AccessoryCompatibilityHolder(
    private val repository: AccessoryCompatibilityRepository,
    private val tracker: Tracker,
    private val errorLogger: ErrorLogger,
) {
    var job: fj1.i_2? = null
}
