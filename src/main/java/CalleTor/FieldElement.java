package CalleTor;

/**
 * A schema element of element type 1: a field.
 */
public class FieldElement extends SchemaElement {

    public FieldElement(String elementName, String alias) {
        super(elementName, alias);
        setElementType(1);
    }
}
