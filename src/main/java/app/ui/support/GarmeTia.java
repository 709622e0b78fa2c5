/*
 * Static one-line wrappers, each passing its arguments to a single Android platform call and
 * returning its result, if any, with no state of their own. Several take the value before the
 * view. Only the break-strategy and hyphenation builder setters return the builder for chaining.
 */
package app.ui.support;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import xazqcu.vlehgz.ioxfay.R;

public abstract class GarmeTia
{
	/**
	 * Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for the calling process.
	 */
	public static int checkPermission(Context context, String permission)
	{
		return context.checkSelfPermission(permission);
	}
	
	public static void setTextDirection(StaticLayout.Builder builder, TextDirectionHeuristic heuristic)
	{
		builder.setTextDirection(heuristic);
	}
	
	/**
	 * Context.getColorStateList and Context.getColor resolve theme attributes against the
	 * context's theme.
	 */
	public static ColorStateList getColorStateList(Context context, int id)
	{
		return context.getColorStateList(id);
	}
	
	public static String getSystemServiceName(Context context, Class<?> serviceClass)
	{
		return context.getSystemServiceName(serviceClass);
	}
	
	public static boolean isStreamMute(AudioManager manager, int streamType)
	{
		return manager.isStreamMute(streamType);
	}
	
	public static StaticLayout buildLayout(StaticLayout.Builder builder)
	{
		return builder.build();
	}
	
	public static int getColor(Context context, int id)
	{
		return context.getColor(id);
	}
	
	public static void setMaxLines(StaticLayout.Builder builder, int maxLines)
	{
		builder.setMaxLines(maxLines);
	}
	
	public static int getHyphenationFrequency(TextView view)
	{
		return view.getHyphenationFrequency();
	}
	
	public static void setOverlapAnchor(PopupWindow window, boolean overlapAnchor)
	{
		window.setOverlapAnchor(overlapAnchor);
	}
	
	/**
	 * A null transition turns off the popup's enter animation; clearExitTransition does the same
	 * for the exit animation.
	 */
	public static void clearEnterTransition(PopupWindow params)
	{
		params.setEnterTransition(null);
	}
	
	/**
	 * Because the theme is null, theme attributes referenced by the color are not resolved.
	 */
	public static int getEditModeBackgroundColor(Resources resources)
	{
		return resources.getColor(R.color.exo_edit_mode_background_color, null);
	}
	
	public static void clearExitTransition(PopupWindow params)
	{
		params.setExitTransition(null);
	}
	
	public static StaticLayout.Builder setBreakStrategy(StaticLayout.Builder builder, int breakStrategy)
	{
		return builder.setBreakStrategy(breakStrategy);
	}
	
	public static Drawable getButtonDrawable(CompoundButton button)
	{
		return button.getButtonDrawable();
	}
	
	public static void setCompoundDrawableTintList(TextView view, ColorStateList tint)
	{
		view.setCompoundDrawableTintList(tint);
	}
	
	public static void setCompoundDrawableTintMode(TextView view, PorterDuff.Mode mode)
	{
		view.setCompoundDrawableTintMode(mode);
	}
	
	public static void setTextViewBreakStrategy(int breakStrategy, TextView view)
	{
		view.setBreakStrategy(breakStrategy);
	}
	
	public static void setTextViewHyphenationFrequency(int frequency, TextView view)
	{
		view.setHyphenationFrequency(frequency);
	}
	
	public static void setWindowLayoutType(PopupWindow window, int layoutType)
	{
		window.setWindowLayoutType(layoutType);
	}
	
	public static StaticLayout.Builder setHyphenationFrequency(StaticLayout.Builder builder, int frequency)
	{
		return builder.setHyphenationFrequency(frequency);
	}
	
	public static void setTextAppearance(int resId, TextView view)
	{
		view.setTextAppearance(resId);
	}
}
