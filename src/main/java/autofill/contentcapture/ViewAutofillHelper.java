/*
 * Creates autofill ids for virtual children of one view within a content capture session, and
 * offers static wrappers that forward each call unchanged to a ContentCaptureSession.
 * createAutofillId combines the view's own autofill id with the caller's virtual id; below API 29
 * it returns null, so callers must handle a missing id.
 */
package autofill.contentcapture;

import android.os.Build;
import android.view.View;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

public final class ViewAutofillHelper {

    public final View view;

    /**
     * Held as Object and cast to ContentCaptureSession only inside the API 29 branch, so it is not
     * used as that type on older devices.
     */
    public final Object session;

    public ViewAutofillHelper(ContentCaptureSession session, View view) {
        this.session = session;
        this.view = view;
    }

    public final AutofillId createAutofillId(long virtualId) {
        AutofillId autofillId;
        if(Build.VERSION.SDK_INT >= 29) {
            // The parent is this view's own autofill id, so every id made here sits under the same
            // view.
            autofillId = ContentCaptureApi.newAutofillId(((ContentCaptureSession)this.session), this.view.getAutofillId(), virtualId);
        }
        else {
            autofillId = null;
        }

        return autofillId;
    }

    /**
     * Keeps every direct ContentCaptureSession call in one nested class, which may only be reached
     * on API 29 or later.
     */
    public static final class ContentCaptureApi {

        public static AutofillId newAutofillId(ContentCaptureSession session, AutofillId parentId, long virtualId) {
            return session.newAutofillId(parentId, virtualId);
        }

        public static ViewStructure newVirtualViewStructure(ContentCaptureSession session, AutofillId parentId, long virtualId) {
            return session.newVirtualViewStructure(parentId, virtualId);
        }

        public static void notifyViewAppeared(ContentCaptureSession session, ViewStructure structure) {
            session.notifyViewAppeared(structure);
        }

        public static void notifyViewDisappeared(ContentCaptureSession session, AutofillId id) {
            session.notifyViewDisappeared(id);
        }

        public static void notifyViewTextChanged(ContentCaptureSession session, AutofillId id, String text) {
            session.notifyViewTextChanged(id, text);
        }

        public static void notifyViewsDisappeared(ContentCaptureSession session, AutofillId parentId, long[] virtualIds) {
            session.notifyViewsDisappeared(parentId, virtualIds);
        }
    }

}
