package app.logging

import eu.telmetix.shop.logging.implementation.dto.LogBody
import op1.c0_2
import sp1.a_2
import sp1.o_2

/**
 * Retrofit-style service; the annotated body is posted to the relative "log" path.
 */
interface LogApi {
    @o_2("log")
    suspend fun postLog(
        @a_2 body: LogBody,
    ): c0_2<Unit>
}
