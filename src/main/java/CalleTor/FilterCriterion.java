package CalleTor;

/**
 * One filter of a collection: an operation (0 all, 1 equal, 2 starts with, 3 ends with, 4
 * contains, 5 matches, 6 not equal), the value to compare with and the column to read, or null for
 * the item's key.
 */
public class FilterCriterion {

    public final int operation;
    public final String value;
    public final String column;

    public FilterCriterion(int operation, String value, String column) {
        this.operation = operation;
        this.value = value;
        this.column = column;
    }
}
