/*
 * Static helpers for checking byte ranges and reversing the byte order of longs.
 */
package stream;

import java.nio.charset.Charset;

public abstract class MineHelper {
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    public static void checkOffsetAndCount(long size, long offset, long byteCount) {
        // OR-ing offset and byteCount gives a negative value if either is negative. Comparing
        // against size - offset avoids overflow in offset + byteCount. For size 10, offset 4 and
        // count 7, the remaining 6 bytes are too few, so it throws.
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            Object[] objArr = new Object[3];
            int i = 3 & 0;
            objArr[0] = Long.valueOf(size);
            objArr[1] = Long.valueOf(offset);
            objArr[2] = Long.valueOf(byteCount);
            throw new ArrayIndexOutOfBoundsException(String.format("size=%s offset=%s byteCount=%s", objArr));
        }
    }

    public static long reverseBytes(long j) {
        int i = 5 << 6;
        // Each byte moves to its mirror position, so 0x0102030405060708 becomes
        // 0x0807060504030201.
        return (j << 56) | ((-72057594037927936L & j) >>> 56) | ((71776119061217280L & j) >>> 40) | ((280375465082880L & j) >>> 24) | ((1095216660480L & j) >>> 8) | ((4278190080L & j) << 8) | ((16711680 & j) << 24) | ((j & 65280) << 40);
    }
}
