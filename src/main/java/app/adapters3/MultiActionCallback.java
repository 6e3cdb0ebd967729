/*
 * Implements three callback interfaces over one target, whose type depends on the method used.
 * accept forwards a value to an AnnotationClickLambda, or for kind 2 to a MyInformationAction.
 * apply maps a value to a CtaLinkAtom click intent through a ClickEvent. run starts the confetti
 * animation on the checkout presenter's fragment. It picks the Black Friday colour set or the
 * standard one from a feature flag, resolves three colours from theme attributes of the root
 * layout, and passes them to the delayed animation helper.
 */
package app.adapters3;

import app.bindings.CheckoutBinding;
import app.featureflag.FeatureFlag;
import app.features.MireNorManager;
import app.myinformation.MyInformationAction;
import app.ui.composables.AnnotationClickLambda;

import com.google.android.gms.internal.ads.ki3;

import eu.telmetix.designsystem.atoms.links.CtaLinkAtom;
import eu.telmetix.shop.R;
import eu.telmetix.shop.presentation.checkout.CheckoutFragment;
import eu.telmetix.shop.presentation.checkout.CheckoutPresenter;
import eu.telmetix.shop.presentation.gartatec.myinformation.MyInformationFragment;
import app.ui.confetti.ViewExt;
import app.ui.confetti.ConfettiExtKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class MultiActionCallback implements di1.a_2, io.reactivex.rxjava3.functions.Function, io.reactivex.rxjava3.functions.Consumer {
    /**
     * Only accept reads kind; apply and run rely on the target's type alone.
     */
    public final int kind;
    public final Object target;

    public MultiActionCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object o) {
        // Kind 2 goes to the MyInformationAction; every other value, including 0 and 1, goes to
        // the annotation click lambda.
        switch (kind) {
            default:
                ((AnnotationClickLambda) target).invoke(o);
                break;
            case 2:
                MyInformationAction action = (MyInformationAction) target;
                KProperty<Object>[] delegatedProperties = MyInformationFragment.$$delegatedProperties;
                action.invoke(o);
                break;
        }
    }

    @Override
    public Object apply(Object p0) {
        ClickEvent target = (ClickEvent) this.target;
        int i = CtaLinkAtom.$stable;
        // Rejects null input before it reaches the click mapper, whose result is cast to a Click
        // intent.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (CtaLinkAtom.Intent2.Click) target.invoke(p0);
    }

    @Override
    public void run() {
        // Requires the presenter's view to be a CheckoutFragment; the binding and the manager are
        // both read from that fragment.
        CheckoutFragment checkoutFragment = (CheckoutFragment) ((CheckoutPresenter) target).view;
        CheckoutBinding binding = checkoutFragment.binding();
        MireNorManager mireNorManager;
        // mireNorManager must be set before run is called; if it is not, an uninitialized-property
        // exception is thrown and no animation starts.
        if ((mireNorManager = checkoutFragment.mireNorManager) != null) {

            // Each colour is resolved with ki3.e from a theme attribute on the root layout; the
            // Black Friday attributes are used only when USE_BLACK_FRIDAY_CONFETTI is enabled,
            // otherwise the standard three.
            List<Integer> colors = mireNorManager
                    .isEnabled(FeatureFlag.USE_BLACK_FRIDAY_CONFETTI)
                    ? aj1.r_2.j(
                        ki3.e(
                                binding.rootLayout,
                                R.attr.colorConfettiBlackFridayOne
                        ),
                        ki3.e(
                                binding.rootLayout,
                                R.attr.colorConfettiBlackFridayTwo
                        ),
                        ki3.e(
                                binding.rootLayout,
                                R.attr.colorConfettiBlackFridayThree
                        )
                    )
                    : aj1.r_2.j(
                        ki3.e(
                                binding.rootLayout,
                                R.attr.colorConfettiOne
                        ),
                        ki3.e(
                                binding.rootLayout,
                                R.attr.colorConfettiTwo
                        ),
                        ki3.e(
                                binding.rootLayout,
                                R.attr.colorConfettiThree
                        )
                    );

            // The root layout is passed as the view for the delayed horizontal confetti, with the
            // colours in the order resolved above.
            ConfettiExtKt.showConfettiHorizontalAnimationWithDelay(
                    checkoutFragment,
                    binding.rootLayout,
                    colors
            );
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mireNorManager");
            throw null;
        }
    }
}
