/*
 * Chooses a text classifier on API 26 and above: the one the system manager hands out, or the one
 * that never classifies.
 */
package viewcompat;

import android.annotation.TargetApi;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

/**
 * The text classifier a text view uses: the manager's, or the no-op one.
 */
@TargetApi(26)
public final class ClassifierHelper {
    private ClassifierHelper() {
    }

    public static TextClassifier forManager(TextClassificationManager manager) {
        return manager.getTextClassifier();
    }

    public static TextClassifier getDefault() {
        // NO_OP returns no results for any text.
        return TextClassifier.NO_OP;
    }
}
