/*
 * Reads a CDN image whose url field is a URI custom scalar, through an adapter the test registers
 * under UriType.key. The registered adapter turns the JSON string into an android.net.Uri. That
 * class only works under Robolectric in a JVM test, which is why this test uses the Robolectric
 * runner.
 */
package app.hemingway

import android.net.Uri
import app.graphql.UriType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.BufferedSourceJsonReader
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CdnImageAdapterTest {
    /**
     * Reads the scalar as a string and parses it; writing uses the Uri's string form, so a value
     * written and read back gives an equal Uri.
     */
    private val uriAdapter = object : Adapter<Uri> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Uri =
            Uri.parse(reader.nextString())

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Uri) {
            writer.value(value.toString())
        }
    }

    @Test
    fun theImageUrlIsReadThroughTheUriScalarAdapterThatTheClientRegisters() {
        // The adapter is keyed by UriType.key, the same key the generated image adapter looks up
        // for the url field.
        val scalars = CustomScalarAdapters.Builder().add(UriType.key, uriAdapter).build()

        val image = bb.b_2.c(CdnImageAdapter, false).fromJson(
            BufferedSourceJsonReader(Buffer().writeUtf8("""{"url":"https://cdn.example/p/1.png?w=400"}""")),
            scalars,
        )

        assertEquals(CdnImage2(Uri.parse("https://cdn.example/p/1.png?w=400")), image)
        // The query comes out of the parsed Uri, which shows the url was turned into a real Uri
        // rather than kept as a string.
        assertEquals("w=400", image.url!!.query)
    }
}
