/*
 * Draws a barcode image for one list row. bind takes the bar and background colours from the theme
 * and sizes a bitmap from two dimension resources. It passes the view state's text, CODE_128, the
 * width and the height to i_2().a, then copies the returned matrix into the bitmap and shows it in
 * barcodeImage.
 */
package barcode.ui

import android.graphics.Bitmap
import android.view.View
import androidx.core.graphics.set
import app.binding.adapter.ViewBindingAdapter
import app.bindings.ConstrainedImageBinding
import app.ui.confetti.getThemeColor
import com.google.android.gms.internal.ads.le_2
import eu.telmetix.shop.R
import vm.i_2
import androidx.viewbinding.ViewBinding

data class BarcodeItem(
    val viewState: BarcodeItemViewState,
    val barcodeProvider: BarcodeDependencies,
) : ViewBindingAdapter() {

    /**
     * The cast assumes the binding came from createBinding; any other ViewBinding type throws
     * ClassCastException.
     */
    override fun bind(viewBinding: ViewBinding, position: Int) = with(viewBinding as ConstrainedImageBinding) {

        val barcode = viewState.barcodeContent

        val colorModuleOn = rootLayout.getThemeColor(R.attr.colorBarcodeBars)
        val colorModuleOff = rootLayout.getThemeColor(R.attr.colorBarcodeBackground)

        // The dimension values are truncated to Int before le_2.a. The same width and height are
        // used for the matrix request and the bitmap, so the pixel loops cover the bitmap exactly.
        val width = le_2.a(barcodeProvider.context, barcodeProvider.context.resources.getDimension(R.dimen.barcode_width).toInt())
        val height = le_2.a(barcodeProvider.context, barcodeProvider.context.resources.getDimension(R.dimen.barcode_height).toInt())

        // Generate a barcode.
        val bitMatrix = i_2().a(barcode, vm.a_2.CODE_128, width, height, null)
        val createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)

        // Give every pixel on the bitmap either the bar or the background colour, depending on the generated barcode.
        for (x in 0 until width) {
            for (y in 0 until height) {
                // The androidx set operator calls setPixel, so a 600 by 150 bitmap needs 90,000
                // matrix lookups and writes.
                createBitmap[x, y] = if (bitMatrix.b(x, y)) colorModuleOn else colorModuleOff
            }
        }
        if (createBitmap != null) {
            barcodeImage.setImageBitmap(createBitmap)
        }
    }

    override fun getLayout(): Int = R.layout.item_barcode

    override fun createBinding(view: View) = ConstrainedImageBinding.bind(view)

    data class BarcodeItemViewState(val barcodeContent: String)
}
