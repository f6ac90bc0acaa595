/*
 * A mutable tree node. Children are kept in a list in the order addChild receives them and are
 * read back by index. Only the two-argument constructor sets the name and alias, the no-argument
 * one leaves them null, and the element type stays 0 until setElementType is called.
 */
package CalleTor;

import java.util.ArrayList;
import java.util.List;

/**
 * An element of a schema tree: a name, an alias, an element type (1 is a field) and its children.
 */
public class SchemaElement {

    private final List<SchemaElement> children = new ArrayList<>();
    private int elementType;
    private String elementName;
    private String alias;

    public SchemaElement() {
    }

    public SchemaElement(String elementName, String alias) {
        this.elementName = elementName;
        this.alias = alias;
    }

    public int getElementType() {
        return elementType;
    }

    public void setElementType(int elementType) {
        this.elementType = elementType;
    }

    public String getElementName() {
        return elementName;
    }

    public String getAlias() {
        return alias;
    }

    public int getChildCount() {
        return children.size();
    }

    /**
     * An index outside 0 to getChildCount() minus 1 throws IndexOutOfBoundsException.
     */
    public SchemaElement getChild(int index) {
        return children.get(index);
    }

    public void addChild(SchemaElement child) {
        children.add(child);
    }
}
