/*
 * Checks how DeviceTradeInMapper turns the data of a ModelTradeInQuery response into a
 * DeviceTradeIn. Each test parses a literal JSON response through Apollo and hands the parsed data
 * to the mapper. One test checks that a full model becomes a CurrentDevice, and the other that a
 * null model gives null.
 */
package tradein

import app.graphql.UriType
import app.tradein3.ModelTradeInQuery
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.parseJsonResponse
import eu.telmetix.shop.deviceupgrade.domain.models.DeviceTradeIn
import eu.telmetix.shop.deviceupgrade.domain.models.ModelTradeIn
import graphqladapter.UriAdapter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeviceTradeInMapperTest {
    /**
     * Registers UriAdapter for the UriType custom scalar, so parseJsonResponse can read any field
     * of that scalar in the query's response.
     */
    private val adapters = CustomScalarAdapters.Builder().add(UriType.type, UriAdapter()).build()

    /**
     * Parses the JSON as the response to ModelTradeInQuery and runs the mapper inside runBlocking;
     * data!! fails the test when the JSON has no data.
     */
    private fun map(json: String) = runBlocking {
        DeviceTradeInMapper().transform(ModelTradeInQuery("m-1", 128).parseJsonResponse(json, adapters).data!!)
    }

    @Test
    fun aModelsTradeInIsReadAndMappedToTheCurrentDevice() {
        val tradeIn = map(
            """
            {"data":{"productUpgrade":{"modelTradeIn":{"maximumTradeInValue":250,"modelName":"Pixel 8",
              "storageCapacityDescription":"128 GB","tradeInOptionId":"opt-4","productTypeId":"pt-2",
              "brand":{"id":"b-1","name":"Google"},"representativeProduct":{"primaryImage":{
              "__typename":"Image","id":"img-5","cdnUrl":"https://img.example.com/5"}}}}}}
            """.trimIndent()
        )

        // The integer 250 becomes 250.0, and of the image only its id "img-5" is kept, not its
        // cdnUrl.
        assertEquals(
            DeviceTradeIn.CurrentDevice(ModelTradeIn("b-1", "opt-4", 250.0, "Google", "Pixel 8", "128 GB", "img-5", "pt-2")),
            tradeIn,
        )
    }

    @Test
    fun noModelGivesNoTradeIn() {
        // A null modelTradeIn maps to null itself, not to an empty DeviceTradeIn.
        assertNull(map("""{"data":{"productUpgrade":{"modelTradeIn":null}}}"""))
    }
}
