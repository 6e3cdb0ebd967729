/*
 * Custom ConstraintLayout that inflates a merge layout into itself and shows an empty-state image,
 * title and message taken from a parcelable view state. Each render call picks the image by theme,
 * slides the image in horizontally with an overshoot animation, and sets both texts from string
 * resources. Because the view state is Parcelable, it can be nested inside a host's saved state.
 */
package eu.telmetix.shop.presentation.wishlist

import android.animation.LayoutTransition
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.OvershootInterpolator
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.databinding.MergeContentEmptyBinding
import kotlinx.parcelize.Parcelize
import theme.AppTheme
import theme.ChristmasTheme
import theme.BlackFridayTheme
import theme.DefaultTheme
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Displays a message when the content of something is empty.
 */
class EmptyContentOrganism(
    context: Context,
    attrs: AttributeSet,
) : ConstraintLayout(context, attrs, 0) {

    private val disposables = CompositeDisposable()
    val binding: MergeContentEmptyBinding

    init {
        // Passing this view as the parent attaches the merge layout's children directly to this
        // ConstraintLayout, without an extra wrapper.
        binding = MergeContentEmptyBinding.inflate(LayoutInflater.from(context), this)
        // The LayoutTransition animates changes to child visibility and layout inside this view.
        layoutTransition = LayoutTransition()
    }

    override fun onDetachedFromWindow() {
        disposables.clear()
        super.onDetachedFromWindow()
    }

    /**
     * The default and Black Friday themes use the same empty-list drawable; only the Christmas theme shows
     * a different image.
     */
    fun render(viewState: ViewState) {
        binding.viewImageEmpty.setImageDrawable(
            context.getDrawable(
                when (viewState.appTheme) {
                    is DefaultTheme -> R.drawable.empty_wishlist
                    is ChristmasTheme -> R.drawable.christmas_box
                    is BlackFridayTheme -> R.drawable.empty_wishlist
                },
            ),
        )
        // Moves the image from x = -600 to x = -15 pixels over 450 ms. The overshoot carries it
        // past -15 before it settles, and the animation replays on every render call.
        ObjectAnimator.ofFloat(binding.viewImageEmpty, View.X, -600f, -15f).apply {
            duration = 450
            interpolator = OvershootInterpolator()
            start()
        }
        binding.viewTextEmptyTitle.setText(
            viewState.titleRes,
        )
        binding.viewTextEmptyMessage.setText(
            viewState.messageRes,
        )
    }

    /**
     * Parcelize generates the Parcelable implementation from the constructor properties.
     */
    @Parcelize
    data class ViewState(
        val appTheme: AppTheme,
        @StringRes val titleRes: Int,
        @StringRes val messageRes: Int,
    ) : Parcelable
}
