/*
 * Forwards an incoming value according to variant. Variant 0 passes the videoId of a
 * ComponentIntent.VideoClicked to the target ThumbnailVideoView's onClick. Any other variant wraps
 * a String in EventViewModel.Event.StringEvent and hands it to the target view model's events
 * through d.
 */
package app.presentation.compose;

import eu.telmetix.designsystem.components.ComponentIntent;
import eu.telmetix.designsystem.components.ThumbnailVideoView;
import feature.EventViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EventForwarder implements Function1 {
    public final int variant;
    public final Object target;

    public EventForwarder(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (variant) {
            case 0:
                {
                    ThumbnailVideoView videoView = (ThumbnailVideoView) this.target;
                    ComponentIntent.VideoClicked videoClicked = (ComponentIntent.VideoClicked) p0;
                    Function1<String, Unit> onClick = videoView.getOnClick();
                    // The callback is fetched on each click, so a click with no onClick set is
                    // ignored rather than failing.
                    if (onClick != null) {
                        onClick.invoke(videoClicked.videoId);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    EventViewModel viewModel = (EventViewModel) this.target;
                    String value = (String) p0;
                    viewModel.events.d(new EventViewModel.Event.StringEvent(value));
                    return Unit.INSTANCE;
                }
        }
    }
}
