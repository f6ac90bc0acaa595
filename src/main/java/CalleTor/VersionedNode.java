/*
 * Schema element tagged with a name and a version, whose key joins the two with a hyphen. It
 * resolves slash-separated paths by walking children one segment at a time. findByPath keeps the
 * result only when its element type is 1.
 */
package CalleTor;

public class VersionedNode extends SchemaElement {

    private String label = "";

    private String name = "";

    private String version = "";

    public VersionedNode() {
        super();
        super.setElementType(0);
    }

    public String getKey() {
        // For name orders and version 2, the key is orders-2.
        return name + '-' + version;
    }

    public String getVersion() {
        return version;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public FieldElement findByPath(String nodePath) {
        SchemaElement schemaNode = resolvePath(this, nodePath);
        if (schemaNode != null
                && schemaNode.getElementType() == 1) {
            return (FieldElement) schemaNode;
        }
        return null;

    }

    private static String stripLeadingSlash(String path) {
        if (path.startsWith("/")) {
            path = path.substring(1);
        }
        return path;
    }

    private static SchemaElement resolvePath(
            SchemaElement parent, String path) {
        int slash;
        String part;
        SchemaElement match;

        String remain;
        path = stripLeadingSlash(path);
        part = path;
        slash = path.indexOf('/');
        // Only one leading slash is stripped, so /a/b splits into part a and remain b. A path with
        // no later slash is treated as the final segment.
        if (slash > 0) {
            part = part.substring(0, slash);
            remain = path.substring(slash + 1);
        } else {
            remain = null;
        }
        match = null;
        for (int i = 0; i < parent.getChildCount(); i++) {
            match = parent.getChild(i);
            if (part.equals(match.getElementName())) {
                break;
            }
            match = null;
        }
        // The alias search is a separate second pass, so a name match among any of the children
        // wins over an alias match.
        if (match == null) {
            for (int i = 0; i < parent.getChildCount(); i++) {
                match = parent.getChild(i);
                if (part.equals(match.getAlias())) {
                    break;
                }
                match = null;
            }
        }
        if (match == null) {
            return null;
        }
        if (remain == null) {
            return match;
        }
        return resolvePath(match, remain);
    }

}
