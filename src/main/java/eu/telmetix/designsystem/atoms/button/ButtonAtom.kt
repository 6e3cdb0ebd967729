/*
 * Button view that renders a ButtonModel and reports clicks. bind shows or hides the view, checks
 * that text and textRes are not both set, and fills in the text, icon and loader. It picks the
 * text color, background and loader color from the type's style and the model state. It also
 * stores buttonType, which intents attaches to each click.
 */
package eu.telmetix.designsystem.atoms.button

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.views.bindings.ButtonAtomBinding
import com.google.android.gms.internal.ads.ki3
import eu.telmetix.designsystem.TextAndResourceArgumentException
import eu.telmetix.shop.R
import extensions.setVisible
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import io.reactivex.rxjava3.core.Observable
import com.jakewharton.rxbinding4.view.clicks

open class ButtonAtom @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @StyleRes defStyleAttr: Int = DEFAULT_STYLE,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = ButtonAtomBinding.inflate(
        LayoutInflater.from(context),
        this,
    )

    /**
     * Only bind sets this. intents reads it on every click, so bind must run before the first
     * click arrives.
     */
    lateinit var buttonType: ButtonType

    init {
        // Skipped in the layout editor, so the minimum sizes are not applied there.
        if (!this.isInEditMode) {
            this.minHeight = resources.getDimensionPixelSize(R.dimen.atom_button_min_height)
            this.minWidth = resources.getDimensionPixelSize(R.dimen.atom_button_min_width)
        }
    }

    /**
     * Each read builds a new stream that maps every click to a ClickIntent. The ClickIntent uses
     * buttonType as it is at the moment of the click.
     */
    val intents: Observable<ButtonIntent.ClickIntent>
        get() {
            val intentFlow = this.clicks()

            return ObservableMap(intentFlow) { ButtonIntent.ClickIntent(buttonType) }
        }

    fun bind(model: ButtonModel?) {
        // A null model hides the button and leaves its earlier content in place.
        this.isVisible = model != null
        if (model == null) {
            return
        }
        // This destructuring is positional, so it depends on the component order of ButtonModel.
        val (type, textRes, text, icon, state, color) = model
        this.buttonType = type

        // buttonType and visibility are already updated before this check, so a rejected model
        // still leaves those two changes behind.
        if (text != null && textRes != null) {
            throw TextAndResourceArgumentException()
        }

        val textView = binding.atomButtonText
        val loadingView = binding.atomButtonLoader
        val imageView = binding.atomButtonImage

        val isTextViewVisible = textRes != null || text != null
        textView.setVisible(isTextViewVisible)
        textRes?.let { textView.setText(it) }
        text?.let { textView.text = it }

        imageView.setVisible(icon != null)
        icon?.let { imageView.setImageResource(it) }

        // Only DEFAULT is clickable and enabled. LOADING and DISABLED both block input, and
        // LOADING also shows the loader.
        this.isClickable = state == ButtonModel.ButtonState.DEFAULT
        this.isEnabled = state == ButtonModel.ButtonState.DEFAULT
        loadingView.setVisible(state == ButtonModel.ButtonState.LOADING)

        @AttrRes val textColorAttr = when (type.style) {
            ButtonModel.ButtonStyle.PRIMARY -> when (state) {
                ButtonModel.ButtonState.DEFAULT -> R.attr.colorTypographyPrimaryButton
                ButtonModel.ButtonState.LOADING -> R.attr.colorTypographyPrimaryButtonLoading
                ButtonModel.ButtonState.DISABLED -> R.attr.colorTypographyPrimaryButtonDisabled
            }
            // This reads the isEnabled value set above. As a result, SECONDARY uses the disabled
            // text color for both LOADING and DISABLED.
            ButtonModel.ButtonStyle.SECONDARY -> if (isEnabled) {
                R.attr.colorTypographySecondaryButtonEnabled
            } else {
                R.attr.colorTypographySecondaryButtonDisabled
            }
            ButtonModel.ButtonStyle.ORDER -> when (state) {
                ButtonModel.ButtonState.DEFAULT -> R.attr.colorTypographyOrderButton
                ButtonModel.ButtonState.LOADING -> R.attr.colorTypographyOrderButtonLoading
                ButtonModel.ButtonState.DISABLED -> R.attr.colorTypographyOrderButtonDisabled
            }
            ButtonModel.ButtonStyle.SUBSCRIPTION -> when (state) {
                ButtonModel.ButtonState.DEFAULT -> R.attr.colorTypographySubscriptionButton
                ButtonModel.ButtonState.LOADING -> R.attr.colorTypographySubscriptionButtonLoading
                ButtonModel.ButtonState.DISABLED -> R.attr.colorTypographySubscriptionButtonDisabled
            }
        }
        val textColor = ki3.e(this, textColorAttr)

        // Only SECONDARY has a separate background for each state. The other styles use one
        // drawable for every state.
        val backgroundRes = when (type.style) {
            ButtonModel.ButtonStyle.PRIMARY -> R.drawable.bg_button_primary
            ButtonModel.ButtonStyle.SECONDARY -> when (state) {
                ButtonModel.ButtonState.DEFAULT -> R.drawable.bg_button_secondary
                ButtonModel.ButtonState.LOADING -> R.drawable.bg_button_secondary_loading
                ButtonModel.ButtonState.DISABLED -> R.drawable.bg_button_secondary_disabled
            }

            ButtonModel.ButtonStyle.ORDER -> R.drawable.bg_button_order
            ButtonModel.ButtonStyle.SUBSCRIPTION -> R.drawable.bg_button_subscription
        }
        setBackgroundResource(backgroundRes)

        @AttrRes val loadingBarColorAttr = when (type.style) {
            ButtonModel.ButtonStyle.PRIMARY -> R.attr.colorPrimaryButtonLoaderBar
            ButtonModel.ButtonStyle.SECONDARY -> R.attr.colorSecondaryButtonLoaderBar
            ButtonModel.ButtonStyle.ORDER -> R.attr.colorOrderButtonLoaderBar
            ButtonModel.ButtonStyle.SUBSCRIPTION -> R.attr.colorSubscriptionButtonLoaderBar
        }
        val loadingBarColor = ki3.e(this, loadingBarColorAttr)
        loadingView.setBackgroundColor(loadingBarColor)

        textView.setTextColor(textColor)
        // Bold is derived from the current typeface, so the font family the text already has is
        // kept.
        textView.typeface = Typeface.create(textView.typeface, Typeface.BOLD)
        // The icon takes the model's color attribute when one is given, and otherwise the same
        // color as the text.
        imageView.setColorFilter(color?.let { ki3.e(this, it) } ?: textColor)
    }

    companion object {
        /**
         * 0 means no default style attribute is applied. LoadingView also compares visibility
         * against this value.
         */
        @StyleRes
        const val DEFAULT_STYLE = 0
    }
}
