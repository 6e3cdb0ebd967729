/*
 * Performs the cleanup for a back action in the AR session, branching on the isTvPlaced flag of
 * the captured NavigateBack action. When a TV is placed it removes the placed anchor from the
 * scene and shows the plane renderer again, leaving the session open. Otherwise it pauses the
 * scene view, posts an empty fragment result under AR_SESSION_KEY and navigates away. Both
 * branches reach the fragment and its scene controller through presenter.view.
 */
package app.adapters2;

import android.os.Bundle;

import androidx.fragment.app.FragmentKt;

import com.google.ar.core.Anchor;
import com.google.ar.sceneform.AnchorNode;
import com.google.ar.sceneform.ArSceneView;
import com.google.ar.sceneform.Node;

import app.ar.scene.ArSceneController;
import eu.telmetix.shop.R;
import eu.telmetix.shop.augmentedreality.session.ARSessionAction;
import eu.telmetix.shop.augmentedreality.session.ARSessionFragment;
import eu.telmetix.shop.augmentedreality.session.ARSessionPresenter;

public final class ArSessionCleanupTask implements di1.a_2 {

    public final ARSessionAction.NavigateBack state;

    public final ARSessionPresenter presenter;

    public ArSessionCleanupTask(ARSessionAction.NavigateBack state, ARSessionPresenter presenter) {
        this.state = state;
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        // The flag was fixed when the NavigateBack action was created, so the branch reflects the
        // view state at click time, not at run time.
        if (state.isTvPlaced) {
            ArSceneController controller;
            ARSessionFragment fragment = (ARSessionFragment) presenter.view;
            ArSceneView arSceneView = fragment.getBinding().sceneView;
            controller = fragment.getArSessionHandler();
            AnchorNode anchorNode = controller.anchorNode;
            // With no placed anchor there is nothing to remove; the planes are still made visible
            // below.
            if (anchorNode != null) {
                Anchor anchor = anchorNode.getAnchor();
                if (anchor != null) {
                    // Detaching the ARCore anchor stops it being tracked before its node is
                    // disabled and removed.
                    anchor.detach();
                }

                Node node = controller.anchorNode;
                if (node != null) {
                    node.setEnabled(false);
                }

                // Removing the node and clearing the field leave the controller with no anchor, so
                // a later cleanup skips this block.
                arSceneView.getScene().removeChild(controller.anchorNode);
                controller.anchorNode = null;
            }
            fragment.getArSessionHandler();
            arSceneView.getPlaneRenderer().setVisible(true);
        } else {
            ARSessionFragment fragment = (ARSessionFragment) presenter.view;
            ArSceneController arSessionHandler = fragment.getArSessionHandler();
            ArSceneView arSceneView = fragment.getBinding().sceneView;
            // The flag is cleared before pausing so it matches the scene view's state and a second
            // run does not pause again.
            if (arSessionHandler.isResumed) {
                arSessionHandler.isResumed = false;
                arSceneView.pause();
            }
            // The result is posted on the fragment held by tvSizeStore, which is also the fragment
            // whose NavController is used below.
            ARSessionFragment f = presenter.tvSizeStore.fragment;
            String key = "AR_SESSION_KEY";
            // The bundle is empty: listeners on AR_SESSION_KEY receive only the signal.
            Bundle result = new Bundle(0);
            FragmentKt.setFragmentResult(f, key, result);
            // fall back to a plain back navigation when the onboarding video is not on the back stack
            if (!nav.NavControllerLookup.findNavController(f).b.m(R.id.onboardingVideoFragment, true)) {
                nav.NavControllerLookup.findNavController(f).h();
            }
        }
    }
}
