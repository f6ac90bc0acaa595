package CalleTor;

import java.util.ArrayList;

/**
 * An ordered list of expressions: a function's arguments, a statement's columns.
 */
public class ExpressionList<T> extends ArrayList<T> {
}
