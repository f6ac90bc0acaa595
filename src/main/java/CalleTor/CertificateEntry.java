package CalleTor;

/**
 * A certificate in a store, with its friendly name and label.
 */
public class CertificateEntry {

    CertificateHolder holder;
    String name;
    String label;
}
