/*
 * Holds a Logger as a public property and defines no methods.
 */
package app.di.providers

import logging.Logger

class VirtualFreeWithPromotionsMapper(val logger: Logger)
