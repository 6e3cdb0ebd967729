/*
 * Draws a debug screen with a titled back bar, a search field, a tab row and the selected tab's
 * content, and turns user actions into intents for intentExecutor. The selected tab lives only in
 * local composition state, while the search text comes from the block state. The one effect
 * handled, Load, pops the navigator's back stack.
 */
package app.ui.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.compose.screen.BaseComposeScreen
import app.ui.state2.TextViewState
import eu.telmetix.shop.R

@Suppress("MatchingDeclarationName", "unused")
class MireNorScreen(
    private val navigator: MireNorNavigator
) : BaseComposeScreen<MireNorBlockState, MireNorIntent, MireNorEffect>() {

    /**
     * Load leaves the screen by popping the back stack, and it is the only branch here.
     */
    override suspend fun ContextViewPair.handleEffect(effect: MireNorEffect) {
        when (effect) {
            is MireNorEffect.Load -> navigator.navController.popBackStack()
        }
    }

    @Composable
    override fun onLoad(state: MireNorBlockState, intentExecutor: (MireNorIntent) -> Unit) {
        // Index of the selected tab, also used to pick the tab content below the tab row.
        val selectedTab = remember { mutableIntStateOf(0) }
        Column {
            ComposeScreens.TextButton(
                state = TextViewState.PluralState(R.string.debug_remote_features),
                closeIcon = IconButtonViewState(R.drawable.ic_back_arrow),
                onClick = {
                    intentExecutor(MireNorIntent.OnBackButtonClicked)
                },
            )
            // The listener sends OnToolBarTextClicked without passing on any input, while the
            // field's text is taken from state.filterQuery.
            ComposeScreens.IconButtonRow(
                toolbar = state.filterQuery,
                inputListener = {
                    intentExecutor(MireNorIntent.OnToolBarTextClicked)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = AppTheme.colors.background),
                singleLine = false,
                textStyle = LocalAppTypography.current.body,
                placeholder = {
                    Icon(Icons.Default.Search, contentDescription = null)
                },
            )
            // The indicator reads tabPositions at the selected index, which stays in range because
            // only the entries loop below sets it.
            TabRow(
                selectedTabIndex = selectedTab.intValue,
                containerColor = AppTheme.colors.background,
                indicator = { tabPositions ->
                    TabRowDefaults.SecondaryIndicator(
                        Modifier.tabIndicatorOffset(tabPositions[selectedTab.intValue])
                    )
                },
            ) {
                // There is one tab per enum entry, in declaration order. Tapping the third tab
                // sets the index to 2, which moves the indicator and switches the content below.
                MireNorTab.entries.forEachIndexed { index, tab ->
                    Tab(
                        selected = selectedTab.intValue == index,
                        onClick = { selectedTab.intValue = index },
                        text = { Text(tab.name) },
                    )
                }
            }
            // The content uses the same index, so the tab row and body agree. Because remember
            // holds it, the index survives recomposition but not leaving the composition.
            MireNorTabContent(state, MireNorTab.entries[selectedTab.intValue], intentExecutor)
        }
    }
}
