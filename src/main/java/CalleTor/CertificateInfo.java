/*
 * Gathers the fields read from a found certificate, each filled through its own setter; getKey
 * returns the stored public key, since no other key is kept.
 */
package CalleTor;

import java.math.BigInteger;
import java.security.Key;
import java.security.PublicKey;
import java.util.Date;
import java.util.List;

/**
 * The details of a certificate found in a store.
 */
public class CertificateInfo {

    String name;
    String label;
    /**
     * The form CertificateStoreBase.subjectName gives, with spaces after commas, as in "CN=Leaf,
     * O=T".
     */
    String subjectName;
    /**
     * The RFC 2253 form, without those spaces, as in "CN=Leaf,O=T".
     */
    String subjectString;
    String issuerName;
    String issuerString;
    BigInteger serialNumber;
    Date validFrom;
    Date validTo;
    /**
     * CertificateStoreBase.notAfter reads the same date as validTo, so the two can hold equal
     * values.
     */
    Date notAfter;
    PublicKey publicKey;
    /**
     * Key usage bits with digitalSignature first; null when the certificate has no key usage
     * extension.
     */
    boolean[] keyUsage;
    /**
     * Extended key usage OIDs in dotted form; null when the certificate has none.
     */
    List<String> extendedKeyUsage;
    /**
     * The SHA-1 digest of the certificate's DER bytes, as CertificateStoreBase.thumbprint computes
     * it.
     */
    byte[] thumbprint;
    /**
     * The SHA-256 digest as colon-separated upper-case hex, for example "AB:01:...".
     */
    String fingerprint;
    byte[] md5Hash;
    byte[] sha1Hash;
    byte[] sha256Hash;

    /**
     * The certificate's key: its public key, as a certificate carries no other.
     */
    public Key getKey() {
        return publicKey;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public void setSubjectString(String subjectString) {
        this.subjectString = subjectString;
    }

    public void setIssuerName(String issuerName) {
        this.issuerName = issuerName;
    }

    public void setIssuerString(String issuerString) {
        this.issuerString = issuerString;
    }

    public void setSerialNumber(BigInteger serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setValidFrom(Date validFrom) {
        this.validFrom = validFrom;
    }

    public void setValidTo(Date validTo) {
        this.validTo = validTo;
    }

    public void setNotAfter(Date notAfter) {
        this.notAfter = notAfter;
    }

    public void setPublicKey(PublicKey publicKey) {
        this.publicKey = publicKey;
    }

    public void setKeyUsage(boolean[] keyUsage) {
        this.keyUsage = keyUsage;
    }

    public void setExtendedKeyUsage(List<String> extendedKeyUsage) {
        this.extendedKeyUsage = extendedKeyUsage;
    }

    public void setThumbprint(byte[] thumbprint) {
        this.thumbprint = thumbprint;
    }

    public void setFingerprint(String fingerprint) {
        this.fingerprint = fingerprint;
    }

    public void setMd5Hash(byte[] md5Hash) {
        this.md5Hash = md5Hash;
    }

    public void setSha1Hash(byte[] sha1Hash) {
        this.sha1Hash = sha1Hash;
    }

    public void setSha256Hash(byte[] sha256Hash) {
        this.sha256Hash = sha256Hash;
    }
}
