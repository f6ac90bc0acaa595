package CalleTor;

/**
 * A store of certificates: load it, then find a certificate in it.
 */
public interface CertificateStore {

    void load(int format, byte[] data, String password);

    CertificateInfo findCertificate(String name, byte[] hash);
}
