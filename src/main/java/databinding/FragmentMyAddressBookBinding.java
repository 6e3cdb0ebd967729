/*
 * Wraps the fragment_my_address_book layout so callers reach its root ConstraintLayout and three
 * child views through typed fields. Both inflate overloads end in bind, which resolves header,
 * content and bus in that order and throws on the first one absent. Since the constructor is
 * private and bind calls it only after all three lookups succeed, an instance from this class
 * holds no null view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/fragment_my_address_book.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class FragmentMyAddressBookBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.view.View header;

    /**
     * Typed as WebView, so bind throws ClassCastException if the view carrying R.id.content is
     * another class.
     */
    public final android.webkit.WebView content;

    public final android.view.View bus;

    private FragmentMyAddressBookBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.view.View header, android.webkit.WebView content, android.view.View bus) {
        this.rootView = rootView;
        this.header = header;
        this.content = content;
        this.bus = bus;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the inflater has nothing to build the root's layout_* attributes
     * against and leaves them out of the root's layout params.
     */
    public static FragmentMyAddressBookBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMyAddressBookBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false even when attachToParent is true, so parent only supplies
        // layout params and the addView below does the attaching. parent must therefore be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_my_address_book, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMyAddressBookBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.header;
            android.view.View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.content;
            android.webkit.WebView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.bus;
            android.view.View bus = ViewBindings.findChildViewById(rootView, id);
            if (bus == null) {
                break missingId;
            }

            return new FragmentMyAddressBookBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, header, content, bus);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
