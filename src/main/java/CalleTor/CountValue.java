package CalleTor;

import java.time.Instant;
import java.time.ZoneId;

/**
 * A zone's offset from UTC, counted in seconds at the instant it is applied to, so daylight
 * saving is taken into account.
 */
public final class CountValue {

    private final ZoneId zone;

    CountValue(ZoneId zone) {
        this.zone = zone;
    }

    public int secondsAt(Instant instant) {
        return zone.getRules().getOffset(instant).getTotalSeconds();
    }
}
