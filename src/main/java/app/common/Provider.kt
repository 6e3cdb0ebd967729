/*
 * Declares Provider as a UnitCallback with no members of its own.
 */
package app.common

import app.content.model.UnitCallback

interface Provider : UnitCallback
