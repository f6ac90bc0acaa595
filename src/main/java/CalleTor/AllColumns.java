package CalleTor;

/**
 * All the columns of a select's table: *.
 */
public class AllColumns extends Expression {

    public AllColumns() {
        super("*");
    }
}
