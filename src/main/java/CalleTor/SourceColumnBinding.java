package CalleTor;

/**
 * A column binding that carries the name of its source and wraps the binding it came from.
 */
public class SourceColumnBinding extends ColumnBinding {

    private final String sourceName;
    private final ColumnBinding original;

    private SourceColumnBinding(String name, int type, String sourceName, int precision, int scale,
            ColumnBinding original) {
        super(name, type, precision, scale);
        this.sourceName = sourceName;
        this.original = original;
    }

    public static SourceColumnBinding create(String name, int type, String sourceName, int precision, int scale,
            ColumnBinding original) {
        return new SourceColumnBinding(name, type, sourceName, precision, scale, original);
    }

    public String getSourceName() {
        return sourceName;
    }

    public ColumnBinding getOriginal() {
        return original;
    }
}
