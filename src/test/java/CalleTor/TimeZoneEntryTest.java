package CalleTor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import org.junit.jupiter.api.Test;

/**
 * TimeZoneEntry: the zone of a date's offset, the order of the zones, and the server's zone from
 * the setting, the session state or the stand-in's newest contract request.
 */
class TimeZoneEntryTest {

    /** Settings for ContractComplianceAPI-V1 on the stand-in, with more settings. */
    static RequestConfig config(String... more) throws Exception {
        Map<String, String> settings = new HashMap<>(Map.of("API", "ContractComplianceAPI-V1",
                "URL", ApiStandInProcess.context("ContractComplianceAPI-V1").getBaseUrl()));
        for (int i = 0; i < more.length; i += 2)
            settings.put(more[i], more[i + 1]);
        return new RequestConfig(settings);
    }

    static String resolve(RequestConfig config, String table) throws Exception {
        return TimeZoneEntry.resolveServerTimeZone(new ServiceContext(config, TableName.of(null, null, table)),
                config, table, "CreateDate", new DefaultTimeZoneResolver());
    }

    @Test
    void zoneIdForOffsetTakesLosAngelesFirstThenTheDefaultThenTheSortedZones() throws Exception {
        assertEquals("America/Los_Angeles", TimeZoneEntry.zoneIdForOffset("2024-07-01T10:00:00-07:00"));
        assertEquals("America/Los_Angeles", TimeZoneEntry.zoneIdForOffset("2024-01-15T10:00:00-08:00"));
        // -07:00 in winter is not Los Angeles: the first of the sorted zones with it.
        assertEquals("America/Boise", TimeZoneEntry.zoneIdForOffset("2024-01-15T10:00:00-07:00"));
        assertEquals("Asia/Chita", TimeZoneEntry.zoneIdForOffset("2024-07-01T10:00:00+09:00"));
        TimeZone saved = TimeZone.getDefault();
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
            assertEquals("Asia/Tokyo", TimeZoneEntry.zoneIdForOffset("2024-07-01T10:00:00+09:00"));
        } finally {
            TimeZone.setDefault(saved);
        }
    }

    @Test
    void zoneIdForOffsetWithoutAZoneOrAnOffset() throws Exception {
        assertEquals("UTC+05:17", TimeZoneEntry.zoneIdForOffset("2024-07-01T10:00:00+05:17"));
        assertNull(TimeZoneEntry.zoneIdForOffset("2020-01-01"));
        assertNull(TimeZoneEntry.zoneIdForOffset(""));
    }

    @Test
    void zonesSortRegionsFirstThenTheUtcLikeByOffsetThenId() {
        List<String> ids = TimeZoneEntry.getAllZones().stream().map(TimeZoneEntry::getZoneId).toList();
        assertTrue(ids.indexOf("Pacific/Honolulu") < ids.indexOf("America/Denver"));
        assertTrue(ids.indexOf("America/Boise") < ids.indexOf("America/Denver"));
        assertTrue(ids.indexOf("America/Denver") < ids.indexOf("Etc/GMT+7"));
        assertTrue(ids.indexOf("Etc/GMT+7") < ids.indexOf("UTC"));
    }

    @Test
    void resolveTakesTheSettingThenTheSessionStateWithoutAQuery() throws Exception {
        // Without a URL any query would fail.
        RequestConfig config = new RequestConfig(Map.of("ServerTimezone", "Europe/Berlin"));
        assertEquals("Europe/Berlin", resolve(config, "ContractRequests"));
        config = new RequestConfig(Map.of());
        config.getSessionAttributes().put("ServerTimeZone", "Asia/Tokyo");
        assertEquals("Asia/Tokyo", resolve(config, "ContractRequests"));
        assertNull(TimeZoneEntry.resolveServerTimeZone(null, config, "ContractRequests", "CreateDate", null));
    }

    @Test
    void resolveQueriesTheNewestCreateDateAndCachesTheZone() throws Exception {
        RequestConfig config = config();
        // CR102 is the newest: 2024-07-01T10:00:00-05:00, Chicago's summer offset.
        assertEquals("America/Chicago", resolve(config, "ContractRequests"));
        assertEquals("America/Chicago", config.getSessionAttributes().get("ServerTimeZone"));
        // The contract requests have no forecasted spend items: nothing comes back.
        assertEquals("America/Los_Angeles", resolve(config(), "ContractRequestForecastedSpendItems"));
    }

    @Test
    void anUnknownTableOrAFailedRequestIsAnError() throws Exception {
        assertThrows(ODataException.class, () -> resolve(config(), "NoSuchTable"));
        int port;
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = s.getLocalPort();
        }
        RequestConfig closed = config("URL", "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + port + "/");
        assertThrows(ODataException.class, () -> resolve(closed, "ContractRequests"));
    }
}
