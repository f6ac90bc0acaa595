package CalleTor;

/**
 * The [0] content of a PKCS #7 ContentInfo: its body (a signed-data block, another content type's
 * reader, or the raw bytes of data) and whether it is present.
 */
public class ContentWrapper {

    Object body;
    boolean present = true;

    public void setPresent(boolean present) {
        this.present = present;
    }
}
