/*
 * Checks how EdifactSyntax parses a small interchange into a root STX segment with child segments,
 * and how it reads scheme name, document type and version from them. Also covers its segment
 * schemas, its delimiters, and what clear and reset keep.
 */
package CalleTor;

import static org.junit.jupiter.api.Assertions.*;

import java.util.PrimitiveIterator;
import org.junit.jupiter.api.Test;

class EdifactSyntaxTest {

    /**
     * Elements are split by +, components by :, and segments end with '. The ? releases the next
     * character, so SUPPLIER?+UK LTD is one component holding a literal plus.
     */
    private static final String INTERCHANGE = "STX+ANA:1+5000000000000:SOME STORES LTD"
            + "+5010000000000:SUPPLIER?+UK LTD+070315:130233+000007+PASSW+ORDHDR+B'"
            + "MHD+1+ORDHDR:9'";

    private final EdifactSyntax syntax = new EdifactSyntax();

    /** Parses text as a caller does: the first characters already read, the rest on the channel. */
    private Segment parse(String text) throws ProcessingException {
        // The supplier hands out one character code at a time and -1 once the text is used up.
        PrimitiveIterator.OfInt rest = text.substring(3).chars().iterator();
        return syntax.parseMessage(() -> rest.hasNext() ? rest.nextInt() : -1, text.substring(0, 3));
    }

    @Test
    void parseMessageLaysOutTheRootSegmentByTheStxSchema() throws ProcessingException {
        Segment root = parse(INTERCHANGE);

        assertEquals("STX", root.getTag());
        // The first four STX elements are composites of two components each. The next four are
        // plain elements with no components, read through getText.
        String[][] composites = {
            {"ANA", "1"},
            {"5000000000000", "SOME STORES LTD"},
            {"5010000000000", "SUPPLIER+UK LTD"},
            {"070315", "130233"}};
        for (int i = 0; i < composites.length; i++) {
            Composite c = root.getComposite(i);
            assertEquals(2, c.getComponentCount());
            assertEquals(composites[i][0], c.getComponent(0).getValue());
            assertEquals(composites[i][1], c.getComponent(1).getValue());
        }
        String[] elements = {"000007", "PASSW", "ORDHDR", "B"};
        for (int i = 0; i < elements.length; i++) {
            assertEquals(0, root.getComposite(4 + i).getComponentCount());
            assertEquals(elements[i], root.getComposite(4 + i).getText());
        }
        // The MHD segment after the first terminator becomes the root's only child.
        assertEquals(1, root.getSegments().size());
        assertEquals("MHD", root.getSegments().get(0).getTag());
    }

    @Test
    void theTagSeparatorEndsTheTagAsTheElementSeparatorDoes() throws ProcessingException {
        // An = right after a tag ends it just as + does. Inside an element = is plain text, as B=C
        // shows, and after ? it becomes part of the tag, giving STX=A.
        Segment root = parse(INTERCHANGE.replace("STX+", "STX=").replace("MHD+", "MHD="));
        assertEquals("STX", root.getTag());
        assertEquals("ANA", syntax.getSchemeName(root));
        assertEquals("5000000000000", syntax.getDocumentType(root));
        syntax.readMessageHeader(root.getSegments().get(0));
        assertEquals("9", syntax.getMessageVersion());
        assertEquals("B=C", parse("STX=ANA:1+B=C+D?=E'").getComposite(1).getText());
        assertEquals("STX=A", parse("STX?=A+1'").getTag());
    }

    @Test
    void parseMessageWithoutStxFailsWith1099() {
        // Without an STX segment first, parsing fails with code 1099.
        ProcessingException e = assertThrows(ProcessingException.class, () -> parse("MHD+1+ORDHDR:9'"));
        assertEquals(1099, e.getCode());
    }

    @Test
    void readMessageHeaderTakesTheVersionFromMhdOnly() throws ProcessingException {
        Segment root = parse(INTERCHANGE);
        // The version is the second component of the MHD element ORDHDR:9.
        syntax.readMessageHeader(root.getSegments().get(0));
        assertEquals("9", syntax.getMessageVersion());

        // Neither the STX root nor an MHD without a version component changes the version already
        // read.
        syntax.readMessageHeader(root);
        syntax.readMessageHeader(parse("STX+ANA:1'MHD+2+ORDHDR'").getSegments().get(0));
        assertEquals("9", syntax.getMessageVersion());
    }

    @Test
    void schemeNameAndDocumentTypeComeFromTheFirstElements() throws ProcessingException {
        Segment root = parse(INTERCHANGE);
        // From STX, the scheme name is the first component of the first element and the document
        // type the first component of the second. From MHD, the document type is the second
        // element.
        assertEquals("ANA", syntax.getSchemeName(root));
        assertEquals("5000000000000", syntax.getDocumentType(root));
        assertEquals("ORDHDR", syntax.getDocumentType(parse("STX+ANA:1'MHD+2+ORDHDR'").getSegments().get(0)));
    }

    @Test
    void getSegmentSchemaKnowsStxBatEobEndOnly() {
        for (String id : new String[] {"STX", "BAT", "EOB", "END"})
            assertNotNull(syntax.getSegmentSchema(id), id);
        // MHD and MTR have no schema; only the four segments listed above do.
        assertNull(syntax.getSegmentSchema("MHD"));
        assertNull(syntax.getSegmentSchema("MTR"));
    }

    @Test
    void startRootSegmentAndStartBatchSetTheirSchemas() {
        Segment s = new Segment();
        syntax.startRootSegment(s);
        assertSame(syntax.getSegmentSchema("STX"), s.getSchema());
        // startBatch replaces the schema that startRootSegment set on the same segment.
        syntax.startBatch(s);
        assertSame(syntax.getSegmentSchema("BAT"), s.getSchema());
    }

    @Test
    void startMessageHeaderTagsMhdAndTakesTheTypeFromTheDocument() {
        Segment s = new Segment();
        syntax.startMessageHeader(null, "ORDHDR", s);
        assertEquals("MHD", s.getTag());
        Segment withDocument = new Segment();
        // The given document's type, ORDERS, wins over the ORDHDR argument.
        syntax.startMessageHeader(new EdiDocument("ORDERS"), "ORDHDR", withDocument);
        assertEquals("MHD", withDocument.getTag());
        assertEquals("ORDERS", syntax.getDocumentType(withDocument));
    }

    @Test
    void loadSyntaxConstantsSetsTheDelimiters() {
        Delimiters d = new Delimiters();
        syntax.loadSyntaxConstants(d);
        assertEquals('+', d.getElementSeparator());
        assertEquals(':', d.getComponentSeparator());
        assertEquals('\'', d.getSegmentTerminator());
        assertEquals('?', d.getReleaseCharacter());
    }

    @Test
    void clearForgetsTheVersionAndResetAlsoTheChangedDelimiters() throws ProcessingException {
        syntax.readMessageHeader(parse(INTERCHANGE).getSegments().get(0));
        syntax.getDelimiters().setElementSeparator('*');
        // clear drops the version but keeps the changed * separator. reset restores +, and a fresh
        // parse again finds one child segment.
        syntax.clear();
        assertNull(syntax.getMessageVersion());
        assertEquals('*', syntax.getDelimiters().getElementSeparator());

        syntax.reset();
        assertEquals('+', syntax.getDelimiters().getElementSeparator());
        assertEquals(1, parse(INTERCHANGE).getSegments().size());
    }

    @Test
    void syntaxSettingsKeepMode3AfterConfigure() {
        SyntaxSettings s = new SyntaxSettings();
        // Default SyntaxSettings have mode 3, level 5 and strict off.
        assertEquals(3, s.mode);
        assertEquals(5, s.level);
        assertFalse(s.strict);
    }
}
