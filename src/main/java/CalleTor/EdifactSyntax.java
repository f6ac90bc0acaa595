package CalleTor;

import java.util.List;

/**
 * Syntax defines the constants and operations on a syntax.
 */
class EdifactSyntax extends Syntax
{
    /**
     * One parser is kept for the life of the syntax and reused by every parse, so parseSegments
     * resets it each time.
     */
    private SegmentParser parser;
    private SegmentSchema stxSchema, batSchema, eobSchema, endSchema;

    /**
     * Constructor.
     */
    public EdifactSyntax()
    {
        // Create a syntax parser.
        //
        parser = new SegmentParser();
        // The listener is cleared here and again on reset, so no listener carries over between
        // uses.
        parser.setListener(null);
        
        // Assign the segment names.
        segmentNames = new String[] { "STX", "BAT", "MHD", "MTR", "EOB", "END" };

        // Create the segment schemas.
        //
        stxSchema = new SegmentSchema();
        batSchema = new SegmentSchema();
        eobSchema = new SegmentSchema();
        endSchema = new SegmentSchema();
        // Only STX, BAT, EOB and END get schemas. MHD and MTR are listed as segment names, but
        // getSegmentSchema returns null for them.
        configureSegment("STX", stxSchema);
        configureSegment("BAT", batSchema);
        configureSegment("EOB", eobSchema);
        configureSegment("END", endSchema);
    }
    
    /**
     * Resets the edi processor.
     */
    @Override
    public void reset()
    {
        super.reset();
        parser.setListener(null);
    }

    /**
     * @return the max level.
     */
    @Override
    public int getMaxLevel()
    {
        return 3;
    }

    /**
     * Clears the syntax.
     */
    @Override
    public void clear()
    {
        super.clear();
        parser.clear();
    }

    /**
     * Load Syntax Constants.
     * @param delimiters the EDI runtime syntax constants.
     */
    @Override
    public void loadSyntaxConstants(Delimiters delimiters)
    {
        // In "A+B:C'", '+' separates elements, ':' separates components and the apostrophe ends
        // the segment. '?' releases a following delimiter, so "?+" is literal text. The repetition
        // separator is character 0.
        delimiters.setElementSeparator('+');
        delimiters.setSegmentTerminator('\'');
        delimiters.setComponentSeparator(':');
        delimiters.setRepetitionSeparator((char)0);
        delimiters.setReleaseCharacter('?');
        delimiters.setTagSeparator('=');
    }

    // Segment ids
    
    /**
     * Returns the segment ID in the segment.
     *
     * @param s a segment.
     * @return the segment ID.
     */
    @Override
    public String getSegmentId(Segment s)
    {
        return "";
    }
    
    /**
     * Returns the segment qualifier.
     *
     * @param s a segment.
     * @return the segment qualifier.
     */
    @Override
    public String getSegmentQualifier(Segment s)
    {
        return "";
    }
    
    /**
     * Returns the scheme name in the segment.
     *
     * @param s a segment.
     * @return the scheme name.
     */
    @Override
    public String getSchemeName(Segment s)
    {
        // The scheme name is always the first element of the segment.
        return s.getElementValue(0);
    }
    
    /**
     * Returns the document type in the segment.
     *
     * @param s a segment.
     * @return the document type.
     */
    @Override
    public String getDocumentType(Segment s)
    {
        // Get the first element.
        //
        Composite c = s.getComposite(1);
        
        // If there is the explicit document type then take it.
        //
        if(c.getComponentCount() > 0)
            return c.getComponent(0).getValue();
        else
            return c.getText();
    }
    
    /**
     * Reads the message version from an MHD segment.
     * @param s the segment.
     */
    @Override
    public void readMessageHeader(Segment s)
    {
        // Only MHD segments are read. The version is the second component of the second composite,
        // and it is set only when that composite has at least two components; otherwise the
        // current version is left as it was.
        if("MHD".equals(s.getTag()))
        {
            Composite typeComposite = s.getComposite(1);
            if(typeComposite.getComponentCount() >= 2)
                setMessageVersion(typeComposite.getComponent(1).getValue());
        }
    }
    
    // Syntax Names
    
    /**
     * Returns the syntax name.
     *
     * @return an empty string.
     */
    @Override
    public String getSyntaxName()
    {
        return "";
    }
    
    // Message parser
    
    /**
     * parseMessage.
     *
     * @param channel the connection to read from.
     * @param doc the initial string used to parse the message.
     * @return segment.
     */
    @Override
    public Segment parseMessage(InputChannel channel, String doc)
        throws ProcessingException
    {
        return parseSegments(channel, doc);
    }

    // Segment schemes
    
    /**
     * Returns the schema for a given segment by the segment ID. 
     * @return the segment schema entry.
     * @param sId The segment ID.
     */
    @Override
    public SegmentSchema getSegmentSchema(String sId)
    {
        // Check the segment name.
        if ("STX".equals(sId))
            return stxSchema;
        else if ("BAT".equals(sId))
            return batSchema;
        else if ("EOB".equals(sId))
            return eobSchema;
        else if ("END".equals(sId))
            return endSchema;
       else
            return null;
    }
    
    
    // Syntax actions
     
    /**
     * Returns the message type.
     *
     * @param m the message to use for type detection.
     * @return an empty string.
     */
    @Override
    public String getMessageType(Segment m)
    {
        return "";
    }
    
    /**
     * Returns true if the syntax may interchange.
     */
    @Override
    public boolean isInterchangeSupported()
    {
        return false;
    }
    
    /**
     * startRootSegment.
     *
     * @param s the segment to fill.
     */
    @Override
    public void startRootSegment(Segment s)
    {
        s.setSchema(getSegmentSchema("STX"));
    }

    /**
     * startBatch.
     *
     * @param s the segment to fill.
     */
    @Override
    public void startBatch(Segment s)
    {
        s.setSchema(getSegmentSchema("BAT"));
    }

    /**
     * startMessageHeader.
     *
     * @param document the document to use it for determining message type.
     * @param documentType the document type.
     * @param s the segment to fill.
     */
    @Override
    public void startMessageHeader(EdiDocument document, String documentType, Segment s)
    {
        // The tag is "MHD" either way, so readMessageHeader knows the segment. With a document, its
        // first value is the message type, put in the second element (after an empty message
        // reference), where getDocumentType reads it.
        if (document != null)
        {
		    // Take the message type from the document.
            s.setTag("MHD");
            s.add(new Composite("", List.of()));
            s.add(new Composite(document.getValue(0), List.of()));
            return;
        }

        s.setTag("MHD");
         
    }

    /**
     * Does nothing for this syntax.
     *
     * @param s the segment stored in the envelope.
     */
    @Override
    public void completeEnvelope(Segment s)
    {
    }
    
    // Private methods.
    
    /**
     * Parses the message.
     * @return a segment that contains the body of the EDI interchange.
     * @param channel the channel to read from.
     * @param doc the initial string used to parse the message. 
     * @throws ProcessingException
     */
    private Segment parseSegments(InputChannel channel, String doc)
        throws ProcessingException
    {
        // The message must start with the STX segment.
        if(!doc.startsWith("STX"))
            throw new ProcessingException(
                1099,
                "Could not locate STX segment. Make sure the Encoding set matches the document encoding.");
        
        // Prepare the syntax parser.
        Delimiters delimiters = getDelimiters();
        
        // Resetting first clears what the previous parse left in the shared parser before the
        // delimiters and the STX schema are applied.
        parser.reset();
        parser.setDelimiters(delimiters);
        
        // Initialize the parser with the schema of the segment.
        
        parser.setSchema(getSegmentSchema("STX"));
        
        // Parse the segments.
        parser.parse(channel, doc);

        // create a segment and fill it with data from the parser
        parser.complete();
        // complete must run before this call so the returned segment holds the parsed data.
        return parser.getSegment();
    }

    /**
     * Configures the schema of a segment.
     * @param schemaName the name of the schema to use to parse the segment.
     * @param s the segment schema to configure.
     */
    private void configureSegment(String schemaName, SegmentSchema s)
    {
        // Every SegmentSchema passed in must also be a NamedSchema, or the cast fails. The name
        // and the id are both set to the schema name.
        NamedSchema named = (NamedSchema)s;
        named.setName(schemaName);
        s.setId(schemaName);

        if ("STX".equals(schemaName))
        {
            // Composites are read back by position, so each getComposite index must match the
            // order of addComposite: STX1 is at 0 through STX4 at 3. The simple elements STX5 to
            // STX8 follow the composites.
            s.addComposite("STX1", false);
            CompositeSchema el = s.getComposite(0);
            el.addComponent(1, 0, -1, false);
            el.addComponent(3, 1, 1, false);
    
            s.addComposite("STX2", false);
            el = s.getComposite(1);
            el.addComponent(3, 0, -1, true);
            el.addComponent(3, 0, -1, true);
            
            s.addComposite("STX3", false);
            el = s.getComposite(2);
            el.addComponent(3, 0, -1, false);
            el.addComponent(3, 0, -1, true);
    
            s.addComposite("STX4", false);
            el = s.getComposite(3);
            el.addComponent(5, 6, 6, false);
            el.addComponent(6, 6, 6, true);
    
            s.addElement("STX5", 3, 0, -1, false);
            s.addElement("STX6", 3, 0, -1, true);
            s.addElement("STX7", 3, 0, -1, true);
            s.addElement("STX8", 3, 1, 1, true);
        }
        else if (SyntaxUtil.isSegment(schemaName, "BAT"))
        {
        }
        else if (SyntaxUtil.isSegment(schemaName, "EOB"))
        {
        }
        else if (SyntaxUtil.isSegment(schemaName, "END"))
        {
            // END gets a single field, while BAT and EOB are left without content.
            s.addField("END1", 4, 1, 5);
        }
    }
}
