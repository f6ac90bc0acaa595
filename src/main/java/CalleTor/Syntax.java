package CalleTor;

/**
 * The base of an EDI syntax: its delimiters, segment names and message version, and the
 * operations each syntax provides.
 */
abstract class Syntax {

    /** The names of the segments this syntax knows. */
    protected String[] segmentNames;

    private Delimiters delimiters;
    private String messageVersion;

    /**
     * @return the delimiters in use, the syntax's own constants until a caller changes them.
     */
    public Delimiters getDelimiters() {
        if (delimiters == null) {
            delimiters = new Delimiters();
            loadSyntaxConstants(delimiters);
        }
        return delimiters;
    }

    /** @return the version read from the last message header, or null. */
    public String getMessageVersion() {
        return messageVersion;
    }

    /** @param version the message version. */
    public void setMessageVersion(String version) {
        messageVersion = version;
    }

    /**
     * Returns the syntax to its starting state: no message version, its own delimiters.
     */
    public void reset() {
        messageVersion = null;
        delimiters = null;
    }

    /**
     * Forgets what the last message left: the message version.
     */
    public void clear() {
        messageVersion = null;
    }

    /** @return the max level. */
    public abstract int getMaxLevel();

    /** Sets the syntax's own delimiter characters on delimiters. */
    public abstract void loadSyntaxConstants(Delimiters delimiters);

    /** @return the segment ID in the segment. */
    public abstract String getSegmentId(Segment s);

    /** @return the segment qualifier. */
    public abstract String getSegmentQualifier(Segment s);

    /** @return the scheme name in the segment. */
    public abstract String getSchemeName(Segment s);

    /** @return the document type in the segment. */
    public abstract String getDocumentType(Segment s);

    /** Reads the message version from a message header segment. */
    public abstract void readMessageHeader(Segment s);

    /** @return the syntax name. */
    public abstract String getSyntaxName();

    /** @return the root segment of the interchange read from channel, starting with doc. */
    public abstract Segment parseMessage(InputChannel channel, String doc) throws ProcessingException;

    /** @return the schema of the segment with the ID, or null. */
    public abstract SegmentSchema getSegmentSchema(String sId);

    /** @return the message type. */
    public abstract String getMessageType(Segment m);

    /** @return true if the syntax may interchange. */
    public abstract boolean isInterchangeSupported();

    /** Prepares s as the root segment. */
    public abstract void startRootSegment(Segment s);

    /** Prepares s as a batch header. */
    public abstract void startBatch(Segment s);

    /** Prepares s as a message header. */
    public abstract void startMessageHeader(EdiDocument document, String documentType, Segment s);

    /** Completes the envelope segment s. */
    public abstract void completeEnvelope(Segment s);
}
