/*
 * Draws an image from either a drawable resource or a URL. Both paths get the same modifier,
 * alignment, scaling and alpha.
 */
@file:JvmName("ImageViewKt")

package app.imageview

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

import coil3.compose.AsyncImage

import app.result2.ResourceOrUrl as ImageViewData

@Composable
fun ImageView(imageViewData: ImageViewData, modifier: Modifier = Modifier, contentScale: ContentScale = ContentScale.Fit, alignment: Alignment = Alignment.Center, alpha: Float = 1F) {

    when (imageViewData) {
        is ImageViewData.ResourceRef -> {
            // The positional arguments are painter, content description, modifier, alignment,
            // scale, alpha and color filter; the null description gives accessibility services
            // nothing to read.
            Image(
                painterResource(imageViewData.drawableRes),
                null,
                modifier,
                alignment,
                contentScale,
                alpha,
                null
            )
        }
        is ImageViewData.UrlRef -> {
            // Coil loads the URL asynchronously, so nothing is drawn until the image arrives.
            AsyncImage(imageViewData.url, null, modifier, alignment = alignment, contentScale = contentScale, alpha = alpha)
        }
    }
}
