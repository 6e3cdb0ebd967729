/*
 * Draws the order-mock screen inside s03.a. A Content state shows the full content, and the
 * Loading state shows a placeholder. Both branches fill the screen with a LazyColumn on the
 * theme's item background. The content branch passes the remembered current order id, the event
 * callback and the state to OrderDetailContent. The placeholder branch shows only
 * OrderToolContent.
 */
package app.navigation.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.delivery.OrderMockEvent
import app.delivery.OrderMockState
import app.theme12.ThemeColorsProvider
import com.google.android.gms.internal.ads.s03
import com.google.android.gms.internal.ads.sl2

@Composable
fun ComposeContent(state: OrderMockState, intentExecutor: (OrderMockEvent) -> Unit) {
    s03.a {
        when (state) {
            is OrderMockState.Content -> ComposeScreen(state, intentExecutor)
            OrderMockState.Loading -> ComposePlaceholder()
        }
    }
}

@Composable
fun ComposeScreen(
    state: OrderMockState.Content,
    intentExecutor: (OrderMockEvent) -> Unit,
) {
    // remember has no key here, so the result of sl2.f is computed on the first composition and
    // kept even if state.currentOrderId changes later.
    val currentOrderId = remember { sl2.f(state.currentOrderId) }
    val listState = rememberLazyListState()
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = ThemeColorsProvider.currentColors().itemBackground,
                shape = RectangleShape,
            ),
        state = listState,
    ) {
        OrderDetailContent(currentOrderId, intentExecutor, state)
    }
}

@Composable
fun ComposePlaceholder() {
    val listState = rememberLazyListState()
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = ThemeColorsProvider.currentColors().itemBackground,
                shape = RectangleShape,
            ),
        state = listState,
    ) {
        OrderToolContent()
    }
}
