/*
 * Serves two roles. As an RxJava Function it passes a non-null item to a Highlights delegate and
 * casts the result to the type the case index expects. As h2.n_2, its method b hands a double to
 * h2.j_2.a together with the delegate taken as h2.b0_2 parameters.
 */
package app.adapters2;

import eu.telmetix.designsystem.atoms.reviewinfo.ReviewRating;
import eu.telmetix.designsystem.mobilecomponents.notice.NoticeWithLink;
import kotlin.jvm.internal.Intrinsics;

public final class MappingFunction2 implements io.reactivex.rxjava3.functions.Function, h2.n_2 {
    public final int caseIndex;
    public final Object delegate;

    public MappingFunction2(int caseIndex, Object delegate) {
        this.caseIndex = caseIndex;
        this.delegate = delegate;
    }

    @Override
    public Object apply(Object obj) {
        int caseIndex = this.caseIndex;
        // The cast comes before the switch, so apply throws ClassCastException for any delegate
        // that is not a Highlights, whatever the case.
        Highlights delegate = (Highlights) this.delegate;
        switch (caseIndex) {
            case 0:
                Intrinsics.checkNotNullParameter(obj, "p0");
                // The result is cast to a callback here, to CloseClicked for case 1 and to
                // ReviewRatingIntent otherwise; a result of another type throws
                // ClassCastException.
                return (oj1.l_2) delegate.j(obj);
            case 1:
                int i = NoticeWithLink.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (NoticeWithLink.NoticeWithLinkIntent.CloseClicked) delegate.j(obj);
            default:
                int i2 = ReviewRating.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (ReviewRating.ReviewRatingIntent) delegate.j(obj);
        }
    }

    @Override
    public double b(double d) {
        // b needs the delegate to be an h2.b0_2 while apply needs a Highlights, so an instance
        // works for one role or the other, never both.
        h2.b0_2 params = (h2.b0_2) this.delegate;
        float[] fArr = h2.j_2.a;
        return h2.j_2.a(params, d);
    }
}
