// Stand-in for Play services Vision's CameraSource (play-services-vision): the device's camera.
// No camera is here: a started source shows what a test or a run holds in front of it
// (CameraSource.show(code)), whose detector then reports it as one frame's only barcode.
package com.google.android.gms.vision;

import android.content.Context;
import android.util.SparseArray;
import android.view.SurfaceHolder;

import com.google.android.gms.vision.barcode.Barcode;

import java.io.IOException;

public class CameraSource {
    private static CameraSource running;

    private final Detector<?> detector;

    private CameraSource(Detector<?> detector) {
        this.detector = detector;
    }

    public CameraSource start(SurfaceHolder holder) throws IOException {
        running = this;
        return this;
    }

    public void stop() {
        if (running == this) {
            running = null;
        }
    }

    /**
     * Holds a code with [rawValue] in front of the running camera; answers false when no camera
     * runs.
     */
    @SuppressWarnings("unchecked")
    public static boolean show(String rawValue) {
        CameraSource source = running;
        if (source == null) {
            return false;
        }
        SparseArray<Barcode> items = new SparseArray<>();
        items.put(0, new Barcode(Barcode.QR_CODE, rawValue));
        ((Detector<Barcode>) source.detector).receiveFrame(items);
        return true;
    }

    public static class Builder {
        private final Detector<?> detector;

        public Builder(Context context, Detector<?> detector) {
            this.detector = detector;
        }

        public Builder setRequestedPreviewSize(int width, int height) {
            return this;
        }

        public Builder setAutoFocusEnabled(boolean enabled) {
            return this;
        }

        public CameraSource build() {
            return new CameraSource(detector);
        }
    }
}
