/*
 * Wraps one StringResolver so it can be handed around as one object.
 */
package app.product.navigation

import app.common2.StringResolver

class ServiceHolder(val service: StringResolver)
