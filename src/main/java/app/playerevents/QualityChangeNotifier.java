/*
 * Fans a quality change out to player listeners. run reads the owner's current listener set and
 * calls onQualityChange on each listener with the set's instance and the stored quality value.
 */
package app.playerevents;

import playerlistener.PlayerEventListener;

public final class QualityChangeNotifier implements Runnable {
    public final ValueChangeCallback owner;
    public final Quality quality;

    public QualityChangeNotifier(ValueChangeCallback valueChangeCallback, Quality qualityVar) {
        this.owner = valueChangeCallback;
        this.quality = qualityVar;
    }

    @Override
    public final void run() {
        ValueChangeCallback.Listeners listeners = this.owner.value;
        for (PlayerEventListener playerEventListener : listeners.getListeners()) {
            Quality qualityVar = this.quality;
            playerEventListener.onQualityChange(listeners.getInstance(), qualityVar);
        }
    }
}
