/*
 * Checks that the generated adapter of GetPropertyExplanationArticleQuery reads a polymorphic list
 * of article blocks. For each block it fills only the inline fragment whose type matches the
 * block's __typename and leaves the other one null. The JSON is fed through a
 * BufferedSourceJsonReader over an okio Buffer, and Uri values are read by a local adapter
 * registered under UriType.key.
 */
package accessory.query

import android.net.Uri
import app.graphql.UriType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.BufferedSourceJsonReader
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GetPropertyExplanationArticleQueryTest {
    /**
     * Reads a Uri by passing the JSON string to Uri.parse and writes it back with toString. Uri is
     * an Android class, which is why the test runs under Robolectric.
     */
    private val uriAdapter = object : Adapter<Uri> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Uri =
            Uri.parse(reader.nextString())

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Uri) {
            writer.value(value.toString())
        }
    }

    @Test
    fun eachBlockIsReadAsTheFragmentItsTypenameNames() {
        // The adapter reads the body of the data object itself, so the JSON starts at
        // propertyExplanationArticle with no surrounding data key and no errors array.
        val data = GetPropertyExplanationArticleQuery("12", "3").adapter().fromJson(
            BufferedSourceJsonReader(Buffer().writeUtf8(
                """{"propertyExplanationArticle":{"blocks":[
                {"__typename":"PropertyExplanationTextBlock","title":"HDR","content":"More contrast"},
                {"__typename":"IntroductionWithSpecialistBlock","title":"Ask us","introduction":"Hi",
                "specialistImage":{"__typename":"Image","cdnUrl":"https://cdn.example/s.png"}}]}}"""
            )),
            CustomScalarAdapters.Builder().add(UriType.key, uriAdapter).build(),
        )

        // Destructuring takes the first two blocks in JSON order, so the text block must stay
        // first; the !! makes the test fail if the article is read as null.
        val (text, introduction) = data.propertyExplanationArticle!!.blocks
        assertEquals(GetPropertyExplanationArticleQuery.OnPropertyExplanationTextBlock("HDR", "More contrast"), text.onPropertyExplanationTextBlock)
        // The text block matches only its own fragment, so the specialist fragment stays null.
        assertNull(text.onIntroductionWithSpecialistBlock)
        assertNull(introduction.onPropertyExplanationTextBlock)
        // The image URL is reached through the Image fragment on specialistImage and compared as a
        // parsed Uri, not as a string.
        assertEquals(
            Uri.parse("https://cdn.example/s.png"),
            introduction.onIntroductionWithSpecialistBlock!!.specialistImage!!.image.cdnUrl
        )
    }
}
