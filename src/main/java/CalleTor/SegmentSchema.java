package CalleTor;

import java.util.ArrayList;
import java.util.List;

/**
 * The layout of a segment: its composites and simple elements, by position.
 */
class SegmentSchema extends NamedSchema {

    private String id;
    private final List<CompositeSchema> entries = new ArrayList<>();

    public void setId(String id) {
        this.id = id;
    }

    /** Adds a composite at the next position; its components are added to getComposite. */
    public void addComposite(String name, boolean optional) {
        addElement(name, 0, 0, -1, optional);
    }

    /** @return the composite or simple element at the position. */
    public CompositeSchema getComposite(int index) {
        return entries.get(index);
    }

    /** @return the number of positions laid out. */
    public int getCompositeCount() {
        return entries.size();
    }

    /** Adds a simple element at the next position. */
    public void addElement(String name, int type, int minLength, int maxLength, boolean optional) {
        CompositeSchema entry = new CompositeSchema(type, minLength, maxLength, optional);
        entry.setName(name);
        entries.add(entry);
    }

    /** Adds a required simple element at the next position. */
    public void addField(String name, int type, int minLength, int maxLength) {
        addElement(name, type, minLength, maxLength, false);
    }
}
