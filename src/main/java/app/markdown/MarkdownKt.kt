/*
 * Renders a markdown string in Compose by hosting a ClickableTextView in AndroidView. A Markwon
 * renderer is built once from image loading, syntax highlighting, theme spacing, theme link
 * colors, optional linkify and TextStylePlugin. ClickableLinkViewFactory creates the view, and
 * MarkdownTextStyler, as the update step, styles it and sets the markdown. The local content color
 * is the fallback for both text and link color.
 */
package app.markdown

import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.util.TypedValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import app.highlight.HighlightPlugin
import app.images.ImageLoaderPlugin
import app.images.ImageRequestProvider
import app.markdownext.MarkdownPlugin
import app.graphics.d1_2
import app.graphics.f1_2
import app.ui.r0_2
import androidx.compose.ui.text.TextStyle
import app.imaging.e0_2
import app.imaging.p_2

/**
 * This is a markdown component for Jetpack Compose.
 * @param markdown The markdown content
 * @param modifier The modifier for this component
 * @param color The link color; falls back to the style's color, then to the local content color
 * @param maxLines Maximum number of lines to show
 * @param style Text style applied to the rendered text
 */
@Composable
fun renderMarkdown(
    markdown: String,
    modifier: Modifier = Modifier,
    color: Long,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle,
    textAlignment: Int = 7,
    linkifyEnabled: Boolean = true,
    syntaxHighlightColor: Long = d1_2.d,
    syntaxHighlightTextColor: Long = d1_2.i,
    backgroundColor: Long = d1_2.h,
    enableLinkClick: Boolean = true,
    onLinkClick: ((String) -> Unit)?,
) {
    val localContentColor = (r0_2.a_6.current as d1_2).a
    val context = LocalContext.current
    // remember has no keys here, so the plugins keep the values from the first composition. Later
    // changes to the highlight colors, textAlignment, linkifyEnabled, backgroundColor or
    // onLinkClick are not picked up.
    val markwon = remember {
        // Image loader with animated image decoding
        val imageLoaderBuilder = s8.f_2.a_2(context)
        val registryBuilder = s8.a_2.a_3()
        val decoderFactories = registryBuilder.e
        // API 28 and later get e0_2.a_2() as the decoder; older versions get p_2.a_2().
        if (SDK_INT >= Build.VERSION_CODES.P) {
            decoderFactories.add(e0_2.a_2())
        } else {
            decoderFactories.add(p_2.a_2())
        }
        imageLoaderBuilder.c = registryBuilder.c()
        // The caches and the call factory are wrapped in lazy, so each one is created only when
        // first read.
        val memoryCache = lazy(s8.c_2(imageLoaderBuilder))
        val diskCache = lazy(s8.d_2(imageLoaderBuilder))
        val callFactory = lazy(s8.e_2.b)
        val components = imageLoaderBuilder.c ?: s8.a_2()
        val imageLoader = s8.g_2(
            imageLoaderBuilder.a,
            imageLoaderBuilder.b,
            memoryCache,
            diskCache,
            callFactory,
            components,
            imageLoaderBuilder.d,
        )

        val markwonBuilder = ih1.e_2(context)
        markwonBuilder.b(HighlightPlugin(f1_2.j(syntaxHighlightColor), f1_2.j(syntaxHighlightTextColor), enableLinkClick))
        markwonBuilder.b(ph1.e_2())
        markwonBuilder.b(ImageLoaderPlugin(imageLoader, ImageRequestProvider(context)))
        markwonBuilder.b(mh1.c_2())

        val density = context.resources.displayMetrics.density
        val themeBuilder = nh1.l_2.a_2()
        themeBuilder.b = -1
        // Adding 0.5 before toInt rounds to the nearest pixel. At density 2.75, 4 dp gives 11.5
        // and so 11 px, and 1 dp gives 3.25 and so 3 px.
        themeBuilder.a = (4 * density + 0.5f).toInt()
        themeBuilder.b = (1 * density + 0.5f).toInt()
        markwonBuilder.b(nh1.a_2(nh1.l_2(themeBuilder)))
        markwonBuilder.b(vh1.a_2(textAlignment))

        val linkValue = TypedValue()
        val linkArray = context.obtainStyledAttributes(linkValue.data, intArrayOf(android.R.attr.textColorLink))
        // Reads textColorLink, which is 0 if unset. Recycling in finally frees the TypedArray even
        // when getColor throws.
        val linkTextColor = try {
            linkArray.getColor(0, 0)
        } finally {
            linkArray.recycle()
        }
        val backgroundValue = TypedValue()
        val backgroundArray = context.obtainStyledAttributes(backgroundValue.data, intArrayOf(android.R.attr.colorBackground))
        val themeBackgroundColor = try {
            backgroundArray.getColor(0, 0)
        } finally {
            backgroundArray.recycle()
        }
        markwonBuilder.b(oh1.d_2(oh1.a_2(linkTextColor, linkTextColor, themeBackgroundColor)))

        if (linkifyEnabled) {
            markwonBuilder.b(ih1.q_2())
        }
        markwonBuilder.b(MarkdownPlugin())
        // TextStylePlugin uses backgroundColor and the style's font size for code spans. When
        // onLinkClick is set, it sends link clicks to that callback.
        markwonBuilder.b(TextStylePlugin(backgroundColor, style, onLinkClick))
        markwonBuilder.a()
    }
    // maxLines is not a key, but MarkdownTextStyler sets maxLines again on every update.
    val factory = remember(color, style, localContentColor) {
        ClickableLinkViewFactory(color, style, localContentColor, maxLines)
    }
    // The update step runs after the view is created and on each recomposition, reapplying the
    // styling and the markdown.
    AndroidView(factory, modifier, MarkdownTextStyler(markwon, markdown, maxLines, style, localContentColor))
}
