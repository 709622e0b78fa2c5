/*
 * Carries a circle dialog's settings from the builder to the dialog fragment. Only some of it
 * crosses a Parcel: five flags as bytes, two colours as ints and five Parcelable configs, in that
 * exact order. The read constructor must stay in the same order as writeToParcel. owner,
 * cacheManager, labelInfo, frameInfo, viewSettings, cancelButton, handlers and listeners are not
 * written. After a round trip, those fields come back null, or empty for the nested holders.
 */
package app.textlimit;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import app.parcel.ButtonStyle;
import app.parcel.CacheManager;
import app.parcel.ColorConfig;
import app.parcel.FrameInfo;
import app.parcel.ImageConfig;
import app.parcel.LabelInfo;
import app.parcel.ViewSettings;
import click.ClickListener;

/**
 * Everything a circle dialog shows: its window flags, texts, buttons, the optional item list and
 * the listeners of its buttons and items. The builder (MultiTypeHolder kind 14) fills it and hands
 * it to the dialog fragment; the flags and colours travel in a Parcel, the listeners do not.
 */
public final class DialogConfig implements Parcelable {

    /** Whether a tap outside the dialog or the back key closes it. */
    public static final class WindowOptions {
        /**
         * Both flags start true, so a dialog can be dismissed unless the builder turns them off.
         */
        public boolean cancelOnTouchOutside = true;
        public boolean cancelOnBack = true;
    }

    /** Same flags under the names the web screens use. */
    public static final class DialogParams {
        public boolean cancelable = true;
        public boolean canceledOnTouchOutside = true;
    }

    /** Colour of the dialog's main text. */
    public static final class TextStyle {
        public int color;
    }

    /** Listeners of the positive and the secondary button. */
    public static final class Handlers {
        public View.OnClickListener clickListener;
        public ClickListener listener;
    }

    /** Listener told which entry of the item list was picked. */
    public static final class Listeners {
        public Object itemListener;
    }

    public Object owner;
    public CacheManager cacheManager;
    public LabelInfo labelInfo;
    public FrameInfo frameInfo;
    public ViewSettings viewSettings;
    public ButtonStyle buttonStyle;
    public ColorConfig primaryText;
    public ViewSettings titleSettings;
    public ViewSettings secondaryText;
    public ImageConfig itemConfig;
    public boolean showItems;
    public ColorConfig cancelButton;
    public int mainColor;
    /**
     * The nested holders are final and always present, so callers can set their fields without
     * null checks.
     */
    public final WindowOptions windowOptions = new WindowOptions();
    public final DialogParams dialogParams = new DialogParams();
    public final TextStyle textStyle = new TextStyle();
    public final Handlers handlers = new Handlers();
    public final Listeners listeners = new Listeners();

    public DialogConfig() {
    }

    /**
     * Each read mirrors a write in writeToParcel. For example, cancelOnBack false is written as
     * byte 0 and read back as false.
     */
    private DialogConfig(Parcel in) {
        windowOptions.cancelOnTouchOutside = in.readByte() != 0;
        windowOptions.cancelOnBack = in.readByte() != 0;
        dialogParams.cancelable = in.readByte() != 0;
        dialogParams.canceledOnTouchOutside = in.readByte() != 0;
        showItems = in.readByte() != 0;
        textStyle.color = in.readInt();
        mainColor = in.readInt();
        // Each config is read with its own class's loader. A config written as null comes back
        // null.
        buttonStyle = in.readParcelable(ButtonStyle.class.getClassLoader());
        primaryText = in.readParcelable(ColorConfig.class.getClassLoader());
        titleSettings = in.readParcelable(ViewSettings.class.getClassLoader());
        secondaryText = in.readParcelable(ViewSettings.class.getClassLoader());
        itemConfig = in.readParcelable(ImageConfig.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (windowOptions.cancelOnTouchOutside ? 1 : 0));
        dest.writeByte((byte) (windowOptions.cancelOnBack ? 1 : 0));
        dest.writeByte((byte) (dialogParams.cancelable ? 1 : 0));
        dest.writeByte((byte) (dialogParams.canceledOnTouchOutside ? 1 : 0));
        dest.writeByte((byte) (showItems ? 1 : 0));
        dest.writeInt(textStyle.color);
        dest.writeInt(mainColor);
        dest.writeParcelable(buttonStyle, flags);
        dest.writeParcelable(primaryText, flags);
        dest.writeParcelable(titleSettings, flags);
        dest.writeParcelable(secondaryText, flags);
        dest.writeParcelable(itemConfig, flags);
    }

    @Override
    public int describeContents() {
        // 0 says the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Parcelable needs this static CREATOR to rebuild instances from a Parcel.
     */
    public static final Creator<DialogConfig> CREATOR = new Creator<DialogConfig>() {
        @Override
        public DialogConfig createFromParcel(Parcel in) {
            return new DialogConfig(in);
        }

        @Override
        public DialogConfig[] newArray(int size) {
            // Returns an array of nulls of the requested size.
            return new DialogConfig[size];
        }
    };
}
