/*
 * Use runs open, then any number of reads, then close: open binds the socket and starts the
 * transfer, read hands out each received datagram over as many calls as needed, and close releases
 * the socket and ends the transfer. packet and packetRemaining are the state carried between
 * reads.
 */
package media.datasource;

import android.net.Uri;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.SocketTimeoutException;

/**
 * Reads UDP datagrams from the host and port of the uri (a multicast address is joined). Each
 * read returns bytes of one datagram; a read that waits longer than the timeout fails with reason
 * 2002.
 */
public final class UdpDataSource extends BaseDataSource {

    /**
     * A datagram longer than 2000 bytes is cut to fit the buffer when it is received.
     */
    public static final int MAX_PACKET_SIZE = 2000;

    public final int socketTimeoutMillis;
    public final byte[] packetBuffer = new byte[MAX_PACKET_SIZE];
    public final DatagramPacket packet = new DatagramPacket(packetBuffer, 0, MAX_PACKET_SIZE);
    public Uri uri;
    public DatagramSocket socket;
    public MulticastSocket multicastSocket;
    public InetAddress address;
    /**
     * Bytes of the current datagram not yet returned; 0 means the next read receives a new one.
     */
    public int packetRemaining;

    public UdpDataSource(int socketTimeoutMillis) {
        super(true);
        this.socketTimeoutMillis = socketTimeoutMillis;
    }

    public long open(DataSpec dataSpec) {
        uri = dataSpec.uri;
        String host = uri.getHost();
        int port = uri.getPort();
        try {
            address = InetAddress.getByName(host);
            InetSocketAddress socketAddress = new InetSocketAddress(address, port);
            // A multicast address is bound and its group joined, so datagrams sent to the group
            // arrive here.
            if (address.isMulticastAddress()) {
                multicastSocket = new MulticastSocket(socketAddress);
                multicastSocket.joinGroup(address);
                socket = multicastSocket;
            } else {
                socket = new DatagramSocket(socketAddress);
            }
            socket.setSoTimeout(socketTimeoutMillis);
        } catch (IOException | SecurityException e) {
            // Both kinds of failure are rethrown unchecked with reason 2001.
            throw new DataSourceException(e, DataSourceException.REASON_NETWORK_FAILED);
        }
        transferStarted(dataSpec);
        // -1 because the length of a UDP stream is unknown.
        return -1;
    }

    public int read(byte[] buffer, int offset, int readLength) {
        // A zero-length read returns at once, without waiting for a datagram.
        if (readLength == 0) {
            return 0;
        }
        if (packetRemaining == 0) {
            try {
                socket.receive(packet);
            } catch (SocketTimeoutException e) {
                throw new DataSourceException(e, DataSourceException.REASON_TIMEOUT);
            } catch (IOException e) {
                throw new DataSourceException(e, DataSourceException.REASON_NETWORK_FAILED);
            }
            packetRemaining = packet.getLength();
            // Listeners get one byte report per datagram, when it arrives, not one per read.
            bytesTransferred(packetRemaining);
        }
        // For example, a 1200-byte datagram read 500 bytes at a time starts at offsets 0, 500 and
        // 1000 and returns 500, 500 and 200.
        int packetOffset = packet.getLength() - packetRemaining;
        int bytesToRead = Math.min(packetRemaining, readLength);
        System.arraycopy(packetBuffer, packetOffset, buffer, offset, bytesToRead);
        packetRemaining -= bytesToRead;
        return bytesToRead;
    }

    public int getLocalPort() {
        return socket == null ? -1 : socket.getLocalPort();
    }

    public void close() {
        uri = null;
        if (multicastSocket != null) {
            try {
                multicastSocket.leaveGroup(address);
            } catch (IOException e) {
                // The socket is closed below anyway.
            }
            multicastSocket = null;
        }
        if (socket != null) {
            socket.close();
            socket = null;
        }
        address = null;
        // Reset so a reopened source starts on a fresh datagram; transferEnded does nothing if
        // open never started a transfer.
        packetRemaining = 0;
        transferEnded();
    }
}
