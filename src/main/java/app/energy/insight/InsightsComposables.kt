/*
 * Holds a single composable lambda instance that wraps ModalSheetLayoutContent for the sheet
 * layout.
 */
package app.energy.insight

import androidx.compose.runtime.internal.composableLambdaInstance

internal object InsightsComposables {
    val `bottomSheetLayout$sheets` =
        composableLambdaInstance(-869928454, false, ModalSheetLayoutContent())
}
