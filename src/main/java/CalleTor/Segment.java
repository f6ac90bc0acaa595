package CalleTor;

import java.util.ArrayList;
import java.util.List;

/**
 * A parsed EDI segment: its tag, its data elements after the tag, and for a root segment the
 * segments of the body that follow it.
 */
class Segment {

    private String tag;
    private SegmentSchema schema;
    private final List<Composite> composites = new ArrayList<>();
    private final List<Segment> segments = new ArrayList<>();

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /** @return the schema that lays out the elements, or null. */
    public SegmentSchema getSchema() {
        return schema;
    }

    public void setSchema(SegmentSchema schema) {
        this.schema = schema;
    }

    /** Adds the data element at the next position. */
    public void add(Composite c) {
        composites.add(c);
    }

    /** @return the data element at the position; an empty one where trailing ones were left out. */
    public Composite getComposite(int index) {
        return index < composites.size() ? composites.get(index) : new Composite("", List.of());
    }

    /** @return the value of the data element at the position. */
    public String getElementValue(int index) {
        return getComposite(index).getValue();
    }

    /** @return the segments that follow this root segment. */
    public List<Segment> getSegments() {
        return segments;
    }
}
