/*
 * Encodes and decodes RoomMessage on a protobuf-style wire format, using one class in three modes
 * that the constructor picks through kind. The no-argument form handles the message itself. For
 * its map field it delegates to a kind 2 instance, which reads and writes single key/value entries
 * through a MapEntryCodec. The kind 1 form wraps another codec for a repeated field, one tagged
 * record per element. Reading walks tags until the reader reports -1 and keeps unrecognized fields
 * as re-encoded bytes, while writing emits fields 1 to 5 in order followed by those bytes.
 */
package proto.codec;

import app.bytes.ByteBuilder;
import app.bytes.Bytes;
import app.codec.MapEntryCodec;
import app.codec.MessageCodec;
import app.codec.WireReader;
import app.encoding.EncodingType;
import app.json.codec.DecoderFactory;
import app.output.WireWriter;
import java.io.IOException;
import java.util.AbstractList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Codec for {@link RoomMessage}, for its repeated values and for its map field. */
public final class ChatMessageCodec extends MessageCodec {
  // 0: RoomMessage, 1: repeated values of the delegate, 2: map entries
  public final int kind;
  /**
   * For kind 0, the kind 2 map codec used for field 3; for kind 1, the element codec; for kind 2,
   * the MapEntryCodec whose key and value codecs decode one entry.
   */
  public final MessageCodec delegate;

  /**
   * Message mode: passes field encoding 3 and RoomMessage as the type to MessageCodec.
   */
  public ChatMessageCodec() {
    super(3, RoomMessage.class);
    this.kind = 0;
    delegate = new ChatMessageCodec(0);
  }

  /**
   * The int argument is never read; it only selects this overload, which builds the kind 2
   * map-entry codec.
   */
  public ChatMessageCodec(int ignored) {
    // Map
    super(3, null);
    this.kind = 2;
    delegate = new MapEntryCodec();
  }

  /**
   * Wraps codec for a repeated field; fieldEncoding goes to MessageCodec unchanged and the type is
   * List.
   */
  public ChatMessageCodec(MessageCodec codec, int fieldEncoding) {
    // List
    super(fieldEncoding, List.class);
    this.kind = 1;
    delegate = codec;
  }

  @Override
  public final Object read(WireReader reader) throws IOException {
    switch (kind) {
      case 0: {
        Bytes unknownFields = Bytes.EMPTY;
        ByteBuilder unknownBuffer = null;
        // LinkedHashMap keeps entries in the order their keys first arrive; a later entry with the
        // same key replaces the value but keeps the position.
        Map map = new LinkedHashMap<>();
        AbstractList chatBoxes = DecoderFactory.create();
        AbstractList rechargeRequests = DecoderFactory.create();
        // The token from readToken is handed back to resetToken after the loop, bracketing this
        // message's tags.
        long token = reader.readToken();
        WireWriter unknownWriter = null;
        String text = null;
        MessageNoticeView view = null;
        for (int tag; (tag = reader.readTag()) != -1;) {
          switch (tag) {
            case 1: text = (String) STRING.read(reader); break;
            case 2: view = (MessageNoticeView) MessageNoticeView.CODEC.read(reader); break;
            // Each occurrence of field 3 yields a one-entry map from the kind 2 delegate, so
            // entries accumulate across occurrences.
            case 3: map.putAll((Map) delegate.read(reader)); break;
            // Repeated fields 4 and 5 append one element per occurrence, keeping wire order.
            case 4: chatBoxes.add((ChatBox) ChatBox.CODEC.read(reader)); break;
            case 5: rechargeRequests.add((RechargeRequest) RechargeRequest.CODEC.read(reader)); break;
            default: {
              // Unknown tags are decoded with the codec for their wire encoding and re-encoded
              // into a buffer, so they come back out of writeTo.
              int fieldEncoding = reader.fieldEncoding;
              Object value = EncodingType.codecFor(fieldEncoding).read(reader);
              // The buffer is created on the first unknown tag and seeded with unknownFields,
              // which at that point is still EMPTY.
              if (unknownBuffer == null) {
                unknownBuffer = new ByteBuilder();
                unknownWriter = new WireWriter(20, unknownBuffer);
                try {
                  if (false) {
                    throw (IOException) null;
                  }
                  unknownWriter.writeBytes(unknownFields);
                } catch (IOException e) {
                  throw new AssertionError();
                }
                unknownFields = Bytes.EMPTY;
              }
              try {
                if (false) {
                  throw (IOException) null;
                }
                EncodingType.codecFor(fieldEncoding).write(unknownWriter, tag, value);
              } catch (IOException e) {
                throw new AssertionError();
              }
              break;
            }
          }
        }
        reader.resetToken(token);

        // With no unknown tag, no buffer exists and the message gets EMPTY.
        return new RoomMessage(
            text, view, map, chatBoxes, rechargeRequests,
            unknownBuffer != null ? unknownBuffer.toBytes() : unknownFields);
      }

      case 1:
        // Repeated values arrive one record at a time, so each read returns a one-element list for
        // the caller to merge.
        return Collections.singletonList(delegate.read(reader));

      default: {
        Object key = null;
        Object value = null;
        long token = reader.readToken();
        for (int tag; (tag = reader.readTag()) != -1;) {
          switch (tag) {
            // Tag 1 is the key and tag 2 the value; if a tag repeats, the last one read wins.
            case 1: key = ((MapEntryCodec) delegate).keyCodec.read(reader); break;
            case 2: value = ((MapEntryCodec) delegate).valueCodec.read(reader); break;
            default:
              break;
          }
        }
        reader.resetToken(token);
        // Both parts are required; an entry missing either one fails instead of putting a null
        // into the map.
        if (key == null) throw new IllegalStateException("Map entry with null key");
        if (value == null) throw new IllegalStateException("Map entry with null value");
        return Collections.singletonMap(key, value);
      }
    }
  }

  @Override
  public final void write(WireWriter writer, int tag, Object value) {
    switch (kind) {
      case 1: {
        List list = (List) value;
        // Each element becomes its own record under the same tag; for example, a three-element
        // list under tag 4 writes three tag-4 records.
        for (int i = 0, size = list.size(); i < size; i++) {
          delegate.write(writer, tag, list.get(i));
        }
        return;
      }

      case 2: {
        Map<Object, Object> map = (Map<Object, Object>) value;
        // Each map entry is written as a separate record under tag through the MapEntryCodec.
        for (Map.Entry<Object, Object> element : map.entrySet()) {
          ((MapEntryCodec) delegate).write(writer, tag, element);
        }
        return;
      }

      default:
        // Kind 0 falls back to MessageCodec's tagged write.
        super.write(writer, tag, value);
        return;
    }
  }

  @Override
  public final void writeTo(WireWriter writer, Object value) {
    switch (kind) {
      case 0: {
        RoomMessage message = (RoomMessage) value;
        String text = message.text;
        // Null text and view are left out entirely; the map always goes to the kind 2 delegate,
        // whose loop writes nothing for an empty map.
        if (text != null) STRING.write(writer, 1, text);
        MessageNoticeView view = message.view;
        if (view != null) MessageNoticeView.CODEC.write(writer, 2, view);
        Map map = message.map;
        delegate.write(writer, 3, map);
        ChatBox.CODEC.asRepeated().write(writer, 4, message.chatBoxes);
        RechargeRequest.CODEC.asRepeated().write(writer, 5, message.rechargeRequests);
        // Preserved unknown fields are written last, after every known tag.
        writer.writeBytes(message.unknownFields());
        return;
      }

      case 1:
        // A repeated field or map entry has no standalone form and must go through write with a
        // tag.
        throw new UnsupportedOperationException("Repeated values can only be encoded with a tag.");

      default:
        throw new UnsupportedOperationException("Repeated values can only be encoded with a tag.");
    }
  }

  @Override
  public final int computeSize(int tag, Object value) {
    switch (kind) {
      case 1: {
        List list = (List) value;
        int size = 0;
        for (int i = 0, count = list.size(); i < count; i++) {
          // Sums per-element record sizes, matching the one record per element that write emits.
          size += delegate.computeSize(tag, list.get(i));
        }
        return size;
      }

      case 2: {
        int size = 0;
        Map<Object, Object> map = (Map<Object, Object>) value;
        for (Map.Entry<Object, Object> element : map.entrySet()) {
          size += ((MapEntryCodec) delegate).computeSize(tag, element);
        }
        return size;
      }

      default:
        return super.computeSize(tag, value);
    }
  }

  @Override
  public final int sizeOf(Object value) {
    switch (kind) {
      case 0: {
        RoomMessage message = (RoomMessage) value;
        int size = 0;
        String text = message.text;
        // Mirrors writeTo field by field, including skipping null text and view, so the total
        // matches what writeTo emits; a field added to one must be added to the other.
        if (text != null) size += STRING.computeSize(1, text);
        MessageNoticeView view = message.view;
        if (view != null) size += MessageNoticeView.CODEC.computeSize(2, view);
        Map map = message.map;
        size += delegate.computeSize(3, map);
        size += ChatBox.CODEC.asRepeated().computeSize(4, message.chatBoxes);
        size += RechargeRequest.CODEC.asRepeated().computeSize(5, message.rechargeRequests);
        // Unknown fields count at their raw byte length because writeTo copies them as they are.
        size += message.unknownFields().size();
        return size;
      }

      case 1:
        throw new UnsupportedOperationException("Repeated values can only be sized with a tag.");

      default:
        throw new UnsupportedOperationException("Repeated values can only be sized with a tag.");
    }
  }
}
