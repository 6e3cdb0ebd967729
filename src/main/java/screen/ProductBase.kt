package screen

import app.screen.ProductBaseDefault

/** The screens that the set-up of a charging schedule reports (its default: the schedule page). */
object ProductBase {
    val Default = ProductBaseDefault
}
