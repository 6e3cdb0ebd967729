/*
 * Binds the product accessories content, a title, an accessory list and a show-all link, to final
 * fields. inflate inflates the layout directly into a required parent and then binds against that
 * parent. bind resolves the three ids through nested checks and throws with the name of the first
 * id that is absent.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.designsystem.atoms.links.CtaLinkAtom;
import eu.telmetix.shop.R;

/**
 * View binding of res/layout/layout_product_accessories.xml (AccessoriesView's content): one field
 * per view with an id.
 */
public final class InflaterLayoutProductAccessories implements ViewBinding {
    private final View rootView;

    public final TextView title;

    public final RecyclerView accessoryList;

    public final CtaLinkAtom showAllAccessories;

    public InflaterLayoutProductAccessories(View rootView, TextView title, RecyclerView accessoryList,
            CtaLinkAtom showAllAccessories) {
        this.rootView = rootView;
        this.title = title;
        this.accessoryList = accessoryList;
        this.showAllAccessories = showAllAccessories;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /** The layout's root is a merge tag, so it is always inflated into [parent]. */
    public static InflaterLayoutProductAccessories inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A null parent is rejected before inflation because the layout's contents can only be
        // added to an existing parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // This two-argument inflate attaches the contents to parent, since parent is non-null
        // here. bind therefore receives parent, and parent becomes the binding's root.
        inflater.inflate(R.layout.layout_product_accessories, parent);
        return bind(parent);
    }

    public static InflaterLayoutProductAccessories bind(View rootView) {
        // id always holds the id of the most recent lookup, so if any of the nested checks fails,
        // the throw below names the view that was not found. For example, if title is found and
        // accessory_list is missing, the message names accessory_list.
        int id = R.id.title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
            id = R.id.accessory_list;
            RecyclerView accessoryList = ViewBindings.findChildViewById(rootView, id);
            if (accessoryList != null) {
                id = R.id.show_all_accessories;
                CtaLinkAtom showAllAccessories = ViewBindings.findChildViewById(rootView, id);
                if (showAllAccessories != null) {
                    return new InflaterLayoutProductAccessories(rootView, title, accessoryList, showAllAccessories);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
