package CalleTor;

/**
 * The binding of one column of a statement: its name, SQL type, precision and scale.
 */
public class ColumnBinding {

    private final String name;
    private final int type;
    private final int precision;
    private final int scale;

    public ColumnBinding(String name, int type, int precision, int scale) {
        this.name = name;
        this.type = type;
        this.precision = precision;
        this.scale = scale;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public int getPrecision() {
        return precision;
    }

    public int getScale() {
        return scale;
    }
}
