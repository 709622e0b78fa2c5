/*
 * Static bit packing of a renderer's support levels.
 */
package capabilities;

/**
 * Packs what a renderer supports of a format into one int: format support in bits 0-2 (4 full
 * support, 2 unsupported encryption, 0 unsupported type), adaptive support in bits 3-4 and
 * tunneling support in bit 5.
 */
public final class RendererCapabilities {

    private RendererCapabilities() {
    }

    public static int combineFlags(int formatSupport, int adaptiveSupport, int tunnelingSupport) {
        // Each value is masked before it is shifted. Example: combineFlags(4, 2, 1) is 4 | 16 | 32
        // = 52.
        return (formatSupport & 7) | ((adaptiveSupport & 3) << 3) | ((tunnelingSupport & 1) << 5);
    }

    public static int getFormatSupport(int flags) {
        // Keeps only the low three bits, so getFormatSupport(52) gives back 4.
        return flags & 7;
    }
}
