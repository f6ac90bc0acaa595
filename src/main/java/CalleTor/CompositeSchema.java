package CalleTor;

import java.util.ArrayList;
import java.util.List;

/**
 * The layout of a composite of a segment, or of a simple element or component (no components).
 */
class CompositeSchema extends NamedSchema {

    private final int type;
    private final int minLength;
    private final int maxLength;
    private final boolean optional;
    private final List<CompositeSchema> components = new ArrayList<>();

    /**
     * @param type the data type.
     * @param minLength the least length.
     * @param maxLength the greatest length, -1 for any.
     * @param optional whether the value may be left out.
     */
    CompositeSchema(int type, int minLength, int maxLength, boolean optional) {
        this.type = type;
        this.minLength = minLength;
        this.maxLength = maxLength;
        this.optional = optional;
    }

    /** Adds a component with its data type, least and greatest length (-1 for any). */
    public void addComponent(int type, int minLength, int maxLength, boolean optional) {
        components.add(new CompositeSchema(type, minLength, maxLength, optional));
    }

    /** @return the number of components, 0 for a simple element. */
    public int getComponentCount() {
        return components.size();
    }
}
