/*
 * Acts as a one-argument function chosen by kind, ignoring that argument in both cases. Kind 0
 * treats callback as an a_2 and returns a new s2_2 wrapping an o5_2 built from view and that
 * factory. Other kinds treat view as a ThumbnailVideoView and callback as its
 * ThumbnailVideoViewState, reporting a click on the state's video id.
 */
package app.ui.generated;

import android.view.View;

import eu.telmetix.designsystem.components.ComponentIntent;
import eu.telmetix.designsystem.components.ThumbnailVideoView;
import oj1.a_2;
import oj1.l_2;
import thumbnailvideo.ThumbnailVideoViewState;
import kotlin.Unit;

public final class ThumbnailVideoBinder implements l_2 {
    public final int kind;
    public final View view;
    public final Object callback;

    public ThumbnailVideoBinder(View thumbnailVideoView, Object thumbnailVideoViewState, int kind) {
        this.kind = kind;
        this.view = thumbnailVideoView;
        this.callback = thumbnailVideoViewState;
    }

    @Override
    public final Object j(Object arg0) {
        int kind = this.kind;
        Object callback = this.callback;
        View view = this.view;
        switch (kind) {
            case 0: {
                a_2 factory = (a_2) callback;
                return new s2_2(new o5_2(view, factory));
            }
            default: {
                ThumbnailVideoView thumbnailView = (ThumbnailVideoView) view;
                ThumbnailVideoViewState state = (ThumbnailVideoViewState) callback;
                String videoId = state.videoId;
                // The intent is sent before the listener runs; with a null onVideoClickListener
                // only the intent is delivered.
                thumbnailView.intents.d(new ComponentIntent.VideoClicked(videoId));
                l_2 onVideoClickListener = thumbnailView.onVideoClickListener;
                if (onVideoClickListener != null) {
                    onVideoClickListener.j(videoId);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
