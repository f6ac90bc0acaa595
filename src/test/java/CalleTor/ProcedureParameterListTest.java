/*
 * Tests ProcedureParameterList over three parameters of two procedures. It covers reading each
 * parameter's fields by index, reading field values by parameter name and field name, sorting in
 * two modes, filtering on a column, looking up indexes, and the messages for a bad index or name.
 * list builds a fresh three-entry list in each test, so sorting and filtering in one test cannot
 * affect another. names joins the column names in the list's current order.
 */
package CalleTor;

import static org.junit.jupiter.api.Assertions.*;

import java.sql.Types;
import org.junit.jupiter.api.Test;

class ProcedureParameterListTest {

    private static ProcedureParameterList list() {
        // Arguments in order are catalog, schema, procedure, column, SQL type, precision, scale,
        // nullable, direction and ordinal, as the getters read them back.
        return new ProcedureParameterList(new ProcedureParameter[] {
            new ProcedureParameter("cat", "dbo", "PROC1", "P_NAME", Types.VARCHAR, 50, 0, true, 1, 2),
            new ProcedureParameter("cat", "dbo", "PROC1", "P_ID", Types.INTEGER, 10, 0, false, 1, 1),
            new ProcedureParameter("cat", "dbo", "PROC0", "Z_OUT", Types.DECIMAL, 12, 2, true, 4, 1)});
    }

    @Test
    void readsParametersByIndexAndFieldValuesByName() throws Exception {
        ProcedureParameterList l = list();
        assertEquals("P_ID", l.getParameterName(1));
        assertEquals("cat|dbo|PROC0|Z_OUT", l.getCatalogName(2) + "|" + l.getSchemaName(2) + "|"
                + l.getProcedureName(2) + "|" + l.getColumnName(2));
        assertEquals(Types.DECIMAL, l.getSqlType(2));
        assertEquals(12, l.getPrecision(2));
        assertEquals(2, l.getScale(2));
        assertTrue(l.isNullable(2));
        assertEquals(4, l.getDirection(2));
        assertEquals(1, l.getOrdinal(2));
        assertSame(l.getParameter(2), l.toArray()[2]);
        // Field values come back as strings, so direction 4 reads as "4".
        assertEquals("dbo", l.getFieldValue(0, "SchemaName"));
        assertEquals("4", l.getFieldValueByName("z_out", "Direction"));
        // Parameter names match regardless of case, and with an unknown field name this lookup
        // returns the procedure name.
        assertEquals("PROC1", l.getFieldValueByName("p_id", "Unknown"));
    }

    @Test
    void sortsByColumnNameOrByProcedureThenOrdinal() throws Exception {
        ProcedureParameterList l = list();
        // The default sort orders by column name: P_ID, P_NAME, Z_OUT.
        l.sort();
        assertEquals("P_ID,P_NAME,Z_OUT", names(l));
        // Mode 2 orders by procedure name, then by ordinal: PROC0 comes before PROC1, and within
        // PROC1 ordinal 1 (P_ID) comes before 2 (P_NAME).
        l.setSortMode(2);
        l.sort();
        assertEquals("Z_OUT,P_ID,P_NAME", names(l));
    }

    @Test
    void filtersOnAParameterColumn() throws Exception {
        ProcedureParameterList l = list();
        // Keeps only the entries whose ProcedureName equals proc1 regardless of case, in their
        // original order.
        l.filterByValue(1, "proc1", "ProcedureName");
        assertEquals("P_NAME,P_ID", names(l));
    }

    @Test
    void findsParameterOfProcedure() {
        ProcedureParameterList l = list();
        assertEquals(1, l.indexOfProcedureParameter("proc1", "p_id"));
        // Both names must match, and P_ID belongs to PROC1, so asking under PROC0 gives -1.
        assertEquals(-1, l.indexOfProcedureParameter("proc0", "p_id"));
        assertEquals(2, l.indexOfParameter("z_out"));
        // A null name finds nothing rather than failing.
        assertEquals(-1, l.indexOfParameter(null));
    }

    @Test
    void badIndexOrNameNamesTheProcedure() {
        ProcedureParameterList l = list();
        // With entries present, the messages name a procedure; for the empty list that part is
        // left off, and only the name message with a procedure lacks the final period.
        assertEquals("Invalid parameter index [3] for procedure 'PROC1'.",
                assertThrows(ServiceException.class, () -> l.getParameter(3)).getMessage());
        assertEquals("Invalid parameter name 'nope' for procedure 'PROC1'",
                assertThrows(ServiceException.class, () -> l.getFieldValueByName("nope", "Direction")).getMessage());
        ProcedureParameterList empty = new ProcedureParameterList();
        assertEquals("Invalid parameter index [0].",
                assertThrows(ServiceException.class, () -> empty.getParameterName(0)).getMessage());
        assertEquals("Invalid parameter name 'nope'.",
                assertThrows(ServiceException.class, () -> empty.getFieldValueByName("nope", "x")).getMessage());
    }

    private static String names(ProcedureParameterList l) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < l.size(); i++) {
            sb.append(i > 0 ? "," : "").append(l.getColumnName(i));
        }
        return sb.toString();
    }
}
