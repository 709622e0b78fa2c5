/*
 * Reads and writes int-sized numbers for the JSON parser and serializer. deserialize looks at the
 * lexer's current token. A null literal yields null, and integer and decimal literals are
 * converted directly. An object is parsed first and then cast, and anything else is parsed as a
 * generic value and cast. AtomicInteger targets get the result wrapped. write emits Long values at
 * full width and other numbers as ints, optionally followed by a type letter for Byte and Short.
 */
package app.json.codec;

import deserializer.ObjectDeserializer;
import json.JSONException;
import json.JSONObject;
import parser.DefaultJSONParser;
import parser.JSONLexer;
import parser.JSONLexerBase;
import parser.NumberLexer;
import text.StringHelper;
import util.TypeUtils;

import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicInteger;

public final class IntegerCodec implements ObjectSerializer, ObjectDeserializer {

    public final static IntegerCodec INSTANCE = new IntegerCodec();

    @Override
    public Object deserialize(DefaultJSONParser parser, Type clazz, Object fieldName) {
        JSONLexer lexer = parser.lexer;
        int token = ((JSONLexerBase) lexer).token;
        // 8: null literal, 16: comma
        if (token == 8) {
            ((JSONLexerBase) lexer).nextToken(16);
            return null;
        }

        Integer intObj;
        try {
            if (token == 2) { // integer literal
                intObj = ((JSONLexerBase) lexer).intValue();
                ((JSONLexerBase) lexer).nextToken(16);
            } else if (token == 3) { // decimal literal
                intObj = TypeUtils.intValue(((NumberLexer) lexer).decimalValue());
                ((JSONLexerBase) lexer).nextToken(16);
            } else if (token == 12) { // '{'
                JSONObject jsonObject = new JSONObject(true);
                parser.parseObject(jsonObject, null);
                intObj = TypeUtils.castToInt(jsonObject);
            } else {
                intObj = TypeUtils.castToInt(parser.parse(null));
            }
        } catch (Exception e) {
            String msg = fieldName != null
                    ? StringHelper.concat("parseInt error, field : ", fieldName)
                    : "parseInt error";
            throw new JSONException(msg, e);
        }

        if (clazz == AtomicInteger.class) {
            return new AtomicInteger(intObj.intValue());
        }

        return intObj;
    }

    @Override
    public int getFastMatchToken() {
        // integer literal
        return 2;
    }

    @Override
    public void write(JSONSerializer serializer, Object object, Object fieldName, Type fieldType, int features) {
        SerializeWriter out = serializer.out;

        Number value = (Number) object;
        if (value == null) {
            out.writeNull(SerializerFeature.WriteNullNumberAsZero);
            return;
        }

        // Long keeps its full range; any other Number goes through intValue, so a Double 3.7 is
        // written as 3.
        if (value instanceof Long) {
            out.writeLong(value.longValue());
        } else {
            out.writeInt(value.intValue());
        }

        // With WriteClassName enabled, a Byte 5 is written as 5B and a Short 5 as 5S, marking the
        // boxed type in the output.
        if (out.isEnabled(SerializerFeature.WriteClassName)) {
            Class<?> clazz = value.getClass();
            if (clazz == Byte.class) {
                out.write('B');
            } else if (clazz == Short.class) {
                out.write('S');
            }
        }
    }
}
