package CalleTor;

import java.util.ArrayList;
import java.util.List;

/**
 * A data element of a segment: a composite with its components, or a simple element or
 * component (no components).
 */
class Composite {

    private final String text;
    private final List<Composite> components = new ArrayList<>();

    /**
     * @param text the whole text, released delimiters kept as text.
     * @param components the component texts, empty for a simple element.
     */
    Composite(String text, List<String> components) {
        this.text = text;
        for (String c : components)
            this.components.add(new Composite(c, List.of()));
    }

    /** @return the whole text. */
    public String getText() {
        return text;
    }

    /** @return the value: the first component's value of a composite, else the text. */
    public String getValue() {
        return components.isEmpty() ? text : components.get(0).getValue();
    }

    public int getComponentCount() {
        return components.size();
    }

    public Composite getComponent(int index) {
        return components.get(index);
    }
}
