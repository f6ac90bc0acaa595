package CalleTor;

/**
 * A connection that EDI text is read from, one character at a time.
 */
interface InputChannel {

    /**
     * @return the next character, or -1 at the end of the input.
     * @throws ProcessingException when the connection fails.
     */
    int read() throws ProcessingException;
}
