/*
 * Holds a single Logger passed to the constructor, readable but never reassignable after creation.
 */
package app.di5

import logging.Logger

class LoggerRef(val logger: Logger)
