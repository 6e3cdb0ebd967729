/*
 * When run, hands the stored Video, together with the set's instance, to onLoaded of each listener
 * in the owner's current listener set. With no listeners, nothing happens.
 */
package app.playerevents;

import playerlistener.PlayerEventListener;

public final class LoadedNotifier implements Runnable {
    public final ValueChangeCallback owner;
    public final Video video;

    public LoadedNotifier(ValueChangeCallback valueChangeCallback, Video video) {
        this.owner = valueChangeCallback;
        this.video = video;
    }

    @Override
    public final void run() {
        ValueChangeCallback.Listeners listeners = this.owner.value;
        for (PlayerEventListener playerEventListener : listeners.getListeners()) {
            Video video = this.video;
            playerEventListener.onLoaded(listeners.getInstance(), video);
        }
    }
}
