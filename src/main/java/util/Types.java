/*
 * Static type helpers; all but typeToString pass the type through Gson's TypeToken.
 */
package util;

import java.lang.reflect.Type;

/**
 * Type helpers of reflect.TypeToken, handed on to Gson's public TypeToken, which keeps types in
 * the same canonical form Gson itself reads.
 */
public final class Types {

    private Types() {
    }

    public static Type canonicalize(Type type) {
        return com.google.gson.reflect.TypeToken.get(type).getType();
    }

    public static Class getRawType(Type type) {
        return com.google.gson.reflect.TypeToken.get(type).getRawType();
    }

    public static boolean typesEqual(Type a, Type b) {
        // Both sides are wrapped and compared, so two different ParameterizedType objects naming
        // the same type count as equal.
        return com.google.gson.reflect.TypeToken.get(a).equals(com.google.gson.reflect.TypeToken.get(b));
    }

    public static String typeToString(Type type) {
        // Classes print by getName, so int[] gives "[I"; a null type fails here with
        // NullPointerException.
        return type instanceof Class ? ((Class) type).getName() : type.toString();
    }
}
