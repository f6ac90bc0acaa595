/*
 * Wraps a java.util.TimeZone with a normalized ID and two flags used for sorting, and picks a zone
 * ID for a server. zoneIdForOffset reads the numeric offset at the end of a date string and
 * returns the first zone whose offset at that instant matches, trying Los Angeles first, then the
 * JVM default, then every available zone in compareZones order. resolveServerTimeZone returns a
 * configured or cached ID when there is one. Otherwise it queries the newest value of a date
 * column, derives an ID from it and caches the result in the session attributes.
 */
package CalleTor;

import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.TimeZone;

public class TimeZoneEntry implements Comparable
{
	private final TimeZone zone;
	private String zoneId;

	private final boolean isRegionBased;	
	private final boolean isUtcLike;

	public TimeZoneEntry(TimeZone z)
	{
		zone = z;

		zoneId = z.getID();
		try
		{
			// If normalization throws, the raw ID from the TimeZone is kept.
			zoneId = DateValue.normalizeZoneId(zoneId);
		}
		catch(Exception ex)
		{}
		
		// For example, Etc/GMT+5 is both region-based and UTC-like, America/Chicago is
		// region-based only, and UTC is UTC-like only.
		isRegionBased = zoneId.contains("/");
		isUtcLike = !isRegionBased || zoneId.startsWith("Etc/") || zoneId.startsWith("SystemV/");
	}

	public String getZoneId() {
		return this.zoneId;
	}

	public int offsetAt(DateValue instant)
	{
		Date date = instant.toDate();
		// getOffset includes daylight saving at that instant; dividing the milliseconds by 1000
		// gives seconds, for example -28800 for eight hours behind UTC.
		return zone.getOffset(date.getTime()) / 1000;
	}

	public static String zoneIdForOffset(String dateString) throws ODataException
	{
		if(PropertyUtil.isNullOrEmpty(dateString))
			return null;

		// The sign is taken at the later of the last - and the last +, so the offset must be the
		// tail of the string.
		int sign_pos = dateString.lastIndexOf("-");
		sign_pos = Math.max(sign_pos, dateString.lastIndexOf("+"));
		if(sign_pos == -1)
			return null;
		String offset = dateString.substring(sign_pos);

		String[] offTokens = StringUtil.split(offset, ":");
		if(offTokens.length < 2)
			return null;
		int hours = StringUtil.toInt(offTokens[0], 0);
		int minutes = StringUtil.toInt(offTokens[1], 0);

		// Hours are made absolute and the sign is reapplied from the text: -07:30 gives
		// 7*3600+30*60 = 27000, which then becomes -27000.
		int offsetSeconds = Math.abs(hours) * (60 * 60) + minutes * 60;
		if(offset.startsWith("-"))
			offsetSeconds = -offsetSeconds;

		DateValue instant = DateValue.parse(dateString, true, true);

		// First try America/Los_Angeles
		TimeZoneEntry zone = getLosAngelesZone();
		if(zone.offsetAt(instant) == offsetSeconds)
			return zone.getZoneId();

		zone = getDefaultZone();
		if(zone.offsetAt(instant) == offsetSeconds)
			return zone.getZoneId();

		// Iterate all of the Java TimeZones
		for(TimeZoneEntry tz : getAllZones())
		{
			// Zones are tried in compareZones order, so a region-based zone that is not UTC-like
			// wins over an Etc/ or bare ID with the same offset.
			if(tz.offsetAt(instant) == offsetSeconds)
				return tz.zoneId;
		}

		// Fall back to a UTC offset id
		return "UTC" + offset;
	}

	public static TimeZoneEntry getLosAngelesZone() throws ODataException {
		return new TimeZoneEntry(DateValue.timeZoneOf("America/Los_Angeles"));
	}

	public static TimeZoneEntry getDefaultZone() {
		return new TimeZoneEntry(TimeZone.getDefault());
	}

	public static ArrayList<TimeZoneEntry> getAllZones()
	{
		final String[] availIds = TimeZone.getAvailableIDs();
		final ArrayList<TimeZoneEntry> timeZoneList = new ArrayList<>();
		for (String id : availIds) {
			try {
				// IDs for which timeZoneOf throws are left out, and a new list is built on every
				// call.
				timeZoneList.add(new TimeZoneEntry(DateValue.timeZoneOf(id)));
			} catch (Exception ignored) {}
		}
		timeZoneList.sort(null); // Natural ordering of TimeZoneEntry
		return timeZoneList;
	}

	public static String resolveServerTimeZone(ServiceRequest request, ClientContext connection, String table, String dateColumn, QueryRunner runner)
			throws ODataException
	{
		// The lookup order is the configured property, then the session attribute, then a query;
		// the first non-empty value wins.
		if(request == null)
			return null;

		// Find the configured value
		String result = connection.getProperty("ServerTimeZone");
		if(!PropertyUtil.isNullOrEmpty(result))
			return result;

		Hashtable<String, Object> sessionState = connection.getSessionAttributes();
		result = (String)ConnectionStringParser.getSessionValue(sessionState, "ServerTimeZone");
		if(!PropertyUtil.isNullOrEmpty(result))
			return result;

		// In order to determine the server time zone, query the
		// most recent value of the date column.
		ServiceRequest origRequest = RequestOrigin.find(request);
		// The query selects dateColumn from table, newest first, limited to one row.
		QueryResult queryResult = new QueryResult(origRequest);
		RowParser rowParser = new RowParser(origRequest);
		RowCollector rowHandler = new RowCollector();
		rowParser.setRowHandler(rowHandler);
		rowParser.setRepeatPath(ConnectionStringParser.getTableProperties(connection, table, true).getString("other:repeatelementxpath"));

		// Add the parser to the runner then execute the query
		runner.addParser(rowParser);
		SelectQuery selectQuery = new SelectQuery(null);
		ExpressionList selectList = new ExpressionList<>();
		selectList.add(new ColumnRef(dateColumn));
		selectQuery.setColumns(selectList);
		selectQuery.setFromClause(new FromClause(TableName.of(null, null, table)));

		// Only select the top record
		selectQuery.setTop(new Literal(LiteralType.NUMBER, "1"));

		// Sort by date
		ExpressionList orderByList = new ExpressionList<>();
		orderByList.add(new OrderByItem(new ColumnRef(dateColumn), SortOrder.Desc, false, false));
		selectQuery.setOrderBy(orderByList);

		QueryCommand command = new QueryCommand(selectQuery);
		runner.execute(connection, command, queryResult);

		// Use the date-time value to find the time zone
		String dateZoneId = null;
		ArrayList<ResultRow> dbRows = rowHandler.getRows();
		if(!dbRows.isEmpty())
		{
			// Should only be a single row
			String svcCreationDate = null;
			// If no row has a non-empty value, the last value read is passed on, and
			// zoneIdForOffset returns null for null or empty input.
			for(ResultRow row : dbRows)
			{
				svcCreationDate = row.get(dateColumn);
				if(!PropertyUtil.isNullOrEmpty(svcCreationDate))
					break;
			}

			dateZoneId = zoneIdForOffset(svcCreationDate);
		}

		result = StringUtil.ifEmpty(dateZoneId, "America/Los_Angeles");

		// Cache the result in the session state
		ConnectionStringParser.setSessionValue(sessionState, "ServerTimeZone", result);

		// The stored value is read back under the same key at the session-attribute step, before
		// any query is built.
		return result;
	}

	/**
	 * Example order: America/New_York, then Etc/GMT+5, then UTC, because region-based comes before
	 * non-region and non-UTC-like before UTC-like.
	 */
	public int compareZones(TimeZoneEntry other)
	{
		// Region-based zones sort before the others
		if(isRegionBased && !other.isRegionBased) return -1;
		if(!isRegionBased && other.isRegionBased) return 1;
		// Within the same group, zones sort by raw offset ascending, which excludes daylight
		// saving, and then by ID.
		if(!isUtcLike && other.isUtcLike) return -1;
		if(isUtcLike && !other.isUtcLike) return 1;

		// Compare the offsets
		int rawOffset1 = zone.getRawOffset();
		int rawOffset2 = other.zone.getRawOffset();

		if(rawOffset1 > rawOffset2) return 1;
		if(rawOffset1 < rawOffset2) return -1;

		return zoneId.compareTo(other.zoneId); // Fall-back compare the names
	}

	@Override
	public int compareTo(Object other) {
		return compareZones((TimeZoneEntry)other);
	}
}
