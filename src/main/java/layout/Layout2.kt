/*
 * Extends v0_2 with a way to obtain the x_2 screen.
 */
package layout

import fk1.v0_2
import lk1.x_2

interface Layout2 : v0_2 {
    fun getScreen(): x_2
}
