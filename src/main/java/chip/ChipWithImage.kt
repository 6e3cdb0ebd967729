package chip

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Chip
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.chip.ChipState
import app.imageview.ImageView
import theme.LocalComponentDimens

/**
 * A chip showing the chip's image between two equal gaps; a tap hands the chip to onClick. Written
 * from its lowered pieces: `app/chip/ChipComposable.java` (its content: spacer, image, spacer) and
 * `app/chip/ChipClickAction.java` (its click), as `garlevo.GarleVo` calls it.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ChipWithImage(chip: ChipState, onClick: (ChipState) -> Unit) {
    val dimens = LocalComponentDimens.current
    Chip(onClick = { onClick(chip) }) {
        Spacer(Modifier.width(dimens.paddingLarge))
        ImageView(chip.image, Modifier.height(dimens.iconSize))
        Spacer(Modifier.width(dimens.paddingLarge))
    }
}
