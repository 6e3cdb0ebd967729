/*
 * Adapts a site map CTA into a Groupie list row. bind configures the row's SiteMapCtaComponent and
 * forwards its click intents to the optional handler. unbind disposes those subscriptions, so a
 * recycled row stops calling this item's handler.
 */
package eu.telmetix.shop.selretec.presentation.components

import android.view.View
import app.article.block.SiteMapCtaViewData
import app.binding2.SiteMapCtaBinding
import app.presentation.compose.CtaLambda
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder
import eu.telmetix.shop.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.ofType

class SiteMapCtaListItem(
    private val siteMapCtaViewData: SiteMapCtaViewData,
    private val clickHandler: CtaLambda?
) : BindableItem<SiteMapCtaBinding>() {
    private val disposables = CompositeDisposable()

    override fun getLayout() = R.layout.item_site_map_list

    override fun unbind(viewHolder: GroupieViewHolder<SiteMapCtaBinding>) {
        // Clearing here ends every subscription made in bind. Without it, a reused view would also
        // fire the handlers of earlier items.
        disposables.clear()
        super.unbind(viewHolder)
    }

    override fun initializeViewBinding(view: View) =
        SiteMapCtaBinding.bind(view)

    override fun bind(binding: SiteMapCtaBinding, position: Int) {
        val siteMapCta = binding.ctaTwo
        // bind must run before intents is read, because intents reads the component's lateinit
        // data.
        binding.ctaTwo.bind(siteMapCtaViewData)
        siteMapCta.intents
            .ofType<SiteMapCtaIntent.LinkClicked>()
            .subscribe { clickHandler?.invoke(it) }
            .addTo(disposables)
    }
}
