/*
 * Builds a Typeface from one font family by calling a non-public Typeface factory through
 * reflection. getCreateMethod resolves that method for a given family class. createFromFamilies
 * then invokes the inherited createFromFamiliesMethod with a one-element family array.
 */
package app.graphics;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class TypefaceReflector extends ConfirmDialog {
    @Override
    public final Typeface createFromFamilies(Object family) {
        try {
            // The factory takes an array of the family class, so the single family is wrapped in
            // an array created for the inherited fontFamilyClass.
            Object array = Array.newInstance(fontFamilyClass, 1);
            Array.set(array, 0, family);
            // The receiver is null because the method is static. The call passes "sans-serif" as
            // the String argument and -1 for both int arguments.
            return (Typeface) createFromFamiliesMethod.invoke(null, array, "sans-serif", -1, -1);
        } catch (IllegalAccessException | InvocationTargetException e) {
            // Access and invocation failures are rethrown unchecked, so callers see a
            // RuntimeException wrapping the cause.
            throw new RuntimeException(e);
        }
    }

    // Typeface.createFromFamiliesWithDefault is not public, so it is reached by reflection
    @Override
    public final Method getCreateMethod(Class cls) throws NoSuchMethodException {
        Class<Typeface> cls2 = Typeface.class;
        // A one-element array is built only to obtain the array class of cls for the parameter
        // lookup.
        Object array = Array.newInstance(cls, 1);
        Method declaredMethod = cls2.getDeclaredMethod("createFromFamiliesWithDefault", array.getClass(), String.class, Integer.TYPE, Integer.TYPE);
        declaredMethod.setAccessible(true);
        return declaredMethod;
    }
}
