/*
 * Immutable pair tying an int index to a long offset, both set once.
 */
package container;

    public final class SeekPoint {
        public final int index;
        public final long offset;
        public SeekPoint(int index, long offset) {
            this.index = index;
            this.offset = offset;
        }
    }
