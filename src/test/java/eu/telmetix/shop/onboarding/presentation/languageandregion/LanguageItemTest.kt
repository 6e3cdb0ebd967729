/*
 * Checks, under Robolectric, how LanguageItem rows render and compare. A GroupAdapter creates and
 * binds real view holders for two rows, and the test reads the ItemLanguageBinding back from each
 * holder. The second test calls isSameAs directly. Both tests build rows through viewState, which
 * fixes the name and icon resources so that only the language and the selection vary.
 */
package eu.telmetix.shop.onboarding.presentation.languageandregion

import android.view.View
import android.widget.FrameLayout
import app.binding.adapter.ViewBindingHolder
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import databinding.ItemLanguageBinding
import eu.telmetix.shop.R
import locale.Language
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LanguageItemTest {

    /**
     * Every row gets the Dutch name resource and the same icon, so rows can't be told apart by
     * their text; only language and isSelected differ.
     */
    private fun viewState(language: Language, isSelected: Boolean) =
        LanguageAndRegionOnboardingViewState.LanguageViewState(
            language = language,
            languageNameRes = R.string.language_name_dutch,
            languageIconRes = R.drawable.ambient_mode,
            isSelected = isSelected,
        )

    @Test
    fun theAdapterBindsEachRowThroughItsViewBindingAndShowsTheCheckOnlyOnTheSelectedLanguage() {
        val adapter = GroupAdapter<GroupieViewHolder>()
        adapter.addAll(listOf(LanguageItem(viewState(Language.NL, true)), LanguageItem(viewState(Language.FR, false))))
        // Serves only as the parent that onCreateViewHolder inflates the row into.
        val parent = FrameLayout(RuntimeEnvironment.getApplication())

        // Creates and binds one holder per position in adapter order, so bindings[0] is the
        // selected NL row and bindings[1] the unselected FR row.
        val bindings = (0 until adapter.itemCount).map { position ->
            val holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position))
            // An empty payload list asks Groupie for a full bind rather than a partial update.
            adapter.onBindViewHolder(holder, position, mutableListOf())
            // The cast holds only if LanguageItem creates a ViewBindingHolder; otherwise it throws
            // ClassCastException here.
            @Suppress("UNCHECKED_CAST")
            (holder as ViewBindingHolder<ItemLanguageBinding>).binding
        }

        assertEquals("Language name dutch", bindings[0].languageTextView.text.toString())
        assertEquals(View.VISIBLE, bindings[0].selectedImageView.visibility)
        assertEquals(View.GONE, bindings[1].selectedImageView.visibility)
    }

    @Test
    fun rowsAreTheSameByLanguageAloneSoASelectionChangeIsAContentChange() {
        val dutch = LanguageItem(viewState(Language.NL, false))

        // The same language with a different isSelected still counts as the same item, so a diff
        // would rebind that row rather than replace it.
        assertTrue(dutch.isSameAs(LanguageItem(viewState(Language.NL, true))))
        assertFalse(dutch.isSameAs(LanguageItem(viewState(Language.FR, false))))
    }
}
