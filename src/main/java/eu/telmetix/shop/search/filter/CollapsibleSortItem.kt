/*
 * Renders a collapsible sort section in a Groupie list and turns user taps into sort intents. The
 * immutable ViewState drives bind: it sets the title, shows or hides the nested option list,
 * rotates the chevron and fills the nested adapter with one SortOptionItem per option. Taps on the
 * row and on any option are pushed into the caller's sortIntents subject. The option-click
 * subscription is held in disposables, which unbind clears.
 */
package eu.telmetix.shop.search.filter

import android.os.Parcelable
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

import app.binding3.CollapsibleSortBinding

import eu.telmetix.shop.R

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.PublishSubject

import kotlinx.parcelize.Parcelize

import io.reactivex.rxjava3.kotlin.addTo

import search.SortOrder

import app.search.ui.SortOptionItem

import views.setVisible

/**
 * sortIntents comes from the caller, so every intent this item emits reaches subscribers outside
 * it.
 */
class CollapsibleSortItem(
    private val viewState: ViewState,
    private val sortIntents: PublishSubject<SortIntent>
) : BindableItem<CollapsibleSortBinding>() {

    @Parcelize
    data class ViewState(
        val title: String,
        val isExpanded: Boolean,
        val values: List<SortOptionItem.ViewState>,
    ) : Parcelable

    abstract class SortIntent {
        object EmptySortIntent : SortIntent()
        data class SortOptionClicked(val sortOption: SortOrder) : SortIntent()
    }

    /**
     * Each nested SortOptionItem gets this subject, and bind forwards its events to sortIntents.
     */
    private val optionClicks: PublishSubject<SortOptionItem.OptionClicked> = PublishSubject.create()
    private val adapter: GroupAdapter<GroupieViewHolder> = GroupAdapter()
    override fun getLayout(): Int = R.layout.item_collapsible_sort

    /**
     * Holds the subscription made in bind so unbind can drop it before the view holder is reused.
     */
    private val disposables = CompositeDisposable()

    override fun unbind(viewHolder: com.xwray.groupie.viewbinding.GroupieViewHolder<CollapsibleSortBinding>) {
        disposables.clear()
        super.unbind(viewHolder)
    }

    override fun bind(viewBinding: CollapsibleSortBinding, position: Int) {
        val chevron = viewBinding.chevron
        val optionValues = viewBinding.optionValues
        optionValues.adapter = adapter

        val title = viewBinding.title
        title.text = viewState.title
        val expanded = viewState.values
        val isExpanded = viewState.isExpanded

        optionValues.setVisible(isExpanded)
        // The chevron points one way when expanded (270 degrees) and the other way when collapsed
        // (90 degrees).
        if (isExpanded) {
            chevron.rotation = 270F
        } else {
            chevron.rotation = 90F
        }

        // A tap anywhere on the row emits EmptySortIntent, which carries no sort option.
        viewBinding.root.setOnClickListener {
            sortIntents.onNext(SortIntent.EmptySortIntent)
        }

        // Each option gets the shared optionClicks subject and the total option count, so three
        // options yield three items, each given 3.
        adapter.update(
            expanded.map {
                SortOptionItem(it, optionClicks, expanded.size)
            }
        )
        // Maps each option click to SortOptionClicked with its sort order. Without the clear in
        // unbind, every rebind would add another forwarding subscription and duplicate intents.
        optionClicks.doOnNext {
            sortIntents.onNext(SortIntent.SortOptionClicked(it.sortOption))
        }.subscribe()
            .addTo(disposables)
    }

    override fun initializeViewBinding(view: View): CollapsibleSortBinding {
        // Id of the view being looked up, reported if it is missing
        var missingViewId = R.id.view_chevron
        val chevron: AppCompatImageView? = ViewBindings.findChildViewById(view, R.id.view_chevron)
        if (chevron != null) {
            missingViewId = R.id.view_sort_option_values
            val optionValues: RecyclerView? = ViewBindings.findChildViewById(view, R.id.view_sort_option_values)
            if (optionValues != null) {
                missingViewId = R.id.view_sort_title
                val title: TextView? = ViewBindings.findChildViewById(view, R.id.view_sort_title)
                if (title != null) {
                    // Reached only when all three views exist. The root is cast to
                    // ConstraintLayout, so any other root type fails here.
                    return CollapsibleSortBinding(
                        view as ConstraintLayout,
                        chevron,
                        optionValues,
                        title
                    )
                }
            }
        }

        // missingViewId names the first lookup that failed. For example, if the chevron is found
        // but the option list is absent, the message names view_sort_option_values.
        val missingId = view.resources.getResourceName(missingViewId)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }

    /**
     * Any two CollapsibleSortItems count as the same entry, so an update with new state is treated
     * as a content change of this entry, decided by equals.
     */
    override fun isSameAs(other: Item<*>): Boolean = other is CollapsibleSortItem

    /**
     * Equality uses only viewState and sortIntents. The adapter, the click subject and disposables
     * are ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CollapsibleSortItem) return false
        if (viewState != other.viewState) return false
        if (sortIntents != other.sortIntents) return false
        return true
    }

    override fun hashCode(): Int {
        var result = viewState.hashCode()
        result = 31 * result + sortIntents.hashCode()
        return result
    }

    override fun toString(): String =
        "CollapsibleSortItem(viewState=$viewState, sortIntents=$sortIntents)"

}
