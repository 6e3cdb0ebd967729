/*
 * Zero-argument supplier whose result depends on kind. Kind 0 returns
 * BaseMviActivity.lazyViewModel for an activity. Kind 1 sends VisitScreenIntent.ConfirmIntent to a
 * captured callback and returns Unit. Any other kind returns the ViewModelFactory held by a
 * PostalCodeCheckBottomSheet.
 */
package app.compose.screen;

import app.common2.ViewModelFactory;

import app.visit.presentation.VisitScreenIntent;

import eu.telmetix.shop.presentation.postalcodecheck.PostalCodeCheckBottomSheet;
import eu.telmetix.shop.presentation.postalcodecheck.PostalCodeCheckViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PostalCodeCheckSource implements Function0 {
    public final int kind;
    public final Object target;

    public PostalCodeCheckSource(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BaseMviActivity.lazyViewModel((BaseMviActivity) this.target);
            case 1:
                {
                    ((Function1) this.target).invoke(VisitScreenIntent.ConfirmIntent.INSTANCE);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ViewModelFactory<PostalCodeCheckViewModel> viewModelFactory = ((PostalCodeCheckBottomSheet) this.target).viewModelFactory;
                    // If the sheet's factory field is still null, the call goes through
                    // Intrinsics.n and throw null instead of returning null.
                    if (viewModelFactory == null) {
                        Intrinsics.n("viewModelFactory");
                        throw null;
                    }
                    return viewModelFactory;
                }
        }
    }
}
