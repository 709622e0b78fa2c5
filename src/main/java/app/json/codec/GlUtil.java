/*
 * Static helpers for OpenGL ES 2.0 setup and checks, a reflection guard against interface or
 * abstract classes, direct float buffers for GL calls, and mapping two-digit ball codes to a
 * label, a colour name and a background drawable. setTextureParameters binds a texture and sets
 * four parameters, calling checkGlError after each step. setBallBackground relies on getBallColor,
 * which always returns one of three colour names. The two attribute arrays are filled once in the
 * static block.
 */
package app.json.codec;

import android.opengl.GLES20;
import android.opengl.GLU;
import android.widget.TextView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import app.bean.RoomInfo;
import logging.Log2;
import xazqcu.vlehgz.ioxfay.R;

public abstract class GlUtil {

    public static final int[] indicatorAttrs;

    static {
        // The static block assigns both arrays; assigning spaceAttrs here, before its declaration
        // line, is legal for a blank final field.
        indicatorAttrs = new int[]{R.attr.cy_color_indicator, R.attr.cy_height_indicator, R.attr.cy_radius_indicator, R.attr.cy_width_indicator_max, R.attr.cy_width_indicator_selected};
        spaceAttrs = new int[]{R.attr.cy_space_horizontal, R.attr.cy_space_vertical};
    }

    public static final int[] spaceAttrs;

    public GlUtil() {
    }

    /**
     * The texture stays bound to target after return, so later GL calls on that target act on
     * textureId.
     */
    public static void setTextureParameters(int target, int textureId) {
        GLES20.glBindTexture(target, textureId);
        checkGlError();
        GLES20.glTexParameteri(target, 10240, 9729);
        checkGlError();
        GLES20.glTexParameteri(target, 10241, 9729);
        checkGlError();
        GLES20.glTexParameteri(target, 10242, 33071);
        checkGlError();
        GLES20.glTexParameteri(target, 10243, 33071);
        checkGlError();
    }

    /**
     * Interfaces also carry the abstract modifier, so the interface test must come first to give
     * its specific message; a concrete class passes silently.
     */
    public static void checkInstantiable(Class c) {
        int modifiers = c.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            throw new UnsupportedOperationException("Interface can't be instantiated! Interface name: " + c.getName());
        } else if (Modifier.isAbstract(modifiers)) {
            throw new UnsupportedOperationException("Abstract class can't be instantiated! Class name: " + c.getName());
        }
    }

    public static FloatBuffer toFloatBuffer(float[] array) {
        // The buffer takes 4 bytes per float in native byte order, and flip sets position 0 and
        // limit array.length so GL reads from the start. Calling flip through Buffer binds to the
        // method declared on Buffer rather than a FloatBuffer override.
        return (FloatBuffer) ((Buffer) ByteBuffer.allocateDirect(array.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().put(array)).flip();
    }

    /**
     * Errors are only logged, never thrown, so callers carry on after a failure.
     */
    public static void checkGlError() {
        int lastError = 0;
        int error;
        // glGetError returns one flag per call, so the loop drains them all and keeps the last.
        while ((error = GLES20.glGetError()) != 0) {
            Log2.error("GlUtil", "glError: " + GLU.gluErrorString(error));
            lastError = error;
        }

        // The last error drained is logged a second time after the loop.
        if (lastError != 0) {
            Log2.error("GlUtil", "glError: " + GLU.gluErrorString(lastError));
        }
    }

    /**
     * Wraps any int into 0..65535: -1 % 65536 gives -1, then +65536 gives 65535; 70000 gives 4464.
     */
    public static int toUnsignedShort(int value) {
        int result = value % 65536;
        if (result < 0) {
            result += 65536;
        }
        return result;
    }

    public static RoomInfo logger;

    // Maps a two-digit ball number to its zodiac sign
    public static String getZodiacName(String Code) {
        // Only exact two-character codes match, so "1" instead of "01" falls to the default; a
        // null code throws NullPointerException from the string switch.
        switch (Code) {
            case "01":
            case "13":
            case "25":
            case "37":
            case "49":
                return "\u5154";
            case "02":
            case "14":
            case "26":
            case "38":
                return "\u864e";
            case "03":
            case "15":
            case "27":
            case "39":
                return "\u725b";
            case "04":
            case "16":
            case "28":
            case "40":
                return "\u9f20";
            case "05":
            case "17":
            case "29":
            case "41":
                return "\u732a";
            case "06":
            case "18":
            case "30":
            case "42":
                return "\u72d7";
            case "07":
            case "19":
            case "31":
            case "43":
                return "\u9e21";
            case "08":
            case "20":
            case "32":
            case "44":
                return "\u7334";
            case "09":
            case "21":
            case "33":
            case "45":
                return "\u7f8a";
            case "10":
            case "22":
            case "34":
            case "46":
                return "\u9a6c";
            case "11":
            case "23":
            case "35":
            case "47":
                return "\u86c7";
            case "12":
            case "24":
            case "36":
            case "48":
                return "\u9f99";
            default:
                return "";
        }
    }

    //球颜色
    public static String getBallColor(String ballCode) {
        // Codes in the first group, or the first escaped string, give red, and the second group
        // gives blue. Everything else, such as "05", an unknown code or an empty string, becomes
        // green.
        switch (ballCode) {
            case "01":
            case "02":
            case "07":
            case "08":
            case "12":
            case "13":
            case "18":
            case "19":
            case "23":
            case "24":
            case "29":
            case "30":
            case "34":
            case "35":
            case "40":
            case "45":
            case "46":
            case "\u7ea2\u6ce2":
                return "red";
            case "03":
            case "04":
            case "09":
            case "10":
            case "14":
            case "15":
            case "20":
            case "25":
            case "26":
            case "31":
            case "36":
            case "37":
            case "41":
            case "42":
            case "47":
            case "48":
            case "\u84dd\u6ce2":
                return "blue";
            default:
                return "green";
        }
    }

    public static void setBallBackground(TextView textView, String ballCode) {
        String color = getBallColor(ballCode);
        // getBallColor only returns these three values, so exactly one branch always sets the
        // background.
        switch (color) {
            case "red":
                textView.setBackgroundResource(R.drawable.liuhecai_ball_red);
                break;
            case "blue":
                textView.setBackgroundResource(R.drawable.ball_blue);
                break;
            case "green":
                textView.setBackgroundResource(R.drawable.ball_greem);
                break;
        }
    }

    public abstract Object newInstance(Class c) throws IllegalAccessException, InvocationTargetException;
}
