package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/item_search_result.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class ResultListItemBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final eu.telmetix.shop.presentation.product.card.ProductCardMolecule secondCard;

    public ResultListItemBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, eu.telmetix.shop.presentation.product.card.ProductCardMolecule secondCard) {
        this.rootView = rootView;
        this.secondCard = secondCard;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static ResultListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ResultListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_search_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ResultListItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.second_card;
            eu.telmetix.shop.presentation.product.card.ProductCardMolecule secondCard = ViewBindings.findChildViewById(rootView, id);
            if (secondCard == null) {
                break missingId;
            }

            return new ResultListItemBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, secondCard);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
