/*
 * Null-tolerant text checks and reads of a TextView's text; emptiness ignores surrounding
 * whitespace, so a view showing only spaces counts as empty.
 */
package cn.selvorix.project.utils;

import android.widget.TextView;

public class StringUtil {

    public static boolean isEmpty(String str) {
        // Trimming first makes a blank string empty.
        return str == null || str.trim().length() == 0;
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    /** The text a view shows, trimmed. */
    public static String getTextString(TextView view) {
        return view.getText().toString().trim();
    }

    public static boolean viewTextisEmpty(TextView view) {
        return isEmpty(getTextString(view));
    }

    /** The value's text, or "" for null. */
    public static String getString(Object value) {
        return value == null ? "" : value.toString();
    }
}
