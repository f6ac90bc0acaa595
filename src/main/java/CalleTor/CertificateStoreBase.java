package CalleTor;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.security.Key;
import java.security.PublicKey;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.HexFormat;
import java.util.List;
import java.util.Vector;

/**
 * The base of certificate stores: the certificates held, the one selected, and readers of a held
 * certificate's fields (through the JDK's X.509 certificate factory).
 */
public abstract class CertificateStoreBase {

    protected final Vector<CertificateEntry> certificates = new Vector<>();
    protected String selectedName;
    protected Key selectedKey;

    private static X509Certificate x509(CertificateHolder holder) {
        try {
            return (X509Certificate) CertificateFactory.getInstance("X.509")
                    .generateCertificate(new ByteArrayInputStream(holder.data.getBytes()));
        } catch (CertificateException e) {
            throw new IllegalArgumentException("Not an X.509 certificate.", e);
        }
    }

    /** The subject's distinguished name, as in "CN=Leaf, O=T". */
    protected String subjectName(CertificateHolder holder) {
        return x509(holder).getSubjectX500Principal().toString();
    }

    /** The issuer's distinguished name, in the form of {@link #subjectName}. */
    protected String issuerName(CertificateHolder holder) {
        return x509(holder).getIssuerX500Principal().toString();
    }

    /** The subject's distinguished name in RFC 2253 form, as in "CN=Leaf,O=T". */
    protected String subjectString(CertificateHolder holder) {
        return x509(holder).getSubjectX500Principal().getName();
    }

    /** The issuer's distinguished name in RFC 2253 form. */
    protected String issuerString(CertificateHolder holder) {
        return x509(holder).getIssuerX500Principal().getName();
    }

    protected BigInteger serialNumber(CertificateHolder holder) {
        return x509(holder).getSerialNumber();
    }

    protected Date validFrom(CertificateHolder holder) {
        return x509(holder).getNotBefore();
    }

    protected Date validTo(CertificateHolder holder) {
        return x509(holder).getNotAfter();
    }

    protected Date notAfter(CertificateHolder holder) {
        return validTo(holder);
    }

    protected PublicKey publicKey(CertificateHolder holder) {
        return x509(holder).getPublicKey();
    }

    /** The key usage bits (digitalSignature first), or null when the certificate has none. */
    protected boolean[] keyUsage(CertificateHolder holder) {
        return x509(holder).getKeyUsage();
    }

    /** The extended key usage OIDs, or null when the certificate has none. */
    protected List<String> extendedKeyUsage(CertificateHolder holder) {
        try {
            return x509(holder).getExtendedKeyUsage();
        } catch (CertificateException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** The SHA-1 digest of the certificate's DER bytes. */
    protected byte[] thumbprint(CertificateHolder holder) {
        return CertUtil.hash("SHA1", holder.data.getBytes());
    }

    /** The SHA-256 digest of the certificate's DER bytes, as colon-separated upper-case hex. */
    protected String fingerprintOf(CertificateHolder holder) {
        return HexFormat.ofDelimiter(":").withUpperCase().formatHex(CertUtil.hash("SHA256", holder.data.getBytes()));
    }
}
