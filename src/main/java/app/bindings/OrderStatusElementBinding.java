/*
 * Holds the order status element's views as public final fields so they can be reached without
 * lookups. These are the two seek bars with four step labels, the description title and body, the
 * order date, the track-and-trace button, the order link and the product containers. There is no
 * inflate or bind here: whoever builds it finds the views and passes them to the constructor. The
 * constructor stores each as given and checks none for null, and getRoot hands back the view
 * passed as rootView, typed only as View.
 */
package app.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.warkiz.widget.IndicatorSeekBar;

import eu.telmetix.designsystem.atoms.links.CtaLinkAtom;

/**
 * View binding of OrderStatusElement's merge_order_status layout: one field per view with an id,
 * in the order OrderStatusElement hands them over.
 */
public final class OrderStatusElementBinding implements ViewBinding {
    private final View rootView;
    public final View buttonOrderStatusTrackAndTrace;
    public final View hackMarginBottom;
    public final IndicatorSeekBar seekbar;
    public final TextView seekbarText1;
    public final TextView seekbarText2;
    public final TextView seekbarText3;
    public final TextView seekbarText4;
    public final IndicatorSeekBar seekbarWithTruck;
    public final TextView textOrderStatusDescriptionBody;
    public final TextView textOrderStatusDescriptionTitle;
    public final TextView textOrderedOnDate;
    public final TextView textYourRecentOrder;
    public final CtaLinkAtom viewOrder;
    public final View viewOrderStatusDescriptionContainer;
    public final View viewOrderStatusDescriptionProductContainer;
    public final View viewProductOrderList;

    /**
     * The parameters follow the fields' order one for one. Since many share the type View or
     * TextView, swapping two arguments still compiles and only shows as the wrong view being
     * updated, for example seekbarText2 receiving the view meant for seekbarText3.
     */
    public OrderStatusElementBinding(View rootView, View buttonOrderStatusTrackAndTrace, View hackMarginBottom,
            IndicatorSeekBar seekbar, TextView seekbarText1, TextView seekbarText2, TextView seekbarText3,
            TextView seekbarText4, IndicatorSeekBar seekbarWithTruck, TextView textOrderStatusDescriptionBody,
            TextView textOrderStatusDescriptionTitle, TextView textOrderedOnDate, TextView textYourRecentOrder,
            CtaLinkAtom viewOrder, View viewOrderStatusDescriptionContainer,
            View viewOrderStatusDescriptionProductContainer, View viewProductOrderList) {
        this.rootView = rootView;
        this.buttonOrderStatusTrackAndTrace = buttonOrderStatusTrackAndTrace;
        this.hackMarginBottom = hackMarginBottom;
        this.seekbar = seekbar;
        this.seekbarText1 = seekbarText1;
        this.seekbarText2 = seekbarText2;
        this.seekbarText3 = seekbarText3;
        this.seekbarText4 = seekbarText4;
        this.seekbarWithTruck = seekbarWithTruck;
        this.textOrderStatusDescriptionBody = textOrderStatusDescriptionBody;
        this.textOrderStatusDescriptionTitle = textOrderStatusDescriptionTitle;
        this.textOrderedOnDate = textOrderedOnDate;
        this.textYourRecentOrder = textYourRecentOrder;
        this.viewOrder = viewOrder;
        this.viewOrderStatusDescriptionContainer = viewOrderStatusDescriptionContainer;
        this.viewOrderStatusDescriptionProductContainer = viewOrderStatusDescriptionProductContainer;
        this.viewProductOrderList = viewProductOrderList;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
