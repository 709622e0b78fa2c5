package decoder;

/**
 * Basic buffer with a type and flags.
 */
public abstract class Buffer2 {

  /** The buffer type, one of {@link #TYPE_BASIC} and {@link #TYPE_DECODER_INPUT}. */
  public final int type;

  /** Checks the flag {@link Integer#MIN_VALUE}. */
  public final boolean isEndOfStream() {
    // Integer.MIN_VALUE is the sign bit, so any negative flags value counts as end of stream.
    return hasFlag(Integer.MIN_VALUE);
  }

  public final void addFlag(int flag) {
    this.flags |= flag;
  }

  public final boolean hasFlag(int flag) {
    // True only if every bit of flag is set, so hasFlag(0) is always true.
    return (flags & flag) == flag;
  }

  /** Flags associated with this buffer of type {@code int}. */
  public int flags;

  public Buffer2() {
    this.type = Buffer2.TYPE_BASIC;
  }

  /** {@link #flags} holds flag values. */
  public static final int TYPE_BASIC = 0;

  /** {@link #flags} holds a four-character code. */
  public static final int TYPE_DECODER_INPUT = 1;

  public Buffer2(int initialFlags) {
    this.type = TYPE_DECODER_INPUT;
    this.flags = initialFlags;
  }
  /** Short description of the buffer. */
  @Override
  public String toString() {
    switch (type) {
      case TYPE_DECODER_INPUT:
        // Example: flags 0x41424344 prints as "ABCD".
        return fourCcToString(flags);
      default:
        return super.toString();
    }
  }
  public static String fourCcToString(int fourCc) {
    // Each byte becomes one char, most significant first. The leading "" makes this string
    // concatenation rather than char addition.
    return "" + (char) ((fourCc >>> 24) & 0xFF)
            + (char) ((fourCc >>> 16) & 0xFF)
            + (char) ((fourCc >>> 8) & 0xFF)
            + (char) (fourCc & 0xFF);
  }
}
