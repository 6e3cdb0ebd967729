/*
 * Wraps one StringResolver and exposes it as the read-only property model.
 */
package app.model

import app.common2.StringResolver

class ModelHolder(val model: StringResolver)
