/*
 * Lays out a number of items as a grid: a Column of Rows, each Row holding columnsCount equally
 * weighted boxes, and content is called with each item's flat index. Despite its name, rowCount is
 * the item count, and columnsCount must be nonzero because mod by zero throws. Each Row is sized
 * to its tallest cell, so every cell in a row gets the same height.
 */
package app.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun GridRow(
    columnsCount: Int,
    rowCount: Int,
    verticalArrangement: Arrangement.Vertical,
    horizontalArrangement: Arrangement.Horizontal,
    modifier: Modifier = Modifier,
    content: @Composable (Int) -> Unit,
) {
    Column(modifier = modifier, verticalArrangement = verticalArrangement) {
        // Rounds up so that a partially filled last row is still laid out
        val rows = if (rowCount.mod(columnsCount) == 0) {
            rowCount / columnsCount
        } else {
            // For example, 7 items in 3 columns give 7 mod 3 = 1, so there are 7 / 3 + 1 = 3 rows.
            rowCount / columnsCount + 1
        }
        for (row in 0 until rows) {
            // This is the flat index of the row's first cell, so with 3 columns, row 2 starts at
            // index 6.
            val firstIndex = row * columnsCount
            // IntrinsicSize.Max sets the row to its tallest child, which fillMaxHeight in each box
            // then matches.
            Row(
                modifier = Modifier.height(IntrinsicSize.Max),
                horizontalArrangement = horizontalArrangement
            ) {
                for (column in 0 until columnsCount) {
                    val index = firstIndex + column
                    // A weight of 1f gives every box an equal share of the row's width.
                    Box(modifier = Modifier.fillMaxHeight().weight(1f)) {
                        // Cells past the last item stay empty but keep the column width
                        if (index < rowCount) {
                            content(index)
                        }
                    }
                }
            }
        }
    }
}
