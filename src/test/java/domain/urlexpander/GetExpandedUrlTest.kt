package domain.urlexpander

import app.translation.StringConverter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class GetExpandedUrlTest {
    private val redirects = object : StringConverter {
        override suspend fun convert(text: String) = "https://www.example.com/product/1"
        override suspend fun invoke(p1: String) = convert(p1)
    }

    @Test
    fun onlyVanityLinksAreExpanded() = runBlocking {
        val expand = GetExpandedUrl(redirects)

        assertEquals("https://www.example.com/product/1", expand("https://bit.ly/abc"))
        assertEquals("https://www.example.com/other", expand("https://www.example.com/other"))
    }
}
