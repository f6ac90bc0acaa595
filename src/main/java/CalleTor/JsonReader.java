package CalleTor;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.json.JsonReadFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.json.JsonMapper;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Reads a JSON text by paths: /json is the top value, a name steps into an object's member and
 * [n] into the n-th element of an array or member of an object, counted from 1, as in
 * /json/[1]/name.
 */
public class JsonReader {

    private boolean relaxed;
    private String text;
    private JsonNode root;
    private JsonNode current;

    /** Relaxed reading also takes comments, single quotes, unquoted names and trailing commas. */
    public void setRelaxed(boolean relaxed) {
        this.relaxed = relaxed;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void parse() {
        JsonMapper.Builder builder = JsonMapper.builder();
        if (relaxed) {
            builder.enable(JsonReadFeature.ALLOW_JAVA_COMMENTS, JsonReadFeature.ALLOW_SINGLE_QUOTES,
                    JsonReadFeature.ALLOW_UNQUOTED_FIELD_NAMES, JsonReadFeature.ALLOW_TRAILING_COMMA);
        }
        try {
            root = builder.build().readTree(text);
        } catch (JsonProcessingException e) {
            throw new UncheckedIOException(e);
        }
        current = root;
    }

    /** Moves to the value at the path; nothing is there when a step finds no value. */
    public void setPath(String path) {
        JsonNode node = root;
        String[] steps = StringUtil.split(path, false, "/", false);
        for (int i = 1; i < steps.length && node != null; i++) {
            String step = steps[i];
            if (step.startsWith("[") && step.endsWith("]")) {
                int n = Integer.parseInt(step.substring(1, step.length() - 1)) - 1;
                node = node.isObject() ? nth(node.elements(), n) : node.get(n);
            } else {
                node = node.get(step);
            }
        }
        current = node;
    }

    /** The number of elements or members of the value at the path; 0 for any other value. */
    public int getCount() {
        return current == null ? 0 : current.size();
    }

    /** A scalar's text, the JSON text of an array or object, or null when there is no value. */
    public String getValue() {
        if (current == null || current.isNull() || current.isMissingNode()) {
            return null;
        }
        return current.isContainerNode() ? current.toString() : current.asText();
    }

    /** The member names of the object at the path, in order. */
    public List<String> getNames() {
        List<String> names = new ArrayList<>();
        if (current != null && current.isObject()) {
            current.fieldNames().forEachRemaining(names::add);
        }
        return names;
    }

    private static JsonNode nth(Iterator<JsonNode> elements, int n) {
        for (int i = 0; elements.hasNext(); i++) {
            JsonNode node = elements.next();
            if (i == n) {
                return node;
            }
        }
        return null;
    }
}
