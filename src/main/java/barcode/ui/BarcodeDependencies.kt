/*
 * Holds the Android context and barcode provider that a barcode row reads.
 */
package barcode.ui

import android.content.Context
import barcode.BarcodeProvider

class BarcodeDependencies(
    val context: Context,
    val barcodeProvider: BarcodeProvider,
)
