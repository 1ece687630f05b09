/*
 * Compiles the regex with the given flags on each call, then replaces every match.
 */
package utils;

import java.util.regex.Pattern;

public class RegexUtils {
    public static String replaceAll(CharSequence input, String regex, String replacement, int flags) {
        return Pattern.compile(regex, flags).matcher(input).replaceAll(replacement);
    }
}
