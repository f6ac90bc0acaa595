package CalleTor;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The named parameters of an operation, in order, each with its value and whether the caller
 * sees it.
 */
public class ParameterSet {

    private final Map<String, String> values = new LinkedHashMap<>();
    private final Set<String> hidden = new HashSet<>();

    public void setValue(String name, String value) {
        values.put(name, value);
    }

    public String getValue(String name) {
        return values.get(name);
    }

    public Set<String> getNames() {
        return values.keySet();
    }

    public void hide(String name) {
        hidden.add(name);
    }

    public boolean isHidden(String name) {
        return hidden.contains(name);
    }
}
