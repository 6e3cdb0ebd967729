/*
 * A call-to-action link view that inflates a text and an arrow image into itself. Its text can
 * come from the XML attribute at construction, from the text property, or from bindViewState.
 * bindViewState also hides the arrow and recolours text and arrow with one of two colours, both
 * resolved once at construction, according to the CtaLinkStyle. Clicks anywhere on the view are
 * exposed as an Observable of Intent.Click for callers to subscribe to.
 */
package eu.telmetix.designsystem.atoms.links

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.attributes.AttributeIds
import com.google.android.gms.internal.ads.ki3
import databinding.CtaLinkBinding
import eu.telmetix.designsystem.TextAndResourceArgumentException
import eu.telmetix.shop.R
import extensions.setVisible
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import io.reactivex.rxjava3.core.Observable
import com.jakewharton.rxbinding4.view.clicks

class CtaLinkAtom constructor(context: Context, attr: AttributeSet?) : LinearLayout(context, attr, defaultValue) {
    private val binding: CtaLinkBinding = CtaLinkBinding.inflate(LayoutInflater.from(context), this)
    private val colorInverted = ki3.e(this, R.attr.colorTypographyLinkInverted)
    private val color = ki3.e(this, R.attr.colorTypographyLink)

    init {
        attr?.let {
            // Index 0 of the ctaLinkAtom styleable array is read as the link text. The array is
            // recycled before the text is assigned, and a missing attribute leaves the inflated
            // text as it is.
            val array = context.obtainStyledAttributes(it, AttributeIds.ctaLinkAtom)
            val text = array.getString(0)
            array.recycle()
            text?.let { txt -> this@CtaLinkAtom.text = txt }
        }
    }

    fun bindViewState(viewState: CtaLinkViewState) = with(viewState) {

        // Text and textRes are exclusive: passing both throws before any view is touched, and
        // passing neither keeps the current text.
        if (text != null && textRes != null) throw TextAndResourceArgumentException()

        text?.let { binding.textView.text = it }
        textRes?.let { binding.textView.setText(it) }

        // Hiding the arrow gives the text wrap-content params with zero margins, then hides the
        // image.
        if (!showArrow) {
            val lay = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            lay.setMargins(0,0,0,0)
            binding.textView.layoutParams = lay
            binding.imageView.setVisible(false)
        }

        if (style == CtaLinkStyle.Inverted) {
            binding.textView.setTextColor(colorInverted)
            binding.imageView.setColorFilter(colorInverted)
        } else if (style == CtaLinkStyle.Plain) {
            binding.textView.setTextColor(color)
            binding.imageView.setColorFilter(color)
        }
    }


    var text: CharSequence
        get() = binding.textView.text
        set(value) {
            binding.textView.text = value
        }

    /**
     * Every read builds a new Observable that maps each view click to the single Click object.
     */
    val intents: Observable<Intent.Click>
        get() = ObservableMap(this.clicks()) { Intent.Click }


    sealed class Intent {
        object Click : Intent()
    }

    companion object{
        const val defaultValue = 0
    }
}
