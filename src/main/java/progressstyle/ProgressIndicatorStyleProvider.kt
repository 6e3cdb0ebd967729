/*
 * Contract for a progress indicator theme; every getter is composable, so implementations can read
 * theme values from composition on each access.
 */
package progressstyle

import androidx.compose.runtime.Composable
import app.graphics.ContentColor
import androidx.compose.ui.text.TextStyle
import shadow.ShadowData

internal interface ProgressIndicatorStyleProvider {
    @get:Composable
    val backgroundColor: ContentColor
    
    @get:Composable
    val trackStyle: ShadowData
    
    @get:Composable
    val textStyle: TextStyle
    
    @get:Composable
    val progressIndicatorStyle: ProgressIndicatorStyle
}
