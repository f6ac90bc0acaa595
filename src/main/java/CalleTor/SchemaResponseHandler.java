package CalleTor;

import java.util.Vector;

/**
 * Reads the JSON schema in an API answer into SchemaNodes, starting at the root path. A property
 * becomes a child named after it, an array's items schema an item under the array's name.
 */
public class SchemaResponseHandler {

    private String rootPath = "/json";
    private final Vector<SchemaNode> nodes = new Vector<SchemaNode>();

    public void setRootPath(String rootPath) {
        this.rootPath = rootPath;
    }

    public Vector<SchemaNode> getNodes() {
        return nodes;
    }

    /** Reads the schema at the root path; an answer without one gives no nodes. */
    void read(JsonReader reader) {
        reader.setPath(rootPath);
        if (reader.getNames().size() > 0) {
            nodes.add(readNode(reader, rootPath, PathUtil.lastSegment(rootPath)));
        }
    }

    private static SchemaNode readNode(JsonReader reader, String path, String name) {
        SchemaNode node = new SchemaNode(name, path);
        reader.setPath(path);
        for (String key : reader.getNames()) {
            String at = path + "/" + key;
            reader.setPath(at);
            if (key.equals("properties")) {
                for (String child : reader.getNames()) {
                    node.children.add(readNode(reader, at + "/" + child, child));
                }
            } else if (key.equals("items")) {
                node.items.add(readNode(reader, at, name));
            } else if (key.equals("internalAttributes")) {
                for (String attribute : reader.getNames()) {
                    reader.setPath(at + "/" + attribute);
                    node.internalAttributes.put(attribute, StringUtil.nullToEmpty(reader.getValue()));
                }
            } else if (key.equals("type") && reader.getCount() > 0) {
                for (int i = 1, n = reader.getCount(); i <= n; i++) {
                    reader.setPath(at + "/[" + i + "]");
                    node.types.add(reader.getValue());
                }
            } else if (reader.getCount() == 0 && reader.getValue() != null) {
                readKeyword(node, key, reader.getValue());
            }
        }
        return node;
    }

    private static void readKeyword(SchemaNode node, String key, String value) {
        if (key.equals("type")) {
            node.types.add(value);
        } else if (key.equals("title")) {
            node.title = value;
        } else if (key.equals("description")) {
            node.description = value;
        } else {
            node.attributes.put(key, value);
        }
    }
}
