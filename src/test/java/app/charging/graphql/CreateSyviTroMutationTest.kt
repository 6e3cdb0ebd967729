/*
 * Checks the generated CreateSyviTroMutation in both directions through one CustomScalarAdapters
 * set, in which the Time scalar uses TimeAdapter. The request is composed into a MapJsonWriter,
 * and its variables and operation name are read from the root map. A canned reply is then parsed,
 * and its SyviTro is compared together with the fragment it carries.
 */
package app.charging.graphql

import app.charging.SyviTroFragment
import app.graphql.SyviTroCreateInput
import app.graphql.TimeScalarType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.composeJsonRequest
import com.apollographql.apollo3.api.json.MapJsonWriter
import com.apollographql.apollo3.api.parseJsonResponse
import graphqladapter.TimeAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.LocalTime

class CreateSyviTroMutationTest {
    private val customScalarAdapters = CustomScalarAdapters.Builder()
        .add(TimeScalarType.type, TimeAdapter())
        .build()

    /**
     * The window runs from 23:30 to 06:00, across midnight; only times of day are involved, with
     * no dates.
     */
    private val mutation = CreateSyviTroMutation(
        SyviTroCreateInput(startTime = LocalTime.of(23, 30), endTime = LocalTime.of(6, 0), chargePoint = "cp-17")
    )

    @Test
    fun theScheduleGoesOutWithItsTimesThroughTheTimeScalar() {
        val writer = MapJsonWriter()
        mutation.composeJsonRequest(writer, customScalarAdapters)

        @Suppress("UNCHECKED_CAST")
        val request = writer.root() as Map<String, Any?>
        // Each LocalTime goes out as two-digit hours and minutes, so 6:00 is written as 06:00.
        assertEquals(
            mapOf("input" to mapOf("startTime" to "23:30", "endTime" to "06:00", "chargePoint" to "cp-17")),
            request["variables"],
        )
        assertEquals("CreateSyviTroMutation", request["operationName"])
    }

    @Test
    fun theCreatedScheduleIsReadWithItsFragment() {
        val response = mutation.parseJsonResponse(
            """
            {"data":{"tormeVik":{"syviTroCreate":{"success":true,"message":null,"syviTro":{
              "__typename":"SyviTro","uuid":"st-3","active":true,"sentSuccessfully":false,
              "startTime":"23:30","endTime":"06:00"}}}}}
            """.trimIndent(),
            customScalarAdapters,
        )

        // Each !! fails the test with a NullPointerException if that level of the reply is null.
        val created = response.data!!.tormeVik!!.syviTroCreate!!
        assertEquals(true, created.success)
        assertEquals(
            CreateSyviTroMutation.SyviTro(
                "SyviTro",
                SyviTroFragment("st-3", true, false, LocalTime.of(23, 30), LocalTime.of(6, 0)),
            ),
            created.syviTro,
        )
    }
}
