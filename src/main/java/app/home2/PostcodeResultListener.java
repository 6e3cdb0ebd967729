/*
 * Serves two roles, chosen by constructor. Built from a HomeFragment (kind 0), v takes a Bundle as
 * its second argument and sends HomeIntent.OnPostCodeChanged to the fragment when the Bundle holds
 * a non-null "postcode" string. Built from a Modifier (kind 1), v renders PostalCodeSection with
 * that modifier.
 */
package app.home2;

import android.os.Bundle;

import androidx.compose.ui.Modifier;
import app.compose.screen.ComposeFragment;
import app.postalcode.PostalCodeSection;
import eu.telmetix.shop.presentation.home.HomeFragment;
import eu.telmetix.shop.presentation.home.HomeIntent;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PostcodeResultListener implements oj1.p_2 {
    public final int kind;
    public final Object receiver;

    public PostcodeResultListener(Modifier modifier, int n2) {
        // Always 1 for this constructor, which sends v to the default branch.
        this.kind = 1;
        this.receiver = modifier;
    }

    public PostcodeResultListener(HomeFragment homeFragment) {
        this.kind = 0;
        this.receiver = homeFragment;
    }

    @Override
    public final Object v(Object object, Object object2) {
        switch (this.kind) {
            default: {
                Modifier modifier = (Modifier)this.receiver;
                n1.j_2 composer = (n1.j_2)object;
                PostalCodeSection.Render(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 0: 
        }
        ComposeFragment fragment = (HomeFragment)this.receiver;
        Bundle bundle = (Bundle)object2;
        // Only presence is checked: an empty string still counts, while a missing key or a null
        // value sends nothing.
        boolean bl = bundle.getString("postcode") != null;
        if (bl) {
            fragment.sendIntent(HomeIntent.OnPostCodeChanged.INSTANCE);
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
