/*
 * Records the analytics for a camera click in the AR session. On each run it sends two events
 * through the presenter's config: an ARPhotoTakenEvent carrying the click's analytics context and
 * a TakeSaveSharePicture event marked TAKE_PICTURE.
 */
package app.adapters2;

import app.analytics.events.AugmentedRealityEvent;
import eu.telmetix.shop.analytics.client.event.firebase.ARPhotoTakenEvent;
import eu.telmetix.shop.augmentedreality.session.ARSessionAction;
import eu.telmetix.shop.augmentedreality.session.ARSessionPresenter;

public final class TakePictureClickAction implements di1.a_2 {
    public final ARSessionAction.CameraClicked event;
    public final ARSessionPresenter presenter;

    public TakePictureClickAction(ARSessionPresenter presenter, ARSessionAction.CameraClicked event) {
        this.presenter = presenter;
        this.event = event;
    }

    @Override
    public final void run() {
        ARSessionPresenter this_with = this.presenter;
        ARSessionAction.CameraClicked cameraClicked = this.event;
        // Both events go to the same sink in this order, the context-bearing one first, and a
        // second run records both again.
        this_with.config.a(new ARPhotoTakenEvent(cameraClicked.analyticsContext));
        this_with.config.a(new AugmentedRealityEvent.TakeSaveSharePicture(AugmentedRealityEvent.PictureContent.TAKE_PICTURE));
    }
}
