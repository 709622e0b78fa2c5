/*
 * Reads two non-public fields of PinEntryEditText by reflection. Field.get returns the widget's
 * own array and Paint, not copies, so changing them changes what the widget draws.
 */
package app.pin.ui;

import android.graphics.Paint;

import com.alimuzaffar.lib.pin.PinEntryEditText;

import java.lang.reflect.Field;

/**
 * The PIN field's animation state that its own animators change: the bottom of each character
 * (mCharBottom) and the paint of the last typed character (mLastCharPaint). The library keeps
 * both protected and offers no setter, so they are read by reflection.
 */
final class PinFields {
    private PinFields() {
    }

    static float[] charBottom(PinEntryEditText text) {
        return (float[]) read(text, "mCharBottom");
    }

    static Paint lastCharPaint(PinEntryEditText text) {
        return (Paint) read(text, "mLastCharPaint");
    }

    private static Object read(PinEntryEditText text, String name) {
        try {
            Field field = PinEntryEditText.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(text);
        } catch (ReflectiveOperationException e) {
            // getDeclaredField looks only in PinEntryEditText itself, so a renamed or moved field
            // fails here, rethrown unchecked with the field name as its message.
            throw new IllegalStateException(name, e);
        }
    }
}
