/*
 * Checks that ItemArticleSmall, bound twice, shows the second article's title, and that a click
 * emits one ClickIntent with the second article's path and id.
 */
package eu.telmetix.shop.producthub.presentation.articles.components

import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ItemArticleSmallTest {

    @Test
    fun aClickSendsTheArticleOfTheLatestBind() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val item = ItemArticleSmall(activity, null)
        // The observer subscribes before either bind, so it sees every intent the item emits.
        val clicks = item.getIntents().test()
        item.bind("a1", "First", "https://localhost/a1.png", "/first")
        item.bind("a2", "Second", "https://localhost/a2.png", "/second")

        item.performClick()

        assertEquals("Second", item.binding.articleSmallTitle.text.toString())
        clicks.assertValues(ArticleIntent.ClickIntent("/second", "a2"))
    }
}
