/*
 * Checks the OData filter text that ContractRequestsFilterBuilder produces: operator names,
 * literals written by column type, time zone shifts on ContractRequests, IN expanded to nested ors
 * on these sets, the realm parameter, and errors for bad dates or zones.
 */
package CalleTor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;

/**
 * ContractRequestsFilterBuilder: OData filter text for the ContractRequests and Contracts sets.
 */
class ContractRequestsFilterBuilderTest {

    /**
     * Column types are java.sql.Types codes: 3 DECIMAL, 4 INTEGER, 16 BOOLEAN, 93 TIMESTAMP and 91
     * DATE. Any other name resolves to 12, which is VARCHAR.
     */
    static final Map<String, Integer> TYPES = Map.of("Amount", 3, "Count", 4, "Active", 16,
            "EffectiveDate", 93, "ExpirationDate", 91);

    static final RequestConfig LOS_ANGELES = new RequestConfig(
            Map.of("ServerTimeZone", "America/Los_Angeles", "Realm", "myrealm"));

    static ContractRequestsFilterBuilder builder(String set, RequestConfig config, ProviderInfo dialect) {
        // The type resolver ignores its first argument and looks the property name up in TYPES.
        return new ContractRequestsFilterBuilder(new ServiceContext(config, TableName.of(null, null, set)), config,
                (s, p) -> TYPES.getOrDefault(p, 12), new ODataContext(set), dialect);
    }

    static String filter(String set, ProviderInfo dialect, Condition where) throws ODataException {
        return builder(set, LOS_ANGELES, dialect).build(where);
    }

    static Comparison is(String name, Operator op, LiteralType type, String... values) {
        ConstantValue[] constants = new ConstantValue[values.length];
        for (int i = 0; i < values.length; i++)
            constants[i] = new ConstantValue(type, values[i]);
        return new Comparison(new PropertyRef(null, name), op, constants);
    }

    /** EffectiveDate >= 2024-07-01 10:00:00 AND Status IN ('Draft', 'Open') */
    static final Condition DONE_WHEN = new CompositeCondition(
            is("EffectiveDate", Operator.BIGGER_EQUAL, ValueType.TIMESTAMP, "2024-07-01 10:00:00"), LogicalOp.And,
            is("Status", Operator.IN, ValueType.STRING, "Draft", "Open"));

    @Test
    void theFilterTakesTheServerTimeZoneSettingAndBindsTheRealm() throws Exception {
        ContractRequestsFilterBuilder b = builder("ContractRequests", LOS_ANGELES, new ProviderInfo(null));
        // The timestamp 10:00 is read as UTC and written in Los Angeles time, seven hours behind
        // in July, giving 03:00. The two IN values become one parenthesized or.
        assertEquals("EffectiveDate ge datetime'2024-07-01T03:00:00' and (Status eq 'Draft' or Status eq 'Open')",
                b.build(DONE_WHEN));
        // Entry 3 of the parameter list is the realm from the config, bound with index 3.
        IndexedParam realm = (IndexedParam) b.getParams().get(3);
        assertEquals(3 + " myrealm", realm.getIndex() + " " + realm.getValue());
    }

    /**
     * Same condition as the previous test but a different config, so only the hour of the shifted
     * timestamp changes.
     */
    @Test
    void theFilterTakesTheZoneOfTheStandInsNewestContractRequest() throws Exception {
        // America/Chicago: 10:00 UTC is 05:00 there in July.
        assertEquals("EffectiveDate ge datetime'2024-07-01T05:00:00' and (Status eq 'Draft' or Status eq 'Open')",
                builder("ContractRequests", TimeZoneEntryTest.config(), new ProviderInfo(null)).build(DONE_WHEN));
    }

    @Test
    void operatorsMapToTheODataNames() throws Exception {
        // IS_NOT writes ne just as NOT_EQUAL does, and CONTAINS becomes substringof with the value
        // first and the property second.
        String[][] cases = {
            { "BIGGER", "Title gt 'x'" }, { "BIGGER_EQUAL", "Title ge 'x'" }, { "SMALLER", "Title lt 'x'" },
            { "SMALLER_EQUAL", "Title le 'x'" }, { "NOT_EQUAL", "Title ne 'x'" }, { "IS_NOT", "Title ne 'x'" },
            { "EQUAL", "Title eq 'x'" }, { "CONTAINS", "substringof('x', Title)" } };
        for (String[] c : cases)
            assertEquals(c[1], filter("Contracts", new ProviderInfo(null),
                    is("Title", Operator.valueOf(c[0]), ValueType.STRING, "x")));
    }

    @Test
    void valuesAreWrittenByTheFieldType() throws Exception {
        // Amount is DECIMAL, so the number gets the m suffix.
        assertEquals("Amount eq 12.5m", filter("Contracts", new ProviderInfo(null), is("Amount", Operator.EQUAL, ValueType.NUMBER, "12.5")));
        // Active is BOOLEAN, so true is written bare even though the literal was given as a
        // string.
        assertEquals("Active eq true", filter("Contracts", new ProviderInfo(null), is("Active", Operator.EQUAL, ValueType.STRING, "true")));
        // Title is not in TYPES and so counts as VARCHAR: it is quoted, and the inner quote is
        // doubled.
        assertEquals("Title eq 'O''Brien'", filter("Contracts", new ProviderInfo(null), is("Title", Operator.EQUAL, ValueType.STRING, "O'Brien")));
    }

    @Test
    void datesBecomeMidnightUtcAndShiftOnlyOnContractRequests() throws Exception {
        Comparison effective = is("EffectiveDate", Operator.EQUAL, ValueType.DATE, "2024-07-01");
        Comparison expiration = is("ExpirationDate", Operator.EQUAL, ValueType.DATE, "2024-07-01");
        // EffectiveDate is a TIMESTAMP column, so the date is written as its own midnight,
        // unchanged.
        assertEquals("EffectiveDate eq datetime'2024-07-01T00:00:00'", filter("Contracts", new ProviderInfo(null), effective));
        // ExpirationDate is a DATE column, and it is written a day earlier, at midnight on
        // 2024-06-30.
        assertEquals("ExpirationDate eq datetime'2024-06-30T00:00:00'", filter("Contracts", new ProviderInfo(null), expiration));
        // On ContractRequests that midnight is then shifted to Los Angeles time, 7 hours back,
        // giving 2024-06-29 17:00.
        assertEquals("ExpirationDate eq datetime'2024-06-29T17:00:00'", filter("ContractRequests", new ProviderInfo(null), expiration));
        // NativeDateDialect: dates and timestamps as given.
        assertEquals("ExpirationDate eq datetime'2024-07-01T00:00:00'", filter("ContractRequests", new NativeDateDialect(null), expiration));
        // NativeDateDialect also leaves the timestamp at 10:00, with no zone shift.
        assertEquals("EffectiveDate ge datetime'2024-07-01T10:00:00'", filter("ContractRequests", new NativeDateDialect(null),
                is("EffectiveDate", Operator.BIGGER_EQUAL, ValueType.TIMESTAMP, "2024-07-01 10:00:00")));
    }

    @Test
    void inNestsOrsToTheLeftOnlyOnTheseSets() throws Exception {
        Comparison in = is("Status", Operator.IN, ValueType.STRING, "Draft", "Open", "Closed");
        // Three values nest to the left: the first two are joined, then the third is added. Orders
        // is not one of these sets, so there IN stays a list.
        assertEquals("((Status eq 'Draft' or Status eq 'Open') or Status eq 'Closed')", filter("Contracts", new ProviderInfo(null), in));
        assertEquals("Status in ('Draft', 'Open', 'Closed')", filter("Orders", new ProviderInfo(null), in));
    }

    @Test
    void bareParamDialectGetsAnEmptyExtraValue() throws Exception {
        FieldSpec count = new FieldSpec("Count", 4, null);
        FieldSpec three = new FieldSpec("Count", 2, List.of("3"));
        ContractRequestsFilterBuilder base = builder("Contracts", LOS_ANGELES, new ProviderInfo(null));
        ContractRequestsFilterBuilder bare = builder("Contracts", LOS_ANGELES, new BareParamDialect(null));
        // With the base dialect the extra value L follows the number. BareParamDialect passes an
        // empty extra value, so only 3 is written.
        base.addValueCondition(Operator.EQUAL, count, three, "L");
        bare.addValueCondition(Operator.EQUAL, count, three, "L");
        assertEquals("Count eq 3L", base.getFilter());
        assertEquals("Count eq 3", bare.getFilter());
    }

    @Test
    void aBadDateOrServerTimeZoneIsAnError() {
        // An unparsable timestamp fails on Contracts too, where no zone shift applies. An unknown
        // ServerTimeZone id fails the ContractRequests build.
        assertThrows(ODataException.class, () -> filter("Contracts", new ProviderInfo(null),
                is("EffectiveDate", Operator.EQUAL, ValueType.TIMESTAMP, "July 1st")));
        assertThrows(ODataException.class, () -> builder("ContractRequests",
                new RequestConfig(Map.of("ServerTimeZone", "Mars/Olympus")), new ProviderInfo(null)).build(DONE_WHEN));
    }
}
