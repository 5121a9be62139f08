/*
 * Appends a fixed four-letter suffix to the given name.
 */
package app.util;

public class SuffixUtil {
    public static String appendSuffix(String name) {
        return name.concat("rati");
    }
}
