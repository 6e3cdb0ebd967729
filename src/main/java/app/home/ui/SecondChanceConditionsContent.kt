/*
 * Hosts the conditions list as a compose block and hands its items to showConditions.
 */
package app.home.ui

import androidx.compose.runtime.Composable

import app.compose.screen.ComposeBlockHost

internal class SecondChanceConditionsContent(
    val items: ArrayList<Pair<String, String>>,
) : ComposeBlockHost() {

    @Composable
    override fun content() {
        showConditions(items)
    }
}
