/*
 * Shows a titled list of accessory group cards with a show-all link, driven by an
 * AccessoriesViewModel. On attach it observes the view model's state, pushes a starting state (the
 * saved one if present, otherwise the bound currentViewState) and subscribes two relays: card taps
 * become AccessoryGroupClicked intents, and every intent is handed to handleIntent. Each render
 * stores the state in currentViewState, which the tap mapping reads later. Detach clears the
 * subscriptions and the observer, so viewModel and currentViewState must be set before the view is
 * attached.
 */
package eu.telmetix.shop.presentation.product.accessories

import accessories.AccessoriesClickListener
import accessories.AccessoryVisualEntrance
import accessories.CardGapItemDecoration
import accessories.PageOrigin
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.jakewharton.rxrelay3.PublishRelay
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.bindings.InflaterLayoutProductAccessories
import eu.telmetix.designsystem.atoms.links.CtaLinkViewState

class AccessoriesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Kept as a field so that onDetachedFromWindow removes the same instance that was registered.
     */
    lateinit var observer: Observer<ViewState>
    /**
     * Must be set before attach whenever viewModel is non-null, because onAttachedToWindow reads
     * it and an unset lateinit throws.
     */
    lateinit var currentViewState: ViewState
    val binding = InflaterLayoutProductAccessories.inflate(LayoutInflater.from(context), this, true)

    var viewModel: AccessoriesViewModel? = null
    val intents = PublishRelay.create<Intent>()
    /**
     * Shared with every AccessoryGroupItem built in render, so taps on any card arrive here.
     */
    val itemClicks = PublishRelay.create<AccessoryGroupItem.ItemClicked>()

    val disposables = CompositeDisposable()

    val adapter = GroupAdapter<GroupieViewHolder>().apply {
        binding.accessoryList.addItemDecoration(CardGapItemDecoration())
        binding.accessoryList.adapter = this
        binding.showAllAccessories.setOnClickListener(AccessoriesClickListener(this@AccessoriesView))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // A fresh observer is made on each attach, and the field is replaced to match it.
        observer = Observer(::render)

        viewModel?.apply {
            // observeForever is not tied to a lifecycle owner, so only the removal in
            // onDetachedFromWindow stops updates.
            state.observeForever(observer)

            // A state kept in the saved state handle takes precedence over the bound one
            var restoredViewState: ViewState? = currentViewState
            // If the key exists, its value replaces the bound state even when it is null, and then
            // no state is pushed.
            if (savedStateHandle.contains("KEY_STATE")) {
                restoredViewState = savedStateHandle.get<ViewState>("KEY_STATE")
            }

            restoredViewState?.let { setState(it) }

            // Reads currentViewState at tap time, so index and length refer to the list as last
            // rendered.
            val itemClickObserver = itemClicks.subscribe(
                { click ->
                    val groups = currentViewState.accessoryGroups
                    // The group's position comes from indexOf on the current list, so it is -1 if
                    // the group is no longer there. For example, with three groups, tapping the
                    // second gives index 1 and listLength 3.
                    val group = click.item.viewState
                    // This is the same relay subscribed below, so each tap intent reaches
                    // handleIntent.
                    intents.accept(
                        Intent.AccessoryGroupClicked(
                            productId = currentViewState.productId,
                            title = group.title,
                            slug = group.id,
                            index = groups.indexOf(group),
                            listLength = groups.size,
                            productLineName = currentViewState.productLineName,
                            numberOfItems = group.numberOfItems,
                        )
                    )
                },
            )
            // Added to disposables so the detach cleanup ends this subscription.
            disposables.add(itemClickObserver)

            val intentObserver = intents.subscribe { handleIntent(it) }
            disposables.add(intentObserver)
        }
    }

    override fun onDetachedFromWindow() {
        // clear, unlike dispose, leaves the container usable, so a later reattach can add new
        // subscriptions.
        disposables.clear()
        viewModel?.state?.removeObserver(observer)
        super.onDetachedFromWindow()
    }

    /**
     * The state is stored before the cards are rebuilt, so later taps map against the list
     * actually shown.
     */
    private fun render(viewState: ViewState) {
        currentViewState = viewState
        binding.title.text = viewState.title
        binding.showAllAccessories.bindViewState(viewState.ctaLink)
        // Groupie diffs the new items against the old ones, matching cards by
        // AccessoryGroupItem.isSameAs.
        adapter.update(viewState.accessoryGroups.map { AccessoryGroupItem(it, itemClicks) })
    }

    /**
     * Parcelable so it can be kept in the saved state handle under KEY_STATE.
     */
    data class ViewState(
        val accessoryGroups: List<AccessoryVisualEntrance>,
        val title: String,
        val productLineName: String?,
        val productId: String,
        val ctaLink: CtaLinkViewState,
        val screenHost: PageOrigin,
    ) : Parcelable {

        override fun describeContents() = 0

        /**
         * The write order here must match the read order in createFromParcel: group count, groups,
         * title, productLineName, productId, ctaLink and host name. For example, two groups write
         * the int 2 followed by two group blocks.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(accessoryGroups.size)
            for (group in accessoryGroups) {
                group.writeToParcel(dest, flags)
            }
            dest.writeString(title)
            dest.writeString(productLineName)
            dest.writeString(productId)
            dest.writeParcelable(ctaLink, flags)
            // The enum is stored by name, and valueOf on read throws if that name no longer
            // exists.
            dest.writeString(screenHost.name)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ViewState> {

                override fun createFromParcel(parcel: Parcel): ViewState {
                    // The count comes first so the reader knows how many group entries follow.
                    val size = parcel.readInt()
                    val accessoryGroups = ArrayList<AccessoryVisualEntrance>(size)
                    for (index in 0 until size) {
                        accessoryGroups.add(AccessoryVisualEntrance.CREATOR.createFromParcel(parcel))
                    }
                    // Kotlin evaluates the arguments in the order they are written, which matches
                    // the write order. The non-null fields are asserted with !! when read.
                    return ViewState(
                        accessoryGroups = accessoryGroups,
                        title = parcel.readString()!!,
                        productLineName = parcel.readString(),
                        productId = parcel.readString()!!,
                        ctaLink = parcel.readParcelable<CtaLinkViewState>(ViewState::class.java.classLoader)!!,
                        screenHost = PageOrigin.valueOf(parcel.readString()!!)
                    )
                }

                override fun newArray(size: Int): Array<AccessoriesView.ViewState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Implemented by the fragment assigned to AccessoriesViewModel.navigator, which casts it to
     * this type.
     */
    interface Navigator {
        fun navigateToProduct(id: String, productCode: String, slug: String)
        fun navigateToAllAccessories(productId: String, productTitle: String?)
    }

    /**
     * Both cases are handled in AccessoriesViewModel.handleIntent, which tracks an event and then
     * navigates.
     */
    sealed class Intent {
        data class AccessoryGroupClicked(
            val productId: String,
            val title: String,
            val slug: String,
            val index: Int,
            val listLength: Int,
            val productLineName: String?,
            val numberOfItems: Int,
        ) : Intent()

        data class ViewAllAccessoriesClicked(
            val productId: String,
            val deviceName: String?,
        ) : Intent()
    }
}
