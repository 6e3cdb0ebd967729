package app.ui.confetti

import androidx.appcompat.widget.SearchView

/** Hands each change of a search view's text to [onQueryChanged]; a submit is left to the view. */
class SearchQueryListener(private val onQueryChanged: (String) -> Unit) : SearchView.OnQueryTextListener {

    override fun onQueryTextSubmit(query: String?): Boolean = false

    override fun onQueryTextChange(newText: String?): Boolean {
        onQueryChanged(newText.orEmpty())
        return true
    }
}
