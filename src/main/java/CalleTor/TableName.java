package CalleTor;

/**
 * The name of a table or view.
 */
public class TableName {
}
