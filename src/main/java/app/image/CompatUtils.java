/*
 * Static wrappers around single platform and java.time calls.
 */
package app.image;

import android.app.RemoteAction;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.chrono.Chronology;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.FormatStyle;
import java.util.Locale;

public abstract class CompatUtils {
    /**
     * A null action passes the cast silently, while any other non-RemoteAction throws
     * ClassCastException.
     */
    public static void ignoreAction(Object action) {
        // Only checks that the value is a RemoteAction
        RemoteAction remoteAction = (RemoteAction) action;
    }

    public static String getLocalizedDatePattern(FormatStyle style, Chronology chronology, Locale locale) {
        // Passing null as the time style yields a date-only pattern for the given style,
        // chronology and locale.
        return DateTimeFormatterBuilder.getLocalizedDateTimePattern(style, null, chronology, locale);
    }

    public static LocalDate newLocalDate(int year, int monthOfYear) {
        // The day is fixed at 1. An out-of-range month, such as 13, throws DateTimeException.
        return LocalDate.of(year, monthOfYear, 1);
    }

    public static ZoneId utcZone() {
        return ZoneId.of("UTC");
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }
}
