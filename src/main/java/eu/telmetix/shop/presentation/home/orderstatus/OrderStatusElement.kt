/*
 * A custom ConstraintLayout that inflates a merge layout into itself and binds its child views
 * once, at construction. It then shows or hides three of those views from boolean XML attributes.
 * Clicks on the order call-to-action reach callers through ctaIntents, which forwards the stream
 * of the viewOrder link. The nested data classes hold the order status view state and are
 * Parcelable: each writes its fields in a fixed order that its Parcel constructor reads back in
 * the same order. A companion extension restyles an existing binding's progress bar and labels
 * into a completed look.
 */
package eu.telmetix.shop.presentation.home.orderstatus

import android.content.Context
import android.content.res.TypedArray
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.xwray.groupie.GroupieViewHolder as ActionEvent
import ls.ActionRelay
import app.bindings.OrderStatusElementBinding
import eu.telmetix.designsystem.atoms.links.CtaLinkAtom
import eu.telmetix.shop.R
import io.reactivex.rxjava3.core.Observable as IntentFlow
import app.order2.ShipmentStatus
import views.setVisible

/**
 * Only the two-argument constructor exists, so this suits inflation from XML; the default style
 * attribute is fixed at 0.
 */
class OrderStatusElement(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {
    /**
     * Assigned in init before setAttributes runs, which matters because setAttributes reads it.
     */
    val binding: OrderStatusElementBinding
    val pendingActions: ActionRelay<ActionEvent> = ActionRelay()

    init {
        // With a root given, inflate attaches the merge layout's children to this element and
        // returns the root, so view here is this element itself.
        val view = LayoutInflater.from(context).inflate(R.layout.merge_order_status, this)

        // Fails fast with the resource name of a missing ID rather than putting a null into the
        // binding.
        fun <T : View> requireView(id: Int): T =
            view.findViewById(id)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        // Arguments are positional, so their order must match the binding's constructor. Swapping
        // two views of the same type would still compile and bind the wrong views.
        binding = OrderStatusElementBinding(
            view,
            requireView(R.id.button_order_status_track_and_trace),
            requireView(R.id.hack_margin_bottom),
            requireView(R.id.seekbar),
            requireView(R.id.seekbarText1),
            requireView(R.id.seekbarText2),
            requireView(R.id.seekbarText3),
            requireView(R.id.seekbarText4),
            requireView(R.id.seekbarWithTruck),
            requireView(R.id.text_order_status_description_body),
            requireView(R.id.text_order_status_description_title),
            requireView(R.id.text_ordered_on_date),
            requireView(R.id.text_your_recent_order),
            requireView(R.id.viewOrder),
            requireView(R.id.view_order_status_description_container),
            requireView(R.id.view_order_status_description_product_container),
            requireView(R.id.viewProductOrderList)
        )

        // Without attrs, as when the element is built in code, all three views keep the visibility
        // the layout gives them.
        attrs?.let {
            val arr = context.obtainStyledAttributes(it, R.styleable.OrderStatusElement)
            setAttributes(arr)
        }
    }

    val ctaIntents: IntentFlow<CtaLinkAtom.Intent.Click>
        get() = binding.viewOrder.intents

    // Indices into R.styleable.OrderStatusElement
    private fun setAttributes(arr: TypedArray) {
        // Each flag defaults to false, so an attribute left out of the XML makes setVisible
        // receive false for its view.
        binding.textYourRecentOrder.setVisible(
            arr.getBoolean(
                2,
                false
            )
        )

        binding.textOrderedOnDate.setVisible(
            arr.getBoolean(
                3,
                false
            )
        )

        binding.viewOrder.setVisible(
            arr.getBoolean(
                1,
                false
            )
        )
    }


    /**
     * A plain snapshot of one order for display; it holds data only and keeps no reference to the
     * view.
     */
    data class OrderStatusElementViewState(
        val orderId: String,
        val orderedByDate: String,
        val orderStatus: ShipmentStatus,
        val deliveryInformation: DeliveryInformationPresentation?,
        val deliveryDescription: DeliveryDescriptionPresentation?,
        val deliveryStartDay: String?,
        val deliveryStartTime: String?,
        val deliveryEndTime: String?,
        val trackAndTraceUrl: String?,
        val productList: ArrayList<ProductOrderStatusElement>,
        val isProductTitleColorPrimary: Boolean
    ) : Parcelable {
        /**
         * Reads fields in exactly the order writeToParcel writes them. The !! on required strings
         * throws if the parcel does not hold what writeToParcel put there. enumValueOf throws if
         * the stored status name is not a ShipmentStatus constant.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            enumValueOf(parcel.readString()!!),
            if (parcel.readInt() == 0) null else DeliveryInformationPresentation(parcel),
            if (parcel.readInt() == 0) null else DeliveryDescriptionPresentation(parcel),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { size ->
                ArrayList<ProductOrderStatusElement>(size).apply {
                    // The list is allocated with the written size as capacity. For two products
                    // the parcel holds 2, then each product's six fields, and two repeats rebuild
                    // them.
                    repeat(size) { add(ProductOrderStatusElement(parcel)) }
                }
            },
            parcel.readInt() != 0
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(orderId)
            parcel.writeString(orderedByDate)
            parcel.writeString(orderStatus.name)
            // A 0 or 1 flag comes before each nullable nested object so the reader knows whether
            // to construct it; for null, only the 0 is written.
            if (deliveryInformation == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                deliveryInformation.writeToParcel(parcel, flags)
            }

            if (deliveryDescription == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                deliveryDescription.writeToParcel(parcel, flags)
            }

            parcel.writeString(deliveryStartDay)
            parcel.writeString(deliveryStartTime)
            parcel.writeString(deliveryEndTime)
            parcel.writeString(trackAndTraceUrl)
            // The size goes first so the reader knows how many elements follow; an empty list
            // writes just 0.
            parcel.writeInt(productList.size)
            for (product in productList) {
                product.writeToParcel(parcel, flags)
            }
            // The Boolean is stored as an int, 1 for true and 0 for false, matching the readInt()
            // != 0 check on read.
            parcel.writeInt(if (isProductTitleColorPrimary) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The companion named CREATOR provides the static CREATOR field that the Android framework
         * looks up to rebuild instances from a Parcel.
         */
        companion object CREATOR : Parcelable.Creator<OrderStatusElementViewState> {
            override fun createFromParcel(parcel: Parcel): OrderStatusElementViewState {
                return OrderStatusElementViewState(parcel)
            }

            override fun newArray(size: Int): Array<OrderStatusElementViewState?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class DeliveryInformationPresentation(
        val trackAndTraceUrl: String?,
        val isTelmetixDelivery: Boolean?
    ) : Parcelable {
        /**
         * A nullable Boolean takes one int when null and two otherwise. Null is stored as [0],
         * true as [1,1] and false as [1,0]. The first read decides whether the second read happens
         * at all.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(trackAndTraceUrl)
            // The let branch returns Unit, not null, so the run fallback executes only when the
            // value is null.
            isTelmetixDelivery?.let {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            } ?: kotlin.run {
                parcel.writeInt(0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<DeliveryInformationPresentation> {
            override fun createFromParcel(parcel: Parcel): DeliveryInformationPresentation {
                return DeliveryInformationPresentation(parcel)
            }

            override fun newArray(size: Int): Array<DeliveryInformationPresentation?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class DeliveryDescriptionPresentation(
        val description: String,
        val subDescription: String,
        val htmlDescription: String,
        val htmlSubDescription: String
    ) : Parcelable {
        /**
         * All four strings are required, so a null read from the parcel throws at the !!.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(description)
            parcel.writeString(subDescription)
            parcel.writeString(htmlDescription)
            parcel.writeString(htmlSubDescription)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<DeliveryDescriptionPresentation> {
            override fun createFromParcel(parcel: Parcel): DeliveryDescriptionPresentation {
                return DeliveryDescriptionPresentation(parcel)
            }

            override fun newArray(size: Int): Array<DeliveryDescriptionPresentation?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class ProductOrderStatusElement(
        val productId: String,
        val productName: String,
        val productImageUrl: String,
        val productQuantity: Int,
        val productSalesPrice: String?,
        val productManualUrl: String?
    ) : Parcelable {
        /**
         * Quantity is a plain int that sits between the three required strings and the two
         * optional ones, in the same position writeToParcel uses.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(productId)
            parcel.writeString(productName)
            parcel.writeString(productImageUrl)
            parcel.writeInt(productQuantity)
            parcel.writeString(productSalesPrice)
            parcel.writeString(productManualUrl)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ProductOrderStatusElement> {
            override fun createFromParcel(parcel: Parcel): ProductOrderStatusElement {
                return ProductOrderStatusElement(parcel)
            }

            override fun newArray(size: Int): Array<ProductOrderStatusElement?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object {
        /**
         * The progress value the completed style sets on the seekbar.
         */
        const val DEFAULT_STATE = 0
        /**
         * Resets the seekbar to DEFAULT_STATE, hides the truck variant and swaps the thumb for a
         * filled check mark. It styles the first label as emphasis and the other three as
         * secondary. Only the binding it is called on changes. Because it is a member extension in
         * the companion, callers need the companion in scope to use it.
         */
        fun OrderStatusElementBinding.applyCompletedStyle() {
            seekbar.setProgress(DEFAULT_STATE.toFloat())
            seekbarWithTruck.setVisibility(View.GONE)
            seekbar.setThumbDrawable(root.context.getDrawable(R.drawable.ic_circle_check_mark_blue_filled))
            seekbarText1.setTextAppearance(R.style.OrderStatus_Emphasis)
            seekbarText2.setTextAppearance(R.style.OrderStatus_Secondary)
            seekbarText3.setTextAppearance(R.style.OrderStatus_Secondary)
            seekbarText4.setTextAppearance(R.style.OrderStatus_Secondary)
        }
    }
}
