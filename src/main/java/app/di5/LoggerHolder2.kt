/*
 * Wraps one Logger instance in a holder exposing it as a read-only property.
 */
package app.di5

import logging.Logger

class LoggerHolder2(
   val logger: Logger
)
