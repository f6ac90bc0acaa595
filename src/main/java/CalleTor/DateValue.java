package CalleTor;

import java.time.DateTimeException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAccessor;
import java.util.Date;
import java.util.TimeZone;

/**
 * A point in time read from a date or date-time text; it can be moved by days or by a zone's
 * offset and written in a pattern.
 */
public class DateValue {

    private Instant instant;

    protected DateValue(Instant instant) {
        this.instant = instant;
    }

    /**
     * Reads "2024-07-01T10:00:00-07:00", "2024-07-01T10:00:00Z", "2024-07-01 10:00:00" and, when
     * dateOnly is set, "2024-07-01" (midnight). A text without an offset is read as UTC when utc
     * is set, else in the default zone.
     */
    public static DateValue parse(String text, boolean dateOnly, boolean utc) throws ODataException {
        return new DateValue(read(text, dateOnly, utc));
    }

    /**
     * Reads a zone id or an offset: "America/Los_Angeles", "PST", "-07:00" or "UTC-07:00".
     */
    public static CountValue parse(String offsetText) throws ODataException {
        try {
            return new CountValue(ZoneId.of(offsetText.trim(), ZoneId.SHORT_IDS));
        } catch (DateTimeException | NullPointerException e) {
            throw new ODataException("Not a time zone or offset: " + offsetText);
        }
    }

    protected static Instant read(String text, boolean dateOnly, boolean utc) throws ODataException {
        ZoneId zone = utc ? ZoneOffset.UTC : ZoneId.systemDefault();
        try {
            String t = text.trim().replace(' ', 'T');
            if (dateOnly && t.indexOf('T') < 0)
                return LocalDate.parse(t).atStartOfDay(zone).toInstant();
            TemporalAccessor read = DateTimeFormatter.ISO_DATE_TIME.parseBest(t, ZonedDateTime::from,
                    LocalDateTime::from);
            if (read instanceof ZonedDateTime)
                return ((ZonedDateTime) read).toInstant();
            return ((LocalDateTime) read).atZone(zone).toInstant();
        } catch (DateTimeException | NullPointerException e) {
            throw new ODataException("Not a date: " + text);
        }
    }

    protected Instant instant() {
        return instant;
    }

    public void addDays(int days) {
        instant = instant.plus(days, ChronoUnit.DAYS);
    }

    /**
     * The same moment moved by the zone's offset there: 10:00 UTC plus Los Angeles in July is
     * 03:00.
     */
    public DateValue plus(CountValue offset) {
        return new DateValue(instant.plusSeconds(offset.secondsAt(instant)));
    }

    public String format(String pattern, boolean utc) {
        return DateTimeFormatter.ofPattern(pattern).withZone(utc ? ZoneOffset.UTC : ZoneId.systemDefault())
                .format(instant);
    }

    public Date toDate() {
        return Date.from(instant());
    }

    /** The zone of a region id or offset; an id the time-zone rules don't know throws. */
    public static TimeZone timeZoneOf(String id) throws ODataException {
        try {
            return TimeZone.getTimeZone(ZoneId.of(id));
        } catch (DateTimeException e) {
            throw new ODataException("Unknown time zone: " + id);
        }
    }

    /** The id as the time-zone rules name it: "PST" gives "America/Los_Angeles". */
    public static String normalizeZoneId(String id) {
        return ZoneId.of(id, ZoneId.SHORT_IDS).getId();
    }
}
