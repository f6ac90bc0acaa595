package CalleTor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Reads the attributes of an operation as a flat list: name, value, name, value ...
 */
public final class AttributeUtil {

    private AttributeUtil() {
    }

    /** A new ArrayList of the attributes of an operation (the properties of a table info). */
    public static List<String> getAttributes(TableInfo operation) {
        ArrayList<String> attributes = new ArrayList<>();
        for (Map.Entry<String, String> e : operation.getProperties().entrySet()) {
            attributes.add(e.getKey());
            attributes.add(e.getValue());
        }
        return attributes;
    }

    /** The names, in order: entry i is the name at position 2 * i of the list. */
    public static String[] getNames(List<String> attributes) {
        String[] names = new String[attributes.size() / 2];
        for (int i = 0; i < names.length; i++) {
            names[i] = attributes.get(2 * i);
        }
        return names;
    }

    /** The value after the name, or null when the name is not there. */
    public static String getValue(List<String> attributes, String name) {
        int i = StringUtil.indexOf(getNames(attributes), name);
        return i < 0 ? null : attributes.get(2 * i + 1);
    }
}
