package app.network.pages

import op1.c0_2
import sp1.f_2
import sp1.y_2

interface PageService {

    /**
     * Suspends until the response for the given url arrives.
     */
    @f_2
    suspend fun fetch(@y_2 url: String): c0_2<wn1.c0_2>
}
