/*
 * Runs CursorWrapper against an in-memory H2 table of four rows. Covers moving and fetching,
 * counting, reset, a URL taken from a system setting, running new SQL, and the error raised for
 * bad SQL.
 */
package CalleTor;

import static org.junit.jupiter.api.Assertions.*;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CursorWrapperTest {

    private static final String URL = "jdbc:h2:mem:cursor";
    private static final String SQL = "SELECT ID, NAME FROM ITEMS ORDER BY ID";
    /**
     * H2 drops an in-memory database once its last connection closes, so this connection stays
     * open from table creation until all tests finish.
     */
    private static Connection keeper;

    @BeforeAll
    static void createTable() throws Exception {
        keeper = DriverManager.getConnection(URL);
        keeper.createStatement().execute("CREATE TABLE ITEMS (ID INT PRIMARY KEY, NAME VARCHAR(20))");
        try (PreparedStatement insert = keeper.prepareStatement("INSERT INTO ITEMS VALUES (?, ?)")) {
            for (int i = 1; i <= 4; i++) {
                insert.setInt(1, i);
                insert.setString(2, "item" + i);
                insert.executeUpdate();
            }
        }
    }

    @AfterAll
    static void dropDatabase() throws Exception {
        keeper.close();
    }

    @Test
    void movesOverTheRowsOfTheTable() throws Exception {
        CursorWrapper cursor = new CursorWrapper(SQL, new Options(URL));
        // The query does not run on construction; first opens the cursor.
        assertFalse(cursor.isOpen());
        assertEquals(1, cursor.first().get(0));
        assertEquals("item2", cursor.next().get(1));
        // Asking for 5 rows when only rows 3 and 4 remain gives just those two, and current then
        // points at row 4.
        Row[] rows = cursor.fetch(5);
        assertEquals(2, rows.length);
        assertEquals(4, rows[1].get(0));
        assertEquals(4, cursor.current().get(0));
        // At the end, fetch gives an empty array and next gives null, but last still returns row
        // 4.
        assertEquals(0, cursor.fetch(1).length);
        assertNull(cursor.next());
        assertEquals(4, cursor.last().get(0));
        // count reports all 4 rows of the query while size reports 2 here.
        assertEquals(4, cursor.count());
        assertEquals(2, cursor.size());
        // reset clears the current row, so next starts again at row 1.
        cursor.reset();
        assertNull(cursor.current());
        assertEquals(1, cursor.next().get(0));
        assertEquals(SQL, cursor.getName());
    }

    @Test
    void takesUrlFromSettingAndRunsNewSql() throws Exception {
        // With no Options the URL comes from this system property. The finally block clears it so
        // other tests do not see it.
        System.setProperty(RawCursor.URL_SETTING, URL);
        try {
            CursorWrapper cursor = new CursorWrapper(SQL);
            // The limit of 2 caps count below the table's 4 rows.
            cursor.setLimit(2);
            assertEquals(2, cursor.count());
            cursor.execute("SELECT COUNT(*) FROM ITEMS");
            // execute runs new SQL. H2 returns COUNT(*) as a long, hence 4L.
            assertEquals(4L, cursor.first().get(0));
            cursor.prepare("SELECT NAME FROM ITEMS WHERE ID = 3");
            assertFalse(cursor.isOpen());
            assertEquals("item3", cursor.first().get(0));
        } finally {
            System.clearProperty(RawCursor.URL_SETTING);
        }
    }

    @Test
    void sqlErrorSurfacesThroughCreateError() {
        CursorWrapper cursor = new CursorWrapper("SELECT * FROM MISSING", new Options(URL));
        // The bad table name only fails when first runs the query. The message starts with the
        // cursor's SQL in brackets, and the cause is the driver's SQLException.
        Exception e = assertThrows(CoreException.class, cursor::first);
        assertTrue(e.getMessage().startsWith("Cursor [SELECT * FROM MISSING]: "), e.getMessage());
        assertTrue(e.getMessage().contains("MISSING"));
        assertInstanceOf(java.sql.SQLException.class, e.getCause());
    }
}
