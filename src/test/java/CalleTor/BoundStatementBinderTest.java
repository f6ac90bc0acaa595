/*
 * Checks that a BoundStatementBinder registers itself with its BoundStatement, rebinds the
 * statement's columns to a named source, and passes rows on while the statement is active.
 */
package CalleTor;

import static org.junit.jupiter.api.Assertions.*;

import java.sql.Types;
import org.junit.jupiter.api.Test;

class BoundStatementBinderTest {

    /**
     * JUnit creates a new instance for each test, so every test gets a fresh statement and binder.
     */
    private final ColumnBinding amount = new ColumnBinding("Amount", Types.DECIMAL, 12, 2);
    private final BoundStatement statement = new BoundStatement("orders",
            new ColumnBinding[] {new ColumnBinding("Id", Types.INTEGER, 10, 0), amount});
    private final BoundStatementBinder binder = new BoundStatementBinder(statement);

    @Test
    void registersWithItsStatement() {
        assertSame(binder, statement.getBinder());
        assertEquals("orders", binder.getName());
    }

    @Test
    void setSourceNameBindsEveryColumnToTheSource() throws Exception {
        binder.setSourceName("Invoices");
        ColumnBinding[] bindings = binder.getBindings();
        assertEquals(2, bindings.length);
        SourceColumnBinding b = (SourceColumnBinding) bindings[1];
        // Each wrapped binding keeps the original's name, SQL type, precision and scale, adds the
        // source name, and points back at the original.
        assertEquals("Amount|" + Types.DECIMAL + "|12|2|Invoices",
                b.getName() + "|" + b.getType() + "|" + b.getPrecision() + "|" + b.getScale() + "|" + b.getSourceName());
        assertSame(amount, b.getOriginal());
    }

    @Test
    void enabledWhileActiveAndBindHandsRowOn() throws Exception {
        assertFalse(binder.isEnabled());
        statement.setActive(true);
        assertTrue(binder.isEnabled());
        Object[] row = {1, 9.5};
        binder.bind(row);
        // The statement receives the same array object, not a copy.
        assertSame(row, statement.getRowValues());
    }
}
