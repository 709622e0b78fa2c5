/*
 * Gives device-address look-ups and two helpers for the media readers. getLocalIpAddress walks the
 * network interfaces, and fetchPublicIp returns that answer unchanged. checkedLongToInt narrows a
 * long with a round-trip check. readPcrTimestamp parses one MPEG transport-stream packet header
 * out of a SampleBuffer, and the read leaves the buffer's position moved.
 */
package app.common;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

import app.media.SampleBuffer;

/**
 * Device address look-ups for the sign-in and device registration, and two small stream helpers
 * of the media readers (a checked long-to-int narrowing and a transport-stream PCR read).
 */
public final class AppUtils {

    /** The value meaning "no timestamp". */
    public static final long TIME_UNSET = -9223372036854775807L;

    private AppUtils() {
    }

    /**
     * The first IPv4 address of an up, non-loopback interface of this device, or "" when there is
     * none.
     */
    public static String getLocalIpAddress() {
        try {
            for (NetworkInterface face : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // Skips interfaces that are down and loopback interfaces, so the loopback address
                // is never the answer.
                if (!face.isUp() || face.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(face.getInetAddresses())) {
                    // Takes the first IPv4 address in enumeration order; IPv6 addresses are passed
                    // over.
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception ignored) {
        }
        // Reached when no interface qualifies, or when listing the interfaces threw.
        return "";
    }

    /**
     * The address this device sends the server from, as far as the device itself can tell (behind
     * a router the server sees the router's). Runs on a worker thread; attempt is the caller's
     * retry count and does not change the answer.
     */
    public static String fetchPublicIp(int attempt) {
        return getLocalIpAddress();
    }

    /** Narrows value to an int; throws IllegalArgumentException when it does not fit. */
    public static int checkedLongToInt(long value) {
        // Casting and comparing back detects overflow. For example, 2^31 casts to -2147483648,
        // which differs from the long, so the method throws.
        int result = (int) value;
        if (result != value) {
            throw new IllegalArgumentException("Out of range: " + value);
        }
        return result;
    }

    /**
     * Reads the PCR (in 90 kHz units) of the 188-byte transport packet starting at start when the
     * packet belongs to pcrPid and carries one, else TIME_UNSET. Moves the buffer's position.
     */
    public static long readPcrTimestamp(int start, int pcrPid, SampleBuffer buffer) {
        buffer.setPosition(start);
        // Needs the four header bytes plus the adaptation-field length byte.
        if (buffer.limit - buffer.position < 5) {
            return TIME_UNSET;
        }
        int header = buffer.readUnsignedByte() << 24 | buffer.readUnsignedByte() << 16
                | buffer.readUnsignedByte() << 8 | buffer.readUnsignedByte();
        // Gives up on a packet with the transport-error bit set, on a packet whose 13-bit PID is
        // not pcrPid, or on a packet with no adaptation field.
        if ((header & 0x800000) != 0 || ((header & 0x1FFF00) >> 8) != pcrPid || (header & 0x20) == 0) {
            return TIME_UNSET;
        }
        int adaptationLength = buffer.readUnsignedByte();
        // Seven bytes cover the flags byte and the six PCR bytes.
        if (adaptationLength >= 7 && buffer.limit - buffer.position >= 7) {
            int flags = buffer.readUnsignedByte();
            // 0x10 is the PCR flag of the adaptation field.
            if ((flags & 0x10) == 0x10) {
                byte[] pcr = new byte[6];
                buffer.readBytes(0, pcr.length, pcr);
                // Assembles the 33-bit PCR base from the top 33 bits of the six bytes and drops
                // the extension. For example, bytes 00 00 00 01 80 give (1 << 1) | (0x80 >> 7) =
                // 3.
                return (pcr[0] & 0xFFL) << 25 | (pcr[1] & 0xFFL) << 17 | (pcr[2] & 0xFFL) << 9
                        | (pcr[3] & 0xFFL) << 1 | (pcr[4] & 0xFFL) >> 7;
            }
        }
        return TIME_UNSET;
    }
}
