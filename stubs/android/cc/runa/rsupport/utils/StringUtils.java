// Stands in for the cc.runa.rsupport support library (the library can't be had).
package cc.runa.rsupport.utils;

public class StringUtils {
    /** null 或空串 */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
