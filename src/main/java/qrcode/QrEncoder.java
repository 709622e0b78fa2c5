package qrcode;

import java.nio.charset.Charset;
import java.util.Map;

import matrix.BitMatrix;

/**
 * Encodes a text as a QR code (byte mode, error correction level L, versions 1 to 10, mask 0) and
 * draws it into a width x height matrix with a 4-module quiet zone, modules scaled to fit.
 */
public final class QrEncoder {
    // Per version 1..10 at level L: EC codewords per block, blocks of group 1, data codewords per
    // group-1 block, blocks of group 2 (one data codeword more each).
    private static final int[][] BLOCKS = {
            {7, 1, 19, 0}, {10, 1, 34, 0}, {15, 1, 55, 0}, {20, 1, 80, 0}, {26, 1, 108, 0},
            {18, 2, 68, 0}, {20, 2, 78, 0}, {24, 2, 97, 0}, {30, 2, 116, 0}, {18, 2, 68, 2}};
    private static final int[][] ALIGN = {
            {}, {6, 18}, {6, 22}, {6, 26}, {6, 30}, {6, 34}, {6, 22, 38}, {6, 24, 42}, {6, 26, 46}, {6, 28, 50}};
    private static final int[] EXP = new int[512];
    private static final int[] LOG = new int[256];

    static {
        int x = 1;
        for (int i = 0; i < 255; i++) {
            EXP[i] = x;
            LOG[x] = i;
            x <<= 1;
            if (x > 255) {
                x ^= 0x11D;
            }
        }
        for (int i = 255; i < 512; i++) {
            EXP[i] = EXP[i - 255];
        }
    }

    private QrEncoder() {
    }

    public static BitMatrix encode(String text, int width, int height, Map<EncodeHintType, ?> hints) throws WriterException {
        Object charset = hints == null ? null : hints.get(EncodeHintType.CHARACTER_SET);
        byte[] bytes = text.getBytes(Charset.forName(charset == null ? "UTF-8" : charset.toString()));
        int version = 1;
        while (version <= 10 && dataCapacity(version) < bytes.length + (version < 10 ? 2 : 3)) {
            version++;
        }
        if (version > 10) {
            throw new WriterException("text too long for a QR code: " + bytes.length + " bytes");
        }
        boolean[][] modules = place(version, codewords(version, bytes));
        int size = modules.length;
        int scale = Math.max(1, Math.min(width, height) / (size + 8));
        int left = (width - size * scale) / 2;
        int top = (height - size * scale) / 2;
        BitMatrix matrix = new BitMatrix(width, height);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int r = (y - top) / scale;
                int c = (x - left) / scale;
                if (y >= top && x >= left && r < size && c < size && modules[r][c]) {
                    matrix.set(x, y);
                }
            }
        }
        return matrix;
    }

    private static int dataCapacity(int version) {
        int[] b = BLOCKS[version - 1];
        return b[1] * b[2] + b[3] * (b[2] + 1);
    }

    /** Data codewords (mode, count, bytes, terminator, padding) split in blocks, plus their EC, interleaved. */
    private static int[] codewords(int version, byte[] bytes) {
        int capacity = dataCapacity(version);
        int[] data = new int[capacity];
        int bit = 0;
        bit = put(data, bit, 4, 4);
        bit = put(data, bit, version < 10 ? 8 : 16, bytes.length);
        for (byte b : bytes) {
            bit = put(data, bit, 8, b & 0xFF);
        }
        bit += Math.min(4, capacity * 8 - bit);
        int index = (bit + 7) / 8;
        for (int pad = 0; index < capacity; pad++) {
            data[index++] = pad % 2 == 0 ? 0xEC : 0x11;
        }
        int[] b = BLOCKS[version - 1];
        int blocks = b[1] + b[3];
        int[][] dataBlocks = new int[blocks][];
        int[][] ecBlocks = new int[blocks][];
        int offset = 0;
        for (int i = 0; i < blocks; i++) {
            int length = b[2] + (i < b[1] ? 0 : 1);
            dataBlocks[i] = new int[length];
            System.arraycopy(data, offset, dataBlocks[i], 0, length);
            offset += length;
            ecBlocks[i] = reedSolomon(dataBlocks[i], b[0]);
        }
        int[] result = new int[capacity + blocks * b[0]];
        int n = 0;
        for (int i = 0; i <= b[2]; i++) {
            for (int[] block : dataBlocks) {
                if (i < block.length) {
                    result[n++] = block[i];
                }
            }
        }
        for (int i = 0; i < b[0]; i++) {
            for (int[] block : ecBlocks) {
                result[n++] = block[i];
            }
        }
        return result;
    }

    private static int put(int[] data, int bit, int length, int value) {
        for (int i = length - 1; i >= 0; i--, bit++) {
            if (((value >> i) & 1) != 0) {
                data[bit / 8] |= 0x80 >> (bit % 8);
            }
        }
        return bit;
    }

    private static int[] reedSolomon(int[] data, int ecLength) {
        int[] generator = {1};
        for (int i = 0; i < ecLength; i++) {
            int[] next = new int[generator.length + 1];
            for (int j = 0; j < generator.length; j++) {
                next[j] ^= generator[j];
                next[j + 1] ^= multiply(generator[j], EXP[i]);
            }
            generator = next;
        }
        int[] remainder = new int[ecLength];
        for (int value : data) {
            int factor = value ^ remainder[0];
            System.arraycopy(remainder, 1, remainder, 0, ecLength - 1);
            remainder[ecLength - 1] = 0;
            for (int j = 0; j < ecLength; j++) {
                remainder[j] ^= multiply(generator[j + 1], factor);
            }
        }
        return remainder;
    }

    private static int multiply(int a, int b) {
        return a == 0 || b == 0 ? 0 : EXP[LOG[a] + LOG[b]];
    }

    /** Lays out finder, timing, alignment, format and version patterns, then the masked data bits. */
    private static boolean[][] place(int version, int[] codewords) {
        int size = 17 + 4 * version;
        boolean[][] dark = new boolean[size][size];
        boolean[][] fixed = new boolean[size][size];
        for (int[] corner : new int[][]{{0, 0}, {size - 7, 0}, {0, size - 7}}) {
            for (int r = -1; r <= 7; r++) {
                for (int c = -1; c <= 7; c++) {
                    int y = corner[0] + r;
                    int x = corner[1] + c;
                    if (y < 0 || x < 0 || y >= size || x >= size) {
                        continue;
                    }
                    boolean ring = r == 0 || r == 6 || c == 0 || c == 6;
                    boolean core = r >= 2 && r <= 4 && c >= 2 && c <= 4;
                    set(dark, fixed, y, x, r >= 0 && r <= 6 && c >= 0 && c <= 6 && (ring || core));
                }
            }
        }
        for (int i = 8; i < size - 8; i++) {
            set(dark, fixed, 6, i, i % 2 == 0);
            set(dark, fixed, i, 6, i % 2 == 0);
        }
        int[] centers = ALIGN[version - 1];
        int last = centers.length - 1;
        for (int i = 0; i <= last; i++) {
            for (int j = 0; j <= last; j++) {
                // The three centres in finder corners carry no alignment pattern.
                if (i == 0 && (j == 0 || j == last) || i == last && j == 0) {
                    continue;
                }
                int cy = centers[i];
                int cx = centers[j];
                for (int r = -2; r <= 2; r++) {
                    for (int c = -2; c <= 2; c++) {
                        set(dark, fixed, cy + r, cx + c, Math.max(Math.abs(r), Math.abs(c)) != 1);
                    }
                }
            }
        }
        set(dark, fixed, size - 8, 8, true);
        // Format information: level L (01), mask 0.
        int format = bch(1 << 3, 0x537, 10) ^ 0x5412;
        for (int i = 0; i < 15; i++) {
            boolean bitOn = ((format >> i) & 1) != 0;
            int a = i < 6 ? i : i < 8 ? i + 1 : 14 - i;
            if (i < 8) {
                set(dark, fixed, a, 8, bitOn);
                set(dark, fixed, 8, size - 1 - i, bitOn);
            } else {
                set(dark, fixed, 8, i == 8 ? 7 : 14 - i, bitOn);
                set(dark, fixed, size - 15 + i, 8, bitOn);
            }
        }
        if (version >= 7) {
            int info = bch(version, 0x1F25, 12);
            for (int i = 0; i < 18; i++) {
                boolean bitOn = ((info >> i) & 1) != 0;
                set(dark, fixed, i / 3, size - 11 + i % 3, bitOn);
                set(dark, fixed, size - 11 + i % 3, i / 3, bitOn);
            }
        }
        int bit = 0;
        int total = codewords.length * 8;
        boolean up = true;
        for (int right = size - 1; right > 0; right -= 2) {
            if (right == 6) {
                right = 5;
            }
            for (int step = 0; step < size; step++) {
                int y = up ? size - 1 - step : step;
                for (int dx = 0; dx < 2; dx++) {
                    int x = right - dx;
                    if (fixed[y][x]) {
                        continue;
                    }
                    boolean on = bit < total && ((codewords[bit / 8] >> (7 - bit % 8)) & 1) != 0;
                    bit++;
                    dark[y][x] = on ^ ((y + x) % 2 == 0);
                }
            }
            up = !up;
        }
        return dark;
    }

    private static void set(boolean[][] dark, boolean[][] fixed, int y, int x, boolean on) {
        dark[y][x] = on;
        fixed[y][x] = true;
    }

    /** value followed by its BCH remainder of the given degree under the generator polynomial. */
    private static int bch(int value, int generator, int degree) {
        int remainder = value << degree;
        int top = 31 - Integer.numberOfLeadingZeros(generator);
        while (remainder != 0 && 31 - Integer.numberOfLeadingZeros(remainder) >= top) {
            remainder ^= generator << (31 - Integer.numberOfLeadingZeros(remainder) - top);
        }
        return (value << degree) | remainder;
    }
}
