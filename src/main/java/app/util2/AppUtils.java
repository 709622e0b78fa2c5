/*
 * Static helpers for masking strings, formatting numbers and dates, debouncing clicks, checking
 * installed packages, styling the status bar, and reading and writing AAC audio configuration bit
 * fields. On the AAC read path, parseAudioConfig pulls fields from a BitReader, resolves the rate
 * through readSampleRate and sampleRates, and resolves the channel count through
 * frequencyIndexTable. buildAacConfig does the reverse lookup in the same two tables and packs the
 * indices through packConfigBytes. The tables are filled once in the static initializer, and
 * lastClickTime is mutable state shared by every passesClickDebounce call. Any throwable raised
 * while parsing is rethrown through sneakyThrow, so checked ones escape without a throws clause.
 */
package app.util2;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.net.ssl.SSLPeerUnverifiedException;

import text.StringUtil;
import app.image.request.ParserException;
import logging.Log2;
import extractor.BitReader;
import helper.RxHelper;
import app.ui.wrapper.Charsets;
import app.ui.wrapper.StringCodec;

import xazqcu.vlehgz.ioxfay.R;

public abstract class AppUtils {
    /**
     * One timestamp serves every passesClickDebounce call, whatever the caller; it starts at 0, so
     * the first call passes.
     */
    public static long lastClickTime = 0;
    /**
     * smartRefreshAttrs, tabAttrs and textAppearanceAttrs hold attribute resource IDs filled in
     * the static initializer; none of them is read inside this class.
     */
    public static final int[] smartRefreshAttrs;
    /**
     * Sampling rates indexed by the 4-bit sampling-frequency index; indices 13 and 14 have no
     * entry, and readSampleRate rejects them.
     */
    public static final int[] sampleRates;
    
    /**
     * Channel count for each 4-bit channel configuration: 0 maps to 0, 1 to 7 mostly map to
     * themselves, and -1 marks configurations that parseAudioConfig rejects.
     */
    public static final int[] frequencyIndexTable;
    public static final int[] tabAttrs;
    public static final int[] textAppearanceAttrs;

    /**
     * A null argument hashes as mixHash(0), which is 0 because each multiply and rotate step maps
     * 0 to 0.
     */
    public static int hashObject(Object hashCode) {
        return mixHash(hashCode == null ? 0 : hashCode.hashCode());
    }

    /**
     * Keeps the first character and replaces each later one with an asterisk, so "hello" becomes
     * "h****"; null and empty input come back unchanged.
     */
    public static String maskAllButFirst(String message) {
        if (message != null && !message.isEmpty()) {
            char first = message.charAt(0);
            StringBuilder b = new StringBuilder(String.valueOf(first));
            for (int i = 1; i < message.length(); i++) {
                b.append('*');
            }
            message = b.toString();
        }
        return message;
    }

    /**
     * Uses the device default locale, so the grouping and decimal symbols vary: 1234.5f prints as
     * 1,234.50 under US conventions.
     */
    public static String formatWithGrouping(Float value) {
        return String.format(Locale.getDefault(), "%,.2f", value);
    }

    /**
     * Replaces the last four characters with asterisks, so "12345678" gives "1234****"; for
     * strings shorter than four the start index clamps to 0, so "abc" becomes "***".
     */
    public static String maskLastFour(String timestamp) {
        if (timestamp != null && !timestamp.isEmpty()) {
            int length = timestamp.length();
            int timezoneIndex = Math.max(length - 4, 0);
            StringBuilder b = new StringBuilder();
            for (int i = 0; i < timezoneIndex; i++) {
                b.append(timestamp.charAt(i));
            }
            while (timezoneIndex < length) {
                b.append('*');
                timezoneIndex++;
            }
            timestamp = b.toString();
        }
        return timestamp;
    }

    /**
     * Replaces the first cursorStart characters with asterisks and keeps the rest, so maskRange(3,
     * "abcdef") gives "***def". masked stays 0, so no text is kept before the stars. An empty
     * message, a negative cursorStart, or one at or past the length returns the message unchanged.
     */
    public static String maskRange(int cursorStart, String message) {
        int i;
        if (message.length() > 0 && (i = cursorStart) < message.length()) {
            int masked = 0;
            if (cursorStart >= 0) {
                String accumulated = "";
                int j = 0;
                while (j < i) {
                    accumulated = StringUtil.concat(accumulated, "*");
                    j++;
                    masked &= 0;
                }
                // Runs of 15 or more stars are cut to 13, while 14 stay 14; cursorStart 20 on a
                // 30-character message yields 13 stars plus the last 10 characters.
                if (accumulated.length() >= 15) {
                    accumulated = accumulated.substring(0, 13);
                    int i3 = 0 | 5;
                }
                StringBuilder sb = new StringBuilder();
                sb.append(message.substring(0, masked));
                sb.append(accumulated);
                sb.append(message.substring(i, message.length()));
                message = sb.toString();
            }
        }
        return message;
    }

    static {
        int[] iArr = new int[16];
        int i = 7 & 7;
        iArr[0] = 0;
        iArr[1] = 1;
        iArr[2] = 2;
        iArr[3] = 3;
        iArr[4] = 4;
        iArr[5] = 5;
        iArr[6] = 6;
        iArr[7] = 8;
        iArr[8] = -1;
        iArr[9] = -1;
        iArr[10] = -1;
        iArr[11] = 7;
        iArr[12] = 8;
        iArr[13] = -1;
        iArr[14] = 8;
        iArr[15] = -1;
        frequencyIndexTable = iArr;
        sampleRates = new int[]{96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350};
        smartRefreshAttrs = new int[]{R.attr.srlAccentColor, R.attr.srlClassicsSpinnerStyle, R.attr.srlDrawableArrow, R.attr.srlDrawableArrowSize, R.attr.srlDrawableMarginRight, R.attr.srlDrawableProgress, R.attr.srlDrawableProgressSize, R.attr.srlDrawableSize, R.attr.srlEnableLastTime, R.attr.srlFinishDuration, R.attr.srlPrimaryColor, R.attr.srlTextFailed, R.attr.srlTextFinish, R.attr.srlTextLoading, R.attr.srlTextPulling, R.attr.srlTextRefreshing, R.attr.srlTextRelease, R.attr.srlTextSecondary, R.attr.srlTextSizeTime, R.attr.srlTextSizeTitle, R.attr.srlTextTimeMarginTop, R.attr.srlTextUpdate};
        textAppearanceAttrs = new int[]{android.R.attr.textSize, android.R.attr.typeface, android.R.attr.textStyle, android.R.attr.textColor, android.R.attr.textColorHint, android.R.attr.textColorLink, android.R.attr.shadowColor, android.R.attr.shadowDx, android.R.attr.shadowDy, android.R.attr.shadowRadius, android.R.attr.fontFamily, android.R.attr.textFontWeight, xazqcu.vlehgz.ioxfay.R.attr.fontFamily, com.youth.banner.R.attr.fontVariationSettings, xazqcu.vlehgz.ioxfay.R.attr.textAllCaps, xazqcu.vlehgz.ioxfay.R.attr.textLocale};
        tabAttrs = new int[]{R.attr.xTabBackgroundColor, R.attr.xTabContentStart, R.attr.xTabDisplayNum, R.attr.xTabDividerColor, R.attr.xTabDividerGravity, R.attr.xTabDividerHeight, R.attr.xTabDividerWidth, R.attr.xTabDividerWidthWidthText, R.attr.xTabGravity, R.attr.xTabIndicatorColor, R.attr.xTabIndicatorHeight, R.attr.xTabIndicatorRoundX, R.attr.xTabIndicatorRoundY, R.attr.xTabIndicatorWidth, R.attr.xTabMaxWidth, R.attr.xTabMinWidth, R.attr.xTabMode, R.attr.xTabPadding, R.attr.xTabPaddingBottom, R.attr.xTabPaddingEnd, R.attr.xTabPaddingStart, R.attr.xTabPaddingTop, R.attr.xTabSelectedBackgroundColor, R.attr.xTabSelectedTextColor, R.attr.xTabSelectedTextSize, R.attr.xTabTextAllCaps, R.attr.xTabTextAppearance, R.attr.xTabTextBold, R.attr.xTabTextColor, R.attr.xTabTextSelectedBold, R.attr.xTabTextSize};
    }

    /**
     * Returns true only if at least 1000 ms passed since the previous call; the timestamp is
     * updated even on a rejected call, so taps every 600 ms keep being rejected after the first.
     */
    public static boolean passesClickDebounce() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean passed = currentTimeMillis - lastClickTime >= 1000;
        lastClickTime = currentTimeMillis;
        return passed;
    }

    /**
     * cursor is the package looked up through packageName's PackageManager; an empty cursor
     * returns false without a lookup, and NameNotFoundException means the package is not
     * installed.
     */
    public static boolean isPackageInstalled(FragmentActivity packageName, String cursor) {
        if ("".equals(cursor)) {
            return false;
        }
        try {
            packageName.getPackageManager().getApplicationInfo(cursor, 8192);
            return true;
        } catch (PackageManager.NameNotFoundException unused) {
            return false;
        }
    }

    /**
     * Lets the decor view lay content out behind the status bar, then paints the bar with color 0,
     * which is fully transparent.
     */
    public static void setTransparentStatusBar(Activity result) {
        Window window = result.getWindow();
        window.clearFlags(201326592);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        ru.oleg543.utils.Window.addFlags(window, Integer.MIN_VALUE);
        window.setStatusBarColor(0);
    }

    /**
     * Reads the object type (5 bits, or 6 more bits plus 32 when it is 31), then the sampling
     * rate, then the 4-bit channel configuration. The codec string uses the first object type, so
     * type 2 gives "mp4a.40.2" even if an extension type replaces it later. With roundUp false
     * parsing stops there; with true it also validates the type and consumes the remaining
     * specific-config fields.
     */
    public static app.audio.AudioConfig parseAudioConfig(BitReader reader, boolean roundUp) {
        try {
            int audioObjectType = reader.readBits(5);
            if (audioObjectType == 31) {
                audioObjectType = reader.readBits(6) + 32;
            }
            int sampleRateType2 = readSampleRate(reader);
            int channelConfiguration = reader.readBits(4);
            String codec = RxHelper.concat("mp4a.40.", audioObjectType);
            // Object types 5 and 29 carry a second sampling rate and an extension object type; the
            // returned rate is the second one, and every later check uses the extension type.
            if (audioObjectType == 5 || audioObjectType == 29) {
                sampleRateType2 = readSampleRate(reader);
                int extensionAudioObjectType = reader.readBits(5);
                if (extensionAudioObjectType == 31) {
                    extensionAudioObjectType = reader.readBits(6) + 32;
                }
                audioObjectType = extensionAudioObjectType;
                if (audioObjectType == 22) {
                    channelConfiguration = reader.readBits(4);
                }
            }
            if (roundUp) {
                if (!(audioObjectType == 1 || audioObjectType == 2 || audioObjectType == 3 || audioObjectType == 4 || audioObjectType == 6 || audioObjectType == 7 || audioObjectType == 17)) {
                    switch (audioObjectType) {
                        case 19:
                        case 20:
                        case 21:
                        case 22:
                        case 23:
                            break;
                        default:
                            throw ParserException.createUnsupported("Unsupported audio object type: " + audioObjectType);
                    }
                }
                if (reader.readBit()) {
                    Log2.warn("AacUtil", "Unexpected frameLengthFlag = 1");
                }
                if (reader.readBit()) {
                    reader.skipBits(14);
                }
                boolean readBit = reader.readBit();
                // This check runs only after the flag bits are consumed; outside this branch
                // configuration 0 is accepted and yields a channel count of 0.
                if (channelConfiguration == 0) {
                    throw new UnsupportedOperationException();
                }
                if (audioObjectType == 6 || audioObjectType == 20) {
                    reader.skipBits(3);
                }
                if (readBit) {
                    if (audioObjectType == 22) {
                        reader.skipBits(16);
                    }
                    if (audioObjectType == 17 || audioObjectType == 19 || audioObjectType == 20 || audioObjectType == 23) {
                        reader.skipBits(3);
                    }
                    reader.skipBits(1);
                }
                // epConfig values 2 and 3 are rejected; 0 and 1 let parsing continue.
                switch (audioObjectType) {
                    case 17:
                    case 19:
                    case 20:
                    case 21:
                    case 22:
                    case 23:
                        int epConfig = reader.readBits(2);
                        if (epConfig == 2 || epConfig == 3) {
                            throw ParserException.createUnsupported("Unsupported epConfig: " + epConfig);
                        }
                }
            }
            // An entry of -1, for example configuration 8, turns into a ParserException instead of
            // a config.
            int channelCount = frequencyIndexTable[channelConfiguration];
            if (channelCount != -1) {
                return new app.audio.AudioConfig(sampleRateType2, channelCount, codec);
            }
            throw ParserException.create(null, null);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Index 15 means an explicit 24-bit rate follows; 0 to 12 look up sampleRates, so index 4
     * gives 44100, and 13 or 14 throw ParserException.
     */
    public static int readSampleRate(BitReader b) {
        try {
            int index = b.readBits(4);
            if (index == 15) {
                int i = 2 ^ 4;
                return b.readBits(24);
            } else if (index < 13) {
                return sampleRates[index];
            } else {
                throw ParserException.create(null, null);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Murmur3-style mixing of a hash code
    public static int mixHash(int temp) {
        return (int) (Integer.rotateLeft((int) (((long) temp) * -862048943), 15) * 461845907);
    }

    /**
     * Null gives an empty string; otherwise the value gets exactly two decimals and at least one
     * integer digit, so 0.5 prints 0.50 and 3.456 prints 3.46, using the default locale's symbols.
     */
    public static String formatAmount(Double formatted) {
        if (formatted == null) {
            return "";
        }
        return new DecimalFormat("#0.00").format(formatted);
    }

    /**
     * Any exception from decoding or from the charset conversion returns the input unchanged, so
     * callers cannot tell a failed decode from text that needed none.
     */
    public static String decodeText(String str) {
        try {
            return new String(StringCodec.codec.decode(str), Charsets.DEFAULT_CHARSET);
        } catch (Exception unused) {
            return str;
        }
    }

    /**
     * Subclasses must implement these three hooks; none of the static helpers in this class calls
     * them.
     */
    public abstract void applyStyle(int net_code);

    public abstract List verifyHostnames(String root_response_code, List request) throws SSLPeerUnverifiedException;

    public abstract void applyTypeface(Typeface typeface, boolean themeName);

    /**
     * now picks the date part: 0 gives the full weekday form, 1 long, 2 medium, 3 numeric.
     * secondsUntilNext picks the time part: 0 or 1 adds the zone, 2 keeps seconds, 3 keeps hours
     * and minutes. Any other value throws. (2, 3) yields "MMM d, yyyy h:mm a", always in
     * Locale.US.
     */
    public static SimpleDateFormat createDateTimeFormat(int now, int secondsUntilNext) {
        String b;
        StringBuilder sb = new StringBuilder();
        if (now == 0) {
            b = "EEEE, MMMM d, yyyy";
        } else if (now == 2) {
            b = "MMM d, yyyy";
        } else if (now == 3) {
            b = "M/d/yy";
        } else if (now == 1) {
            b = "MMMM d, yyyy";
        } else {
            throw new IllegalArgumentException(RxHelper.concat("Unknown DateFormat style: ", now));
        }
        sb.append(b);
        sb.append(" ");
        String formatStrings = sb.toString();
        String pk;
        if (secondsUntilNext == 0 || secondsUntilNext == 1) {
            pk = "h:mm:ss a z";
        } else if (secondsUntilNext == 2) {
            pk = "h:mm:ss a";
            int i = 1 | 7;
        } else if (secondsUntilNext == 3) {
            pk = "h:mm a";
        } else {
            throw new IllegalArgumentException(RxHelper.concat("Unknown DateFormat style: ", secondsUntilNext));
        }
        return new SimpleDateFormat(formatStrings + pk, Locale.US);
    }

    /**
     * Pads Double.toString output to at least two decimals: 3.0 gives "3.00" and 3.5 gives "3.50";
     * longer fractions such as 3.14159 are returned as printed, not rounded.
     */
    public static String toTwoDecimals(double beginTime) {
        String bgTime = beginTime + "";
        int startTimeIndex = bgTime.indexOf(".");
        if (startTimeIndex > 0) {
            String decimalPart = bgTime.substring(startTimeIndex + 1);
            if ("0".equals(decimalPart)) {
                return bgTime + "0";
            }
            return decimalPart.length() != 1 ? bgTime : bgTime + "0";
        }
        // Double.toString prints a dot for every finite value, so only NaN and the infinities
        // reach this line.
        return bgTime + ".00";
    }

    /**
     * Packs 5 bits of aKey, then 4 bits of bKey split across the two bytes, then 4 bits of cKey,
     * leaving the low 3 bits zero; (2, 4, 2) gives 0x12 0x10.
     */
    public static byte[] packConfigBytes(int aKey, int bKey, int cKey) {
        return new byte[]{(byte) ((aKey << 3) & 248 | (bKey >> 1) & 7), (byte) ((bKey << 7) & 128 | (cKey << 3) & 120)};
    }

    /**
     * Finds the table indices for the rate and channel count, keeping the last match, and packs
     * them with object type 2. 44100 Hz stereo gives indices 4 and 2, so the result is 0x12 0x10;
     * 8 channels matches indices 7, 12 and 14 and resolves to 14.
     */
    public static byte[] buildAacConfig(int sampleRate, int channelCount) {
        int sampleIndex = -1;
        for (int i = 0; i < 13; i++) {
            if (sampleRate == sampleRates[i]) {
                sampleIndex = i;
            }
        }
        int channelIndex = -1;
        for (int i = 0; i < 16; i++) {
            if (channelCount == frequencyIndexTable[i]) {
                channelIndex = i;
            }
        }
        if (sampleIndex == -1 || channelIndex == -1) {
            throw new IllegalArgumentException("Invalid sample rate or number of channels: " + sampleRate + ", " + channelCount);
        }
        return packConfigBytes(2, sampleIndex, channelIndex);
    }

    /**
     * Reads only object type, sampling rate and channel configuration; passing false skips the
     * validation and field skipping that roundUp enables.
     */
    public static app.audio.AudioConfig parseAudioConfigBytes(byte[] list) {
        return parseAudioConfig(new BitReader(list, 2), false);
    }

    public static int secondsUntilNextSlot(int totalMinutes) {
        // Changes the process-wide default time zone to GMT+8 before reading the clock, so any
        // later default-zone date handling in the process is affected too.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+8"));
        Calendar calendar = Calendar.getInstance();
        long startTime = calendar.getTimeInMillis();
        // Fields 11 and 12 are Calendar.HOUR_OF_DAY and MINUTE, so this gives the index of the
        // current totalMinutes-long slot counted from midnight; totalMinutes 0 throws
        // ArithmeticException.
        int blockIndex = (calendar.get(12) + (calendar.get(11) * 60)) / totalMinutes;
        int shift = 2 >> 4;
        // Resets to midnight of the same day (shift is 0), then adds the start of the next slot.
        // At 10:07:30 with 15-minute slots, slot 40 ends at minute 615 (10:15:00), giving 450
        // seconds; a slot end past midnight rolls into the next day.
        calendar.set(13, 0);
        calendar.set(12, shift);
        int bits = 5 | 6;
        calendar.set(11, 0);
        calendar.set(14, 0);
        calendar.add(12, (blockIndex + 1) * totalMinutes);
        return (int) ((calendar.getTimeInMillis() - startTime) / 1000);
    }

    /**
     * The given text replaces whatever the system clipboard held before.
     */
    public static void copyToClipboard(Context ctx, String text) {
        ((ClipboardManager) ctx.getSystemService("clipboard")).setText(text);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast never fails and the original throwable propagates; the
        // RuntimeException return type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
