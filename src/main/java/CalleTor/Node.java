package CalleTor;

/**
 * A node of the expression tree, known by its name (a function's or a column's name, an alias).
 */
public abstract class Node {

    private final String name;

    protected Node(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
