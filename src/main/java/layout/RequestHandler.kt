/*
 * Builds a j_2.a_2 request from the given h_2 arguments.
 */
package layout

import kk1.j_2
import zk1.h_2

interface RequestHandler {
    fun createRequest(args: h_2): j_2.a_2
}
