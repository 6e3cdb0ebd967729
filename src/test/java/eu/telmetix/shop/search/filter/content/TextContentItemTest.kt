/*
 * Checks under Robolectric that binding a text item with an empty description shows its title and
 * hides the description. The real item layout is inflated, wrapped in its generated binding, bound
 * at position 0, and then the title and description views nested under `secondContent` are
 * inspected.
 */
package eu.telmetix.shop.search.filter.content

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import org.robolectric.RuntimeEnvironment
import app.binding3.TextContentBinding
import eu.telmetix.shop.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TextContentItemTest {

    @Test
    fun aBlockWithoutDescriptionShowsOnlyItsTitle() {
        val context = RuntimeEnvironment.getApplication()
        // The FrameLayout parent with attachToRoot false gives the inflated root layout params
        // without attaching it anywhere.
        val view = LayoutInflater.from(context).inflate(R.layout.view_text_content_item, FrameLayout(context), false)
        val binding = TextContentBinding.bind(view)

        TextContentItem(ContentItem.Text(title = "Screen size", description = "")).bind(binding, 0)

        with(binding.secondContent.binding) {
            assertEquals("Screen size", title.text.toString())
            assertEquals(View.VISIBLE, title.visibility)
            assertEquals(View.GONE, description.visibility)
        }
    }
}
