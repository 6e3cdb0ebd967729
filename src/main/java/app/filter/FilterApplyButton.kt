package app.filter

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import eu.telmetix.shop.R

/*
 * The search results' filter button's parts that [FilterButton] draws and the tree holds nowhere:
 * a row that centres its button, and the button that opens the filters.
 */

/** Centres [content] across the row. */
@Composable
fun ContainedCenterButton(content: @Composable () -> Unit) {
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        content()
    }
}

/** The button that opens the results' filters. */
@Composable
fun FilterApplyButton(onClick: () -> Unit) {
    Button(onClick = onClick) {
        Text(stringResource(R.string.filter_label))
    }
}
