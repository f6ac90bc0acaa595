package CalleTor;

/**
 * A certificate held as its DER bytes.
 */
public class CertificateHolder {

    ByteBlob data;
}
