package CalleTor;

import java.util.List;

/**
 * A cursor over connection property definition rows. Columns: 0 name, 1 type, 2 applicable,
 * 3 default, 4 comma-separated choices, 5 description, 6 required.
 */
public class PropertyDefinitions {

    private final List<String[]> rows;
    private int row = -1;

    public PropertyDefinitions(List<String[]> rows) {
        this.rows = rows;
    }

    /**
     * Moves to the next row; false when there is none.
     */
    public boolean next() {
        return ++row < rows.size();
    }

    public String getValue(int column) {
        return rows.get(row)[column];
    }

    /**
     * Whether the driver applies the current row on connect: unless column 2 says "false".
     */
    public boolean isApplicable() {
        return !"false".equalsIgnoreCase(getValue(2));
    }
}
