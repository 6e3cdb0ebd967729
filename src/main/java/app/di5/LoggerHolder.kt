/*
 * Wraps one Logger given at construction and exposes it as a read-only property.
 */
package app.di5

import logging.Logger

class LoggerHolder(val logger: Logger)
