package com.e.d;

/**
 * Helpers working on 32-bit words.
 */
public final class AesUtil {
    public int blockWords;

    public int rounds;

    public int keyWords;

    /**
     * Mixes the four bytes of x through the four lookup tables.
     */
    public static int transform(int x) {
        int word = (AesLookup.tables.lookup[0][(x >>> 24) & 0xff]
                + AesLookup.tables.lookup[1][(x >>> 16) & 0xff]);

        word ^= AesLookup.tables.lookup[2][(x >>> 8) & 0xff];
        word += AesLookup.tables.lookup[3][x & 0xff];

        return word;
    }

    /**
     * Reverses the array in place.
     */
    public static void reverse(int[] array) {
        for (int i = 0; i < array.length / 2; i++) {
            int temp = array[i];
            array[i] = array[array.length - i - 1];
            array[array.length - i - 1] = temp;
        }
    }

}
