package com.e.d;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * An input stream that wraps another input stream.
 * <br>
 * When reading from this stream, it decrypts and returns the bytes in the underlying stream.
 */
public final class AesInputStream extends FilterInputStream {

    private static final byte[] INV_SBOX = AesTables.INV_SBOX;

    private static final int[] T0 = AesTables.T0;
    private static final int[] T1 = AesTables.T1;
    private static final int[] T2 = AesTables.T2;
    private static final int[] T3 = AesTables.T3;

    private final int[] roundKeys;

    private final int rounds;

    /**
     * Inverses of the state word permutations used in each round.
     */
    private final byte[][] inversePerms;

    /**
     * The encrypted block read from the underlying stream.
     */
    private final byte[] block = new byte[16];

    /**
     * The decrypted block.
     */
    private final byte[] outBlock = new byte[16];

    /**
     * The cipher state while a block is decrypted.
     */
    private final int[] state = new int[4];

    /**
     * Read position in the decrypted block.
     */
    private int position = 16;

    /**
     * Index of the current block, counting from 1 up to maxBlockIndex.
     */
    private int blockIndex = 1;

    /**
     * Number of readable bytes in the decrypted block.
     */
    private int blockLength = 16;

    /**
     * Block index after which the block counter starts over at 1.
     */
    private final int maxBlockIndex;

    /**
     * Blocks up to this index are decrypted, later ones are copied unchanged.
     */
    private final int bufferLimit;

    private int nextByte = Integer.MAX_VALUE; // next byte from the input stream, Integer.MAX_VALUE until first read

    /**
     * Constructor
     * @param is inputStream
     * @param rounds amount of rounds to decrypt
     * @param key 16-byte key
     * @param permutations permutations of the state words used in each round
     */
    public AesInputStream(InputStream is,
            int rounds, byte[] key, byte[][] permutations) {
        this(is, rounds, key, permutations, (byte) 0);
    }

    private AesInputStream(InputStream is,
            int rounds, byte[] key, byte[][] permutations, byte ignored) {
        super(new BufferedInputStream(is, 4096));

        this.rounds = rounds;

        byte[] SBOX = AesTables.SBOX;

        if (key.length != 16) {
            throw new IllegalArgumentException();
        }

        int keyWords = 4;

        int keyColumns = (rounds + 1) * keyWords;
        int[] tk = new int[keyColumns];
        int t;

        // copy the key into the round key array

        int u = 0;

        int i = 0;
        while (i < keyWords) {
            tk[i] = (key[u] << 24)
                    | ((key[u + 1] & 0xff) << 16)
                    | ((key[u + 2] & 0xff) << 8)
                    |  (key[u + 3] & 0xff);
            u += 4;
            i++;
        }

        // expand the key into the remaining round keys

        int rk = 0;
        int j = keyWords;
        while (j < keyColumns) {
            t = tk[j - 1];
            if ((j % keyWords) == 0) {
                t = ((SBOX[(t >>> 16) & 0xff] << 24)
                        | ((SBOX[(t >>>  8) & 0xff] & 0xff) << 16)
                        | ((SBOX[t & 0xff] & 0xff) << 8)
                        |  (SBOX[t >>> 24] & 0xff))
                        ^  AesTables.RCON[rk];
                rk++;
            }

            tk[j] = tk[j - keyWords] ^ t;
            j++;
        }

        if (key.length != 16) {
            throw new IllegalArgumentException();
        }

        int[] workingKey = new int[keyColumns];

        // the last round key of the schedule comes first

        int rkBufOff = (rounds * keyWords);

        for (i = 0; i < keyWords; i++) {
            workingKey[0 + i] = tk[rkBufOff + i];
        }
        // now for the remaining rounds of the working key, taken in reverse order

        int r = 1;
        int roff = 4;
        int copyTo = rkBufOff - 4;

        while (r < rounds) {

            t = tk[copyTo + 0];
            t = (T0[SBOX[t >>> 24] & 0xff]
                    ^ T1[SBOX[(t >>> 16) & 0xff] & 0xff]
                    ^ T2[SBOX[(t >>> 8) & 0xff] & 0xff]
                    ^ T3[SBOX[t & 0xff] & 0xff]);
            workingKey[roff + 0] = t;

            t = tk[copyTo + 1];
            t = (T0[SBOX[t >>> 24] & 0xff]
                    ^ T1[SBOX[(t >>> 16) & 0xff] & 0xff]
                    ^ T2[SBOX[(t >>> 8) & 0xff] & 0xff]
                    ^ T3[SBOX[t & 0xff] & 0xff]);
            workingKey[roff + 1] = t;

            t = tk[copyTo + 2];
            t = (T0[SBOX[t >>> 24] & 0xff]
                    ^ T1[SBOX[(t >>> 16) & 0xff] & 0xff]
                    ^ T2[SBOX[(t >>> 8) & 0xff] & 0xff]
                    ^ T3[SBOX[t & 0xff] & 0xff]);
            workingKey[roff + 2] = t;

            t = tk[copyTo + 3];
            t = (T0[SBOX[t >>> 24] & 0xff]
                    ^ T1[SBOX[(t >>> 16) & 0xff] & 0xff]
                    ^ T2[SBOX[(t >>> 8) & 0xff] & 0xff]
                    ^ T3[SBOX[t & 0xff] & 0xff]);
            workingKey[roff + 3] = t;

            r++;
            roff += 4;
            copyTo -= 4;

        }

        // the first round key of the schedule goes last
        workingKey[roff + 0] = tk[copyTo + 0];
        workingKey[roff + 1] = tk[copyTo + 1];
        workingKey[roff + 2] = tk[copyTo + 2];
        workingKey[roff + 3] = tk[copyTo + 3];

        this.roundKeys = workingKey;

        this.inversePerms = new byte[permutations.length][];

        for (int k = 0; k < permutations.length; k++) {
            this.inversePerms[k] = new byte[permutations[k].length];
            for (int l = 0; l < permutations[k].length; l++) {
                this.inversePerms[k][permutations[k][l]] = (byte) l;
            }
        }

        this.bufferLimit = 100;
        this.maxBlockIndex = 100;
    }


    /**
     * Returns the number of bytes that can be read from this input stream without blocking.
     *
     * @return the number of bytes that can be read from this input stream without blocking.
     * @throws IOException if an I/O error occurs.
     */
    @Override
    public final int available() throws IOException {
        ensureBlock();
        return blockLength - position;
    }

    /**
     * Closes this input stream and releases any system resources associated with the stream.
     *
     * @throws IOException if an I/O error occurs.
     */
    @Override
    public final void close() throws IOException {
        super.close();
    }

    /**
     * Mark is not supported for this reader.
     *
     * @return false
     */
    @Override
    public final boolean markSupported() {
        return false;
    }

    /**
     * Reads the next byte of data from this input stream.
     */
    @Override
    public final int read() throws IOException {
        ensureBlock();
        if (position >= blockLength) {
            return -1;
        }
        final int result = (outBlock[position] & 0xff);
        position++;
        return result;
    }

    /**
     * Reads some number of bytes from the input stream and stores them into the buffer array b.
     */
    @Override
    public final int read(final byte b[]) throws IOException {
        return this.read(b, 0, b.length);
    }

    /**
     * Reads up to length bytes from this input stream into an array of bytes.
     */
    @Override
    public final int read(final byte buffer[], final int index, final int length) throws IOException {
        final int max = index + length;
        for (int i = index; i < max; i++) {
            ensureBlock();
            if (position >= blockLength) {
                return i == index ? -1 : length - (max - i);
            }

            buffer[i] = outBlock[position];
            position++;
        }

        return length;
    }

    /**
     * Reset is not supported.
     */
    @Override
    public final synchronized void reset() throws IOException {
    }

    /**
     * The method mark is not supported.
     */
    @Override
    public final synchronized void mark(final int readLimit) {
    }

    /**
     * Skips over and discards n bytes of data from this input stream.
     */

    @Override
    public final long skip(final long bytes) throws IOException {
        long i = 0;
        while (i < bytes && this.read() != -1) {
            i++;
        }
        return i;
    }

    /**
     * Decrypts one block.
     */
    private void decryptBlock(final byte[] input, final byte[] result) {

        state[0] = (((input[0] << 24) | ((input[1] & 0xff) << 16)
                | ((input[2] & 0xff) << 8)  |  (input[3] & 0xff))
                ^ roundKeys[0]);

        state[1] = (((input[4] << 24) | ((input[5] & 0xff) << 16)
                | ((input[6] & 0xff) << 8)  |  (input[7] & 0xff))
                ^ roundKeys[1]);

        state[2] = (((input[8] << 24) | ((input[9] & 0xff) << 16)
                | ((input[10] & 0xff) << 8) |  (input[11] & 0xff))
                ^ roundKeys[2]);

        state[3] = (((input[12] << 24) | ((input[13] & 0xff) << 16)
                | ((input[14] & 0xff) << 8) |  (input[15] & 0xff))
                ^ roundKeys[3]);

        int r;
        int roundHelperKey = 4;

        //Inverse Shift Rows, Inverse Sub Bytes, Add Round Key, Inverse Mix Columns

        for (r = 1; r < rounds; r++) {

            final int i1 = roundHelperKey + 1;
            final int i2 = roundHelperKey + 2;
            final int i3 = roundHelperKey + 3;

            int r0 =  T0[(state[inversePerms[0][0]] >>> 24)]
                    ^ T1[(state[inversePerms[1][0]] >>> 16) & 0xff]
                    ^ T2[(state[inversePerms[2][0]] >>> 8) & 0xff]
                    ^ T3[(state[inversePerms[3][0]]) & 0xff]
                    ^ roundKeys[roundHelperKey];

            int r1 =  T0[(state[inversePerms[0][1]] >>> 24)]
                    ^ T1[(state[inversePerms[1][1]] >>> 16) & 0xff]
                    ^ T2[(state[inversePerms[2][1]] >>> 8) & 0xff]
                    ^ T3[(state[inversePerms[3][1]]) & 0xff]
                    ^ roundKeys[i1];

            int r2 =  T0[(state[inversePerms[0][2]] >>> 24)]
                    ^ T1[(state[inversePerms[1][2]] >>> 16) & 0xff]
                    ^ T2[(state[inversePerms[2][2]] >>> 8) & 0xff]
                    ^ T3[(state[inversePerms[3][2]]) & 0xff]
                    ^ roundKeys[i2];

            int r3 =  T0[(state[inversePerms[0][3]] >>> 24)]
                    ^ T1[(state[inversePerms[1][3]] >>> 16) & 0xff]
                    ^ T2[(state[inversePerms[2][3]] >>> 8) & 0xff]
                    ^ T3[(state[inversePerms[3][3]]) & 0xff]
                    ^ roundKeys[i3];

            state[0] = r0;
            state[1] = r1;
            state[2] = r2;
            state[3] = r3;
            roundHelperKey += 4;
        }

        //Inverse Shift Rows, Inverse Sub Bytes, Add Round Key

        final int i1 = roundHelperKey + 1;
        final int i2 = roundHelperKey + 2;
        final int i3 = roundHelperKey + 3;

        r = (INV_SBOX[(state[inversePerms[0][0]] >>> 24)]) ^ (roundKeys[roundHelperKey] >>> 24); result[0]  = (byte) r;
        r  = (INV_SBOX[(state[inversePerms[1][0]] >>> 16) & 0xff]) ^ (roundKeys[roundHelperKey] >>> 16); result[1]  = (byte) r;
        r  = (INV_SBOX[(state[inversePerms[2][0]] >>> 8)  & 0xff]) ^ (roundKeys[roundHelperKey] >>> 8); result[2]  = (byte) r;
        r  = (INV_SBOX[(state[inversePerms[3][0]]) & 0xff]) ^ (roundKeys[roundHelperKey]); result[3]  = (byte) r;
        r  = (INV_SBOX[(state[inversePerms[0][1]] >>> 24)]) ^ (roundKeys[i1] >>> 24);        result[4]  = (byte) r;
        r  = (INV_SBOX[(state[inversePerms[1][1]] >>> 16) & 0xff]) ^ (roundKeys[i1] >>> 16); result[5]  = (byte) r;
        r  = (INV_SBOX[(state[inversePerms[2][1]] >>> 8)  & 0xff]) ^ (roundKeys[i1] >>> 8);  result[6]  = (byte) r;
        r  = (INV_SBOX[(state[inversePerms[3][1]]) & 0xff]) ^ (roundKeys[i1]);              result[7]  = (byte) r;
        r  = (INV_SBOX[(state[inversePerms[0][2]] >>> 24)]) ^ (roundKeys[i2] >>> 24);       result[8]  = (byte) r;
        r  = (INV_SBOX[(state[inversePerms[1][2]] >>> 16) & 0xff]) ^ (roundKeys[i2] >>> 16); result[9]  = (byte) r;
        r  = (INV_SBOX[(state[inversePerms[2][2]] >>> 8)  & 0xff]) ^ (roundKeys[i2] >>> 8);  result[10] = (byte) r;
        r  = (INV_SBOX[(state[inversePerms[3][2]]) & 0xff]) ^ (roundKeys[i2]);              result[11] = (byte) r;
        r  = (INV_SBOX[(state[inversePerms[0][3]] >>> 24)]) ^ (roundKeys[i3] >>> 24);       result[12] = (byte) r;
        r  = (INV_SBOX[(state[inversePerms[1][3]] >>> 16) & 0xff]) ^ (roundKeys[i3] >>> 16); result[13] = (byte) r;
        r  = (INV_SBOX[(state[inversePerms[2][3]] >>> 8)  & 0xff]) ^ (roundKeys[i3] >>> 8);  result[14] = (byte) r;
        r  = (INV_SBOX[(state[inversePerms[3][3]]) & 0xff]) ^ (roundKeys[i3]);              result[15] = (byte) r;

    }

    /**
     * Reads and decrypts the next block once the current one is used up; in the last block
     * the final byte tells how many padding bytes to drop. Returns the readable block length.
     */
    private int ensureBlock() throws IOException {
        if (nextByte == Integer.MAX_VALUE) {
            nextByte = in.read();
        }

        if (position == 16) {
            block[0] = (byte) nextByte;
            if (nextByte < 0) {
                throw new IllegalStateException("unexpected block size");
            }

            int offset = 1;

            do {
                final int n = in.read(block, offset, 16 - offset);

                if (n <= 0) {
                    break;
                }
                offset += n;
            } while (offset < 16);

            if (offset < 16) {
                throw new IllegalStateException("unexpected block size");
            }

            if (bufferLimit == maxBlockIndex) {
                decryptBlock(block, outBlock);
            } else {
                if (blockIndex <= bufferLimit) {
                    decryptBlock(block, outBlock);
                } else {
                    System.arraycopy(block, 0, outBlock, 0, block.length);
                }

                if (blockIndex < maxBlockIndex) {
                    blockIndex++;
                } else {
                    blockIndex = 1;
                }
            }

            nextByte = in.read();

            position = 0;
            blockLength = (nextByte < 0) ? 16 - (outBlock[15] & 0xff) : 16;
        }

        return blockLength;
    }

}
