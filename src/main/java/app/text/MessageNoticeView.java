package app.text;

import androidx.core.text.TextDirectionHeuristicCompat;

/**
 * A text-direction delegate: tells whether a run of text reads right to left.
 */
public interface MessageNoticeView extends TextDirectionHeuristicCompat {
}
