/*
 * Forwards a click on a view to the modal activity's a method, together with the d value of the
 * message captured at construction.
 */
package modal;

import android.view.View;

import com.urbanairship.iam.adapter.modal.ModalActivity;

import kr.h_2;
import kotlin.jvm.internal.Intrinsics;

public final class ModalButtonClickListener implements View.OnClickListener {
    public final ModalActivity activity;
    public final h_2 message;

    public ModalButtonClickListener(ModalActivity modalActivity, h_2 message) {
        this.activity = modalActivity;
        this.message = message;
    }

    @Override
    public final void onClick(View view) {
        int i = ModalActivity.i;
        ModalActivity modalActivity = this.activity;
        Intrinsics.checkNotNullParameter(modalActivity, "this$0");
        // Throws if the clicked view is null, before anything reaches the activity.
        Intrinsics.checkNotNull(view);
        modalActivity.a(view, this.message.d);
    }
}
