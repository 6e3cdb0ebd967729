package eu.telmetix.shop.augmentedreality.photo

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * The theme of the AR photo screen's Compose buttons: Material 3's defaults, under the design
 * system's own button colours.
 */
@Composable
fun AugmentedRealityPhotoTheme(content: @Composable () -> Unit) = MaterialTheme(content = content)
