// Stand-in for Play services Vision's Detector (play-services-vision): the device's barcode
// scanner. It holds the processor that its detections go to; CameraSource hands it the codes.
package com.google.android.gms.vision;

import android.util.SparseArray;

public abstract class Detector<T> {
    private Processor<T> processor;

    public void setProcessor(Processor<T> processor) {
        this.processor = processor;
    }

    /** Hands the items seen in one frame to the processor, on the caller's thread. */
    void receiveFrame(SparseArray<T> items) {
        if (processor != null) {
            processor.receiveDetections(new Detections<>(items));
        }
    }

    public interface Processor<T> {
        void release();

        void receiveDetections(Detections<T> detections);
    }

    public static class Detections<T> {
        private final SparseArray<T> detectedItems;

        public Detections(SparseArray<T> detectedItems) {
            this.detectedItems = detectedItems;
        }

        public SparseArray<T> getDetectedItems() {
            return detectedItems;
        }
    }
}
