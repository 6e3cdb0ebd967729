/*
 * Compose placeholder layouts whose sizes and shapes come from the theme's dimension and shape
 * tokens. weightedRowLayout places a full-width header box, then calls b with the current
 * dimensions, then adds a row in which two weightedBox blocks split the width around an
 * itemSpacing gap. verticalContent shows a vertical OrientedContainer that is disabled.
 */
package app.ui.layout2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.layout.OrientedContainer
import app.layout3.Orientation
import app.theme12.LocalComponentDimens
import app.theme12.LocalShapeTokens
import app.ui.modifiers.consumeClicks
import app.ui.shape.withShape
import app.ui.spacing.Gap
import org.bouncycastle.jcajce.provider.asymmetric.b

/**
 * Full-width block at the theme's block height.
 */
@Composable
fun weightedBox(modifier: Modifier) {
    // The caller's modifier comes first in the chain, so a Row weight passed in sets the slot and
    // fillMaxWidth fills only that slot.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .withShape(LocalShapeTokens.current.skeleton)
            .height(LocalComponentDimens.current.blockHeight)
            .consumeClicks()
    )
}

@Composable
fun verticalContent() {
    OrientedContainer(
        orientation = Orientation.VERTICAL,
        isEnabled = false,
        onOrientationChange = remember { {} }
    )
}

/**
 * Full-width header block followed by two equally weighted blocks side by side.
 */
@Composable
fun weightedRowLayout() {
    Column(modifier = Modifier.fillMaxWidth()) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(LocalComponentDimens.current.headerHeight)
                .consumeClicks()
        )
        b(LocalComponentDimens.current, Modifier)
        Row {
            // With weight 1f on each side, the blocks share the width left after the gap equally,
            // so a 300dp row with an 8dp gap gives each 146dp.
            weightedBox(modifier = Modifier.weight(1f))
            Gap(Modifier.width(LocalComponentDimens.current.itemSpacing))
            weightedBox(modifier = Modifier.weight(1f))
        }
    }
}
