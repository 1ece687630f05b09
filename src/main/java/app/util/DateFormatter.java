package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class DateFormatter {
    public static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }

    /**
     * Whole days from the first date to the second, both written in the given pattern.
     */
    public static long daysBetween(String pattern, String from, String to) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        // Read as UTC, so a daylight-saving change between the dates doesn't shorten a day.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        long millis = format.parse(to).getTime() - format.parse(from).getTime();
        return TimeUnit.MILLISECONDS.toDays(millis);
    }
}
