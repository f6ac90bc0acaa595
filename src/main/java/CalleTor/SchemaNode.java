package CalleTor;

import java.util.Hashtable;
import java.util.Vector;

/**
 * One schema of a JSON schema document: its name, path in the document, declared types,
 * keywords, and the schemas of its properties (children) and of its array items.
 */
public class SchemaNode {

    public String name;
    public String title;
    public String description;
    public String path;
    public Vector<String> types = new Vector<String>();
    /** The scalar keywords, such as format or size. */
    public Hashtable<String, String> attributes = new Hashtable<String, String>();
    /** The entries of the internalAttributes keyword. */
    public Hashtable<String, String> internalAttributes = new Hashtable<String, String>();
    public Vector<SchemaNode> children = new Vector<SchemaNode>();
    public Vector<SchemaNode> items = new Vector<SchemaNode>();

    public SchemaNode(String name, String path) {
        this.name = name;
        this.path = path;
    }
}
