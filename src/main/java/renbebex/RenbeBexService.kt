package renbebex

import ab.b_2

/**
 * Holds the client used to run the support hub queries.
 */
class RenbeBexService(val client: b_2)
