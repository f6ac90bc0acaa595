package CalleTor;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits EDI text into segments, data elements and components by a syntax's delimiters, and
 * builds the root segment (laid out by a schema) with the segments of the body after it.
 */
class SegmentParser {

    private ParserListener listener;
    private Delimiters delimiters;
    private SegmentSchema schema;
    /** Each parsed segment as its elements (the tag first), each element as its components. */
    private final List<List<List<String>>> parsed = new ArrayList<>();
    private Segment segment;

    public void setListener(ParserListener listener) {
        this.listener = listener;
    }

    public void setDelimiters(Delimiters delimiters) {
        this.delimiters = delimiters;
    }

    /** @param schema the schema of the root segment. */
    public void setSchema(SegmentSchema schema) {
        this.schema = schema;
    }

    /**
     * Reads doc and then the rest of the channel and splits them into segments; the tag separator
     * ends a segment's tag as the element separator does, and a released character is kept as text.
     */
    public void parse(InputChannel channel, String doc) throws ProcessingException {
        StringBuilder all = new StringBuilder(doc);
        for (int c; (c = channel.read()) >= 0; )
            all.append((char) c);
        StringBuilder value = new StringBuilder();
        List<String> components = new ArrayList<>();
        List<List<String>> elements = new ArrayList<>();
        for (int i = 0; i < all.length(); i++) {
            char c = all.charAt(i);
            if (c == delimiters.getReleaseCharacter() && i + 1 < all.length()) {
                value.append(all.charAt(++i));
                continue;
            }
            boolean endsSegment = c == delimiters.getSegmentTerminator();
            boolean endsTag = elements.isEmpty() && c == delimiters.getTagSeparator();
            if (!endsSegment && !endsTag && c != delimiters.getElementSeparator()
                    && c != delimiters.getComponentSeparator()) {
                value.append(c);
                continue;
            }
            components.add(value.toString());
            value.setLength(0);
            if (c == delimiters.getComponentSeparator())
                continue;
            elements.add(components);
            components = new ArrayList<>();
            if (endsSegment) {
                parsed.add(elements);
                elements = new ArrayList<>();
            }
        }
    }

    /**
     * Builds the segments parsed so far: the first is the root segment, the others are added to
     * its body.
     */
    public void complete() {
        for (List<List<String>> elements : parsed) {
            Segment s = new Segment();
            if (segment == null) {
                s.setSchema(schema);
                segment = s;
            } else {
                segment.getSegments().add(s);
            }
            fill(s, elements);
            if (listener != null)
                listener.segmentParsed(s);
        }
        parsed.clear();
    }

    /** @return the root segment, once complete has run. */
    public Segment getSegment() {
        return segment;
    }

    /** Drops the segments of the last parse. */
    public void clear() {
        parsed.clear();
        segment = null;
    }

    /** Drops the last parse, its delimiters and its schema. */
    public void reset() {
        clear();
        delimiters = null;
        schema = null;
    }

    /**
     * Sets the tag and the data elements of s. Where the segment's schema lays out a position, it
     * says whether the element is a composite; elsewhere an element with components is one.
     */
    private void fill(Segment s, List<List<String>> elements) {
        String separator = String.valueOf(delimiters.getComponentSeparator());
        s.setTag(String.join(separator, elements.get(0)));
        SegmentSchema layout = s.getSchema();
        for (int i = 1; i < elements.size(); i++) {
            List<String> components = elements.get(i);
            boolean composite = layout != null && i - 1 < layout.getCompositeCount()
                    ? layout.getComposite(i - 1).getComponentCount() > 0
                    : components.size() > 1;
            s.add(new Composite(String.join(separator, components), composite ? components : List.of()));
        }
    }
}
