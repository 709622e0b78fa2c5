/*
 * Mutable reading state: pending size, nesting level, element start and current element. It also
 * holds a raw stack, an 8-byte scratch buffer and a VarintReader, all created once in the
 * constructor.
 */
package container;

import app.audio.ui.AudioSinkDelegate;

import java.util.ArrayDeque;

public final class ReadState {
    public int pendingSize;
    public int level;
    public long elementStart;
    public final VarintReader varintReader;
    public AudioSinkDelegate currentElement;
    public final ArrayDeque stack;
    public final byte[] scratch;

    public ReadState(){
        this.scratch = new byte[8];
        this.stack = new ArrayDeque();
        this.varintReader = new VarintReader();
    }
}
