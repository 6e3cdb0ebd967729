/*
 * Runs Reed-Solomon correction in place over a byte block, either on all bytes or on one of two
 * interleaved halves. Data that cannot be corrected is reported as a ChecksumException.
 */
package app.reedsolomon;

import com.google.zxing.ChecksumException;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

import galois.GaloisField;
import galois.ReedSolomonCorrector;

public final class ReedSolomonChecksum {
    public final ReedSolomonCorrector decoder = new ReedSolomonCorrector(GaloisField.CODE_FIELD);

    // A non-zero last argument corrects only every second codeword, starting at that value minus one.
    public final void decode(byte[] received, int off, int len, int numEcBytes, int numDataBytes)
            throws ChecksumException {
        int totalLen = len + numEcBytes;
        // j is the stride: with 2, the work array and the EC count passed to correct are both
        // halved.
        int j = numDataBytes == 0 ? 1 : 2;
        int[] received1 = new int[totalLen / j];

        for (int i = 0; i < totalLen; i++) {
            // Example: numDataBytes 2 keeps positions 1, 3 and 5, stored at indices 0, 1 and 2.
            if (numDataBytes == 0 || i % 2 == numDataBytes - 1) {
                received1[i / j] = received[i + off] & 0xFF;
            }
        }

        try {
            decoder.correct(numEcBytes / j, received1);
        } catch (ReedSolomonException e) {
            throw ChecksumException.getChecksumInstance();
        }

        // Only the first len positions are written back, so corrected EC bytes are not copied out.
        for (int k = 0; k < len; k++) {
            if (numDataBytes == 0 || k % 2 == numDataBytes - 1) {
                received[k + off] = (byte) received1[k / j];
            }
        }
    }
}
