/*
 * Kind 0, built from a HomeFragment, ignores both v arguments and sends
 * HomeIntent.OnDeviceUpgradeJourneyCompleted with the smartphones search title and query read from
 * string resources. Kind 1, built from a Modifier, draws PromoSloganKt.BlackFridayBanner.
 */
package app.home2;

import androidx.compose.ui.Modifier;
import app.slogan.PromoSloganKt;
import eu.telmetix.shop.R;
import eu.telmetix.shop.presentation.home.HomeFragment;
import eu.telmetix.shop.presentation.home.HomeIntent;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SearchTitleListener implements oj1.p_2 {
    public final int kind;
    public final Object receiver;

    public SearchTitleListener(Modifier modifier, int n2) {
        this.kind = 1;
        this.receiver = modifier;
    }

    public SearchTitleListener(HomeFragment homeFragment) {
        this.kind = 0;
        this.receiver = homeFragment;
    }

    @Override
    public final Object v(Object object, Object object2) {
        switch (this.kind) {
            default: {
                Modifier modifier = (Modifier)this.receiver;
                n1.j_2 composer = (n1.j_2)object;
                PromoSloganKt.BlackFridayBanner(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 0: 
        }
        HomeFragment fragment = (HomeFragment)this.receiver;
        // Fragment.getString throws IllegalStateException when the fragment is not attached, so
        // this branch must run while it is.
        String title = fragment.getString(R.string.search_title_smartphones);
        String query = fragment.getString(R.string.search_smartphones);
        fragment.sendIntent(new HomeIntent.OnDeviceUpgradeJourneyCompleted(title, query));
        return Unit.INSTANCE;
    }
}
