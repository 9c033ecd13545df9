package app.util;

public class StringUtils {

    /**
     * Null gives ""; a start or end past the end or a span longer than source returns source whole.
     */
    public static String substring(String source, int start, int end) {
        if (null != source) {
            int len = source.length();
            if (start > len || end > len || (end - start) > len) {
                return source;
            } else {
                return source.substring(start, end);
            }
        } else {
            return "";
        }
    }
}
