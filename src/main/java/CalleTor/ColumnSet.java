package CalleTor;

import java.util.ArrayList;

/**
 * The columns of a table, in order.
 */
public class ColumnSet extends ArrayList<TableSchema.Column> {
}
