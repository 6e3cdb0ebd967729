/*
 * A no-argument callback that sets the shared playing state to true; VideoPreparedListener reads
 * the same state to decide whether to start playback once the video is ready.
 */
package app.welvivik;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class SetPlayingStateTrueAction implements Function0 {
    public final MutableState playingState;

    public SetPlayingStateTrueAction(MutableState playingState) {
        this.playingState = playingState;
    }

    @Override
    public final Object invoke() {
        this.playingState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
