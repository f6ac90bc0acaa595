package CalleTor;

import java.util.HashMap;

/**
 * A row of a query's result: each column's value as text, by the column's name.
 */
public class ResultRow extends HashMap<String, String>
{
}
