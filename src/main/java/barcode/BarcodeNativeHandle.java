/*
 * Runs barcode detection on one image frame by handing its pixels and metadata to a detector
 * object and turning the returned Barcode array into a SparseArray. The frame's width, height,
 * rotation, id and timestamp are copied into an a5_2 object, the image buffer is wrapped in a
 * WrappedObject, and both go to J3 on the object that detector.b() returns. isOperational reports
 * the same b() check that detect uses to decide whether that call is made.
 */
package barcode;

import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.internal.vision.a5_2;
import com.google.android.gms.internal.vision.b5;
import com.google.android.gms.internal.vision.f4_2;
import com.google.android.gms.internal.vision.m3_2;

import java.nio.ByteBuffer;

import util.Checks;
import vision.FrameDetector;
import vision.ImageFrame;
import wrapper.WrappedObject;

public final class BarcodeNativeHandle
        extends FrameDetector<Barcode> {
    public final f4_2 detector;

    public BarcodeNativeHandle(f4_2 detector) {
        this.detector = detector;
    }

    @Override
    @RecentlyNonNull
    public final SparseArray<Barcode> detect(@RecentlyNonNull ImageFrame frame) {
        // A null frame is rejected before any of its fields are read.
        if (frame == null) {
            throw new IllegalArgumentException("No frame supplied.");
        }
        a5_2 metadataParcel = new a5_2();
        ImageFrame.Metadata metadata = frame.metadata;
        metadataParcel.a = metadata.width;
        metadataParcel.b = metadata.height;
        metadataParcel.e = metadata.rotation;
        metadataParcel.c = metadata.id;
        metadataParcel.d = metadata.timestampMillis;
        ByteBuffer imageData = frame.imageData;
        Checks.checkNotNull(imageData);
        b5 handle = this.detector;
        Barcode[] barcodes;
        // without a native detector nothing is reported
        if (handle.b() != null) {
            try {
                WrappedObject<ByteBuffer> wrappedData = new WrappedObject<>(imageData);
                m3_2 nativeDetector = (m3_2) handle.b();
                Checks.checkNotNull(nativeDetector);
                barcodes = nativeDetector.J3(wrappedData, metadataParcel);
            } catch (RemoteException e) {
                Log.e("BarcodeNativeHandle", "Error calling native barcode detector", e);
                barcodes = new Barcode[0];
            }
        } else {
            barcodes = new Barcode[0];
        }
        SparseArray<Barcode> result = new SparseArray<>(barcodes.length);
        int count = barcodes.length;
        int index = 0;
        while (index < count) {
            Barcode barcode = barcodes[index];
            // Keys are displayValue hash codes, so two barcodes with equal display values share a
            // key and the later one replaces the earlier.
            result.append(barcode.displayValue.hashCode(), barcode);
            ++index;
        }
        return result;
    }

    @Override
    public final boolean isOperational() {
        return this.detector.b() != null;
    }
}
