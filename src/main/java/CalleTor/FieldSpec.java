package CalleTor;

import java.util.List;

/**
 * A property of a filter condition with its java.sql.Types code, or the values compared with it.
 */
public class FieldSpec {

    private final String name;
    private final int type;
    private final List<String> values;

    public FieldSpec(String name, int type, List<String> values) {
        this.name = name;
        this.type = type;
        this.values = values;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public List<String> getValues() {
        return values;
    }
}
