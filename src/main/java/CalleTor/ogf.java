package CalleTor;

import java.time.DateTimeException;
import java.time.Instant;
import java.time.ZoneId;
import java.util.Date;
import java.util.TimeZone;

/**
 * DateValue under its short name, with the zone lookups TimeZoneEntry uses.
 */
public class ogf extends DateValue
{
	private ogf(Instant a)
	{
		super(a);
	}

	public static ogf a(String a) throws ODataException
	{
		return new ogf(read(a, true, true));
	}

	public Date w()
	{
		return Date.from(instant());
	}

	// The zone of a region id or offset; an id the time-zone rules don't know throws.
	public static TimeZone c(String a) throws ODataException
	{
		try
		{
			return TimeZone.getTimeZone(ZoneId.of(a));
		}
		catch (DateTimeException b)
		{
			throw new ODataException("Unknown time zone: " + a);
		}
	}

	// The id as the time-zone rules name it: "PST" gives "America/Los_Angeles".
	public static String d(String a)
	{
		return ZoneId.of(a, ZoneId.SHORT_IDS).getId();
	}
}
