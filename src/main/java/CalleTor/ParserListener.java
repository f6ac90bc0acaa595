package CalleTor;

/**
 * Told of each segment a SegmentParser builds.
 */
interface ParserListener {

    /** @param s a segment just built, the root segment first. */
    void segmentParsed(Segment s);
}
