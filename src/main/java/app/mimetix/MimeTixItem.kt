/*
 * Renders a Groupie list row that shows a drawable and a plain CTA link, and routes link taps to
 * one of two consumers. bind sets the image from ViewState, the background and the link style. It
 * then wires the tap either to the onLinkClick lambda, when one is given, or to an Rx click stream
 * that pushes EmptyLinkClickState into linkClickInteractions. Subscriptions made in bind are held
 * in disposables and released in unbind.
 */
package app.mimetix

import android.os.Parcelable
import android.view.View
import androidx.annotation.DrawableRes
import app.databinding.ItemMimeTixBinding
import app.ui.confetti.setOnClick
import com.google.android.gms.internal.ads.ki3
import com.jakewharton.rxbinding4.view.clicks
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder
import eu.telmetix.designsystem.atoms.links.CtaLinkStyle
import eu.telmetix.designsystem.atoms.links.CtaLinkViewState
import eu.telmetix.shop.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.PublishSubject
import kotlinx.parcelize.Parcelize

data class MimeTixItem(
    val viewState: ViewState,
    val linkClickInteractions: PublishSubject<LinkClickState>? = null,
    val onLinkClick: (() -> Unit)? = null
) : BindableItem<ItemMimeTixBinding>() {

    /**
     * It is declared in the class body, so it is left out of the data class equals, hashCode and
     * toString; it is cleared on every unbind.
     */
    private val disposables = CompositeDisposable()

    override fun getLayout(): Int = R.layout.item_visit_customer_service

    /**
     * Any two MimeTixItems count as the same item for Groupie's diff, so a new instance updates
     * the existing row in place.
     */
    override fun isSameAs(other: Item<*>): Boolean = other is MimeTixItem

    override fun unbind(holder: GroupieViewHolder<ItemMimeTixBinding>) {
        super.unbind(holder)
        disposables.clear()
    }

    override fun bind(viewBinding: ItemMimeTixBinding, position: Int) {
        with(viewBinding) {
            viewMimeTixImage.setImageDrawable(root.context.getDrawable(viewState.imageRes))
            rootLayout.setBackgroundColor(ki3.e(root, R.attr.colorBackground))

            viewMimeTixLink.bindViewState(
                CtaLinkViewState(
                    style = CtaLinkStyle.Plain
                )
            )

            // The lambda takes precedence. When both the lambda and the subject are null, the
            // click subscription is still made but emits nothing.
            if (onLinkClick != null) {
                viewMimeTixLink.setOnClick { onLinkClick.invoke() }
            } else {
                viewMimeTixLink.clicks()
                    .subscribe {
                        linkClickInteractions?.onNext(LinkClickState.EmptyLinkClickState)
                    }
                    .addTo(disposables)
            }
        }
    }

    override fun initializeViewBinding(view: View): ItemMimeTixBinding =
        ItemMimeTixBinding.bind(view)

    @Parcelize
    data class ViewState(
        @DrawableRes val imageRes: Int
    ) : Parcelable

    sealed class LinkClickState {

        object EmptyLinkClickState : LinkClickState()
    }
}
