/*
 * Keeps one Tracker instance, exposed as config.
 */
package app.mainscreen

import app.analytics6.Tracker

class ConfigHolder(val config: Tracker)
