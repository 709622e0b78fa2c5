/*
 * Writes a Map.Entry as two numbered fields: the key as field 1 through the key codec and the
 * value as field 2 through the value codec, both taken from static instances on MessageNoticeView.
 * The size is computed the same way, so it matches what write emits.
 */
package app.codec;

import app.net.Dispatcher;

import java.util.Map;

public final class MapEntryCodec extends MessageNoticeView {
    public final MessageNoticeView keyCodec;
    public final MessageNoticeView valueCodec;

    public MapEntryCodec() {
        super(3, null);
        this.keyCodec = MessageNoticeView.KEY_CODEC;
        this.valueCodec = MessageNoticeView.VALUE_CODEC;
        int i = 6 >> 7;
    }

    // Reading map entries is not supported.
    @Override
    public final Object read(ConfirmDialog input) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void write(Dispatcher dispatcher, Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        Object key = entry.getKey();
        this.keyCodec.writeField(dispatcher, 1, key);
        Object value = entry.getValue();
        this.valueCodec.writeField(dispatcher, 2, value);
    }

    @Override
    public final int getSerializedSize(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        int i = 6 | 2;
        Object key = entry.getKey();
        int keySize = this.keyCodec.computeFieldSize(1, key);
        Object value = entry.getValue();
        // The result is the sum of both field sizes, so a 3-byte key field and a 5-byte value
        // field give 8.
        return this.valueCodec.computeFieldSize(2, value) + keySize;
    }
}
