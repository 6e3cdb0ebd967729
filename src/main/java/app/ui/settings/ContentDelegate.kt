/*
 * Renders MireNorBlockState and reports every edit as a MireNorIntent. The filter field, switches
 * and text fields hold no state of their own: each shows the value from the current state and
 * changes only when whoever handles the intent publishes a new state. The filter is applied while
 * drawing, so the state keeps every flag. Back navigation goes straight to the fragment's nav
 * controller rather than through an intent.
 */
package app.ui.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.compose.screen.BaseComposeScreen
import app.toggle.SwitchRow
import eu.telmetix.shop.R
import mirenor.state.MireNorBlockState
import mirenor.state.MireNorEffect
import mirenor.state.MireNorIntent

/**
 * The screen of the debug tool's remote features (`MireNorFragment`'s content): the filter field,
 * then a switch per plain flag and a text field per flag's string value, of the flags whose key
 * holds the typed filter; a back button. `MireNorScreen.kt` beside it sends intents of another
 * version.
 */
class ContentDelegate(
    private val fragment: Fragment,
) : BaseComposeScreen<MireNorBlockState, MireNorIntent, MireNorEffect>() {

    /**
     * Called again on every new state.
     */
    @Composable
    override fun Content(state: MireNorBlockState, onIntent: (MireNorIntent) -> Unit) {
        // verticalScroll comes before padding, so the padding scrolls with the content. As a plain
        // Column, it composes every matching flag at once.
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Pops the back stack directly; the Boolean result of popBackStack is ignored.
                IconButton(onClick = { fragment.findNavController().popBackStack() }) {
                    // A null description leaves the icon unnamed for accessibility services.
                    Icon(painterResource(R.drawable.ic_back_arrow), contentDescription = null)
                }
                Text(stringResource(R.string.debug_remote_features))
            }
            // Every keystroke sends the whole new filter text. The field shows it only after the
            // state's filterQuery is updated.
            OutlinedTextField(
                value = state.filterQuery,
                onValueChange = { onIntent(MireNorIntent.OnFeatureFilterUpdated(it)) },
                modifier = Modifier.fillMaxWidth(),
                singleLine = true,
            )
            // Case-insensitive substring match, so filter "pay" keeps key "NewPayment". Rows keep
            // the state's order.
            state.booleanRemoteFeatures.filter { it.key.contains(state.filterQuery, ignoreCase = true) }.forEach { feature ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // weight(1f) gives the key the remaining width, pushing the switch to the
                    // row's end.
                    Text(feature.key, Modifier.weight(1f))
                    // The intent carries only the key, not the new checked value, so its receiver
                    // decides the new value. The switch keeps showing feature.value until then.
                    SwitchRow(
                        onCheckedChange = { onIntent(MireNorIntent.OnFeatureSelected(feature.key)) },
                        checked = feature.value,
                    )
                }
            }
            // String flags use the same filter. Each edit sends the key with the field's full new
            // text.
            state.stringRemoteFeatures.filter { it.key.contains(state.filterQuery, ignoreCase = true) }.forEach { feature ->
                OutlinedTextField(
                    value = feature.value,
                    onValueChange = { onIntent(MireNorIntent.OnFeatureChanged(feature.key, it)) },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text(feature.key) },
                    singleLine = true,
                )
            }
        }
    }

    // Load is sent only for Initialize, which this screen doesn't send.
    override suspend fun handleEffect(pair: ContextViewPair, effect: MireNorEffect) = Unit
}
