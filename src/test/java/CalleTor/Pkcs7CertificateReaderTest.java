/*
 * Tests Pkcs7CertificateReader on a three-certificate chain fixture. It covers loading the fixture
 * as a file path, as PEM text or as DER; finding a certificate by name, wildcard or hex
 * thumbprint; rebuilding signed data from the loaded certificates; and the error codes of failed
 * loads and searches. load creates a reader and calls its load with a format and data: format 11
 * is given a path, and format 0 the content itself. The reader exposes the parsed certificates in
 * root-to-leaf order, and names turns them into a list of subject names.
 */
package CalleTor;

import static org.junit.jupiter.api.Assertions.*;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;
import org.junit.jupiter.api.io.TempDir;

class Pkcs7CertificateReaderTest {

    // chain.p7b (PEM) holds the certificates Leaf, Root and Inter of the chain O=T/CN=Root > Inter > Leaf.
    private static final List<String> CHAIN = List.of("CN=Root, O=T", "CN=Inter, O=T", "CN=Leaf, O=T");

    private static Path fixture() throws Exception {
        // The fixture is read from the test class's resources, beside this class.
        return Path.of(Pkcs7CertificateReaderTest.class.getResource("chain.p7b").toURI());
    }

    private static Pkcs7CertificateReader load(int format, byte[] data) throws ProcessingException {
        Pkcs7CertificateReader reader = new Pkcs7CertificateReader();
        reader.load(format, data, null);
        return reader;
    }

    private static Pkcs7CertificateReader loaded() throws Exception {
        return load(0, Files.readAllBytes(fixture()));
    }

    private static List<String> names(Pkcs7CertificateReader reader) {
        List<String> names = new ArrayList<>();
        for (CertificateEntry entry : reader.certificates)
            names.add(entry.name);
        return names;
    }

    private static int code(Executable call) {
        return assertThrows(ProcessingException.class, call).getCode();
    }

    @Test
    void loadsFileOrPemOrDerOrderedRootToLeaf() throws Exception {
        String pem = Files.readString(fixture());
        // The same PEM with the alternative header label, which the loader must also accept.
        String signedData = pem.replaceAll("(BEGIN|END) PKCS7", "$1 PKCS #7 SIGNED DATA");
        // Removing every dashed header and footer line leaves the base64 body, which decodes to
        // the raw DER.
        byte[] der = DataUtil.decodeBase64(pem.replaceAll("-----[A-Z0-9 ]+-----", ""));
        // Format 11 takes the bytes as a file path in UTF-8.
        assertEquals(CHAIN, names(load(11, fixture().toString().getBytes(StandardCharsets.UTF_8))));
        assertEquals(CHAIN, names(load(0, pem.getBytes(StandardCharsets.US_ASCII))));
        assertEquals(CHAIN, names(load(0, signedData.getBytes(StandardCharsets.US_ASCII))));
        assertEquals(CHAIN, names(load(0, der)));
    }

    @Test
    void findsByNameWildcardOrThumbprintWithDetails() throws Exception {
        Pkcs7CertificateReader reader = loaded();
        // Finding also selects: the reader's selectedName and selectedKey are set from the
        // certificate found.
        CertificateInfo leaf = reader.findCertificate("CN=Leaf, O=T", null);
        assertEquals("CN=Leaf, O=T", reader.selectedName);
        assertEquals("CN=Inter, O=T", leaf.issuerName);
        // subjectString has no space after the comma, unlike the display names.
        assertEquals("CN=Leaf,O=T", leaf.subjectString);
        assertEquals(BigInteger.valueOf(3), leaf.serialNumber);
        assertTrue(leaf.validFrom.before(leaf.validTo));
        assertEquals(leaf.publicKey, reader.selectedKey);
        assertTrue(leaf.keyUsage[0]);
        assertEquals(List.of("1.3.6.1.5.5.7.3.1"), leaf.extendedKeyUsage);
        // certificates.get(2) is the leaf in root-to-leaf order, and its thumbprint is the SHA1 of
        // its encoded bytes.
        assertArrayEquals(CertUtil.hash("SHA1", reader.certificates.get(2).holder.data.getBytes()), leaf.thumbprint);
        // sha256Hash is taken over the thumbprint bytes, not over the certificate.
        assertArrayEquals(CertUtil.hash("SHA256", leaf.thumbprint), leaf.sha256Hash);
        assertEquals(95, leaf.fingerprint.length());

        // Name lookup ignores case and the spaces after commas, a plain word matches part of a
        // name, and * returns the leaf.
        assertEquals("CN=Root, O=T", reader.findCertificate("cn=root,o=t", null).subjectName);
        assertEquals("CN=Inter, O=T", reader.findCertificate("inter", null).subjectName);
        assertEquals("CN=Leaf, O=T", reader.findCertificate("*", null).subjectName);
        byte[] root = CertUtil.hash("SHA1", reader.certificates.get(0).holder.data.getBytes());
        // The thumbprint goes in as lowercase hex in ASCII bytes, and with it the lookup succeeds
        // though the name matches nothing.
        byte[] hex = HexFormat.of().formatHex(root).getBytes(StandardCharsets.US_ASCII);
        assertEquals("CN=Root, O=T", reader.findCertificate("none", hex).subjectName);
    }

    @Test
    void buildsSignedDataHoldingTheCertificates() throws Exception {
        Pkcs7CertificateReader reader = loaded();
        Pkcs7Message message = Pkcs7CertificateReader.createPkcs7();
        // In the fixture's order, the result is the fixture's DER byte for byte.
        for (int i : new int[] {2, 0, 1})
            Pkcs7CertificateReader.addCertificate(message, reader.certificates.get(i).holder.data.getBytes());
        byte[] der = message.encode();
        assertArrayEquals(DataUtil.decodeBase64(Files.readString(fixture()).replaceAll("-----[A-Z0-9 ]+-----", "")), der);
        // Loading the rebuilt message sorts it back into root-to-leaf order.
        assertEquals(CHAIN, names(load(0, der)));
    }

    @Test
    void keepsCertificatesOutsideTheChain() throws Exception {
        Pkcs7CertificateReader reader = loaded();
        Pkcs7Message message = Pkcs7CertificateReader.createPkcs7();
        for (int i : new int[] {2, 0})
            Pkcs7CertificateReader.addCertificate(message, reader.certificates.get(i).holder.data.getBytes());
        // Without the intermediate certificate, the two keep the order they were added in, leaf
        // before root, rather than being reordered.
        Pkcs7CertificateReader leafAndRoot = load(0, message.encode());
        assertEquals(List.of("CN=Leaf, O=T", "CN=Root, O=T"), names(leafAndRoot));
        assertEquals("CN=Root, O=T", leafAndRoot.findCertificate("CN=Root, O=T", null).subjectName);
    }

    @Test
    void reportsLoadAndFindErrors(@TempDir Path dir) throws Exception {
        ProcessingException missing = assertThrows(ProcessingException.class,
                () -> load(11, dir.resolve("none.p7b").toString().getBytes(StandardCharsets.UTF_8)));
        // A missing file fails with 303 and a message naming only the file, and a directory path
        // fails with 305.
        assertEquals(303, missing.getCode());
        assertEquals("Could not open file (none.p7b).", missing.getMessage());
        assertEquals(305, code(() -> load(11, dir.toString().getBytes(StandardCharsets.UTF_8))));
        // A PEM header with a short body and no footer fails with code 0.
        assertEquals(0, code(() -> load(0, "-----BEGIN PKCS7-----\r\nAAAA\r\n".getBytes(StandardCharsets.US_ASCII))));

        Pkcs7Message data = new Pkcs7Message();
        // A message with a different content type and a one-byte body fails to load with 271.
        data.contentType.value = "1.2.840.113549.1.7.1";
        data.content.body = new byte[] {1};
        assertEquals(271, code(() -> load(0, data.encode())));
        // A name that matches no certificate gives 272.
        assertEquals(272, code(() -> loaded().findCertificate("none", null)));
    }
}
