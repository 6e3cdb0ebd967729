// Stand-in for Play services Vision's BarcodeDetector (play-services-vision): the device's barcode
// scanner, which reports what a CameraSource built over it shows (see CameraSource.show).
package com.google.android.gms.vision.barcode;

import android.content.Context;

import com.google.android.gms.vision.Detector;

public final class BarcodeDetector extends Detector<Barcode> {
    private BarcodeDetector() {
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public Builder setBarcodeFormats(int formats) {
            return this;
        }

        public BarcodeDetector build() {
            return new BarcodeDetector();
        }
    }
}
