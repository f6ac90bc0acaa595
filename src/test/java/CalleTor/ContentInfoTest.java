/*
 * Builds ContentInfo structures by hand with DerWriter and checks that parsing joins segmented
 * data, fills the encrypted and enveloped forms, and rejects other content types with code 446.
 */
package CalleTor;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ContentInfoTest {

    private static final String DATA = "1.2.840.113549.1.7.1";

    /** SEQUENCE { contentType, [0] { content } }. */
    private static ContentInfo parse(String type, byte[] content) throws ProcessingException {
        DerWriter out = new DerWriter();
        out.writeElement(6, AsnObjectIdentifier.toEncoded(type));
        DerWriter wrapped = new DerWriter();
        wrapped.writeBytes(content);
        // 160 (0xA0) is the tag of the constructed [0] wrapper, and 48 (0x30) wraps type and
        // content in the outer SEQUENCE.
        wrapped.wrap(160);
        out.writeBytes(wrapped.toByteArray());
        out.wrap(48);
        ContentInfo info = new ContentInfo();
        info.parse(new DerReader(out.toByteArray()));
        return info;
    }

    @Test
    void joinsTheSegmentsOfConstructedData() throws ProcessingException {
        DerWriter octets = new DerWriter();
        octets.writeElement(4, new byte[] {'a', 'b'});
        octets.writeElement(4, new byte[] {'c', 'd'});
        // 36 (0x24) is the constructed OCTET STRING tag, so the content arrives in two segments
        // that parsing must join into abcd.
        octets.wrap(36);
        ContentInfo info = parse(DATA, octets.toByteArray());
        assertEquals(DATA, info.contentType);
        assertArrayEquals(new byte[] {'a', 'b', 'c', 'd'}, info.content);
    }

    @Test
    void readsEncryptedAndEnvelopedData() throws ProcessingException {
        // EncryptedContentInfo { data, AlgorithmIdentifier { 2.16.840.1.101.3.4.1.42 }, [0] 9 9 }
        DerWriter algorithm = new DerWriter();
        algorithm.writeElement(6, AsnObjectIdentifier.toEncoded("2.16.840.1.101.3.4.1.42"));
        algorithm.wrap(48);
        DerWriter content = new DerWriter();
        content.writeElement(6, AsnObjectIdentifier.toEncoded(DATA));
        content.writeBytes(algorithm.toByteArray());
        // 128 (0x80) is the primitive context tag [0], which holds the encrypted bytes 9 9.
        content.writeElement(128, new byte[] {9, 9});
        content.wrap(48);

        DerWriter encrypted = new DerWriter();
        // An INTEGER 0 comes before the encrypted content info. The enveloped form below also puts
        // an empty SET (tag 49) ahead of it.
        encrypted.writeElement(2, new byte[] {0});
        encrypted.writeBytes(content.toByteArray());
        encrypted.wrap(48);
        EncryptedData data = parse("1.2.840.113549.1.7.6", encrypted.toByteArray()).encryptedData;
        assertEquals(DATA, data.contentType);
        assertArrayEquals(new byte[] {9, 9}, data.encryptedContent);

        DerWriter enveloped = new DerWriter();
        enveloped.writeElement(2, new byte[] {0});
        enveloped.writeElement(49, new byte[0]);
        enveloped.writeBytes(content.toByteArray());
        enveloped.wrap(48);
        EnvelopedData envelope = parse("1.2.840.113549.1.7.3", enveloped.toByteArray()).envelopedData;
        assertArrayEquals(new byte[] {9, 9}, envelope.encryptedContent);
    }

    @Test
    void failsOnAnyOtherContentType() {
        // This content type is none of those handled, so parsing fails with code 446. The bytes
        // {4, 0} are an empty OCTET STRING.
        ProcessingException e = assertThrows(ProcessingException.class, () -> parse("1.2.840.113549.1.7.5", new byte[] {4, 0}));
        assertEquals(446, e.getCode());
    }
}
