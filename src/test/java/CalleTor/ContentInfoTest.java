package CalleTor;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ContentInfoTest {

    private static final String DATA = "1.2.840.113549.1.7.1";

    /** SEQUENCE { contentType, [0] { content } }. */
    private static ContentInfo parse(String type, byte[] content) throws ProcessingException {
        uk out = new uk();
        out.a(6, ci.e(type));
        uk wrapped = new uk();
        wrapped.a(content);
        wrapped.e(160);
        out.a(wrapped.C());
        out.e(48);
        ContentInfo info = new ContentInfo();
        info.parse(new DerReader(out.C()));
        return info;
    }

    @Test
    void joinsTheSegmentsOfConstructedData() throws ProcessingException {
        uk octets = new uk();
        octets.a(4, new byte[] {'a', 'b'});
        octets.a(4, new byte[] {'c', 'd'});
        octets.e(36);
        ContentInfo info = parse(DATA, octets.C());
        assertEquals(DATA, info.contentType);
        assertArrayEquals(new byte[] {'a', 'b', 'c', 'd'}, info.content);
    }

    @Test
    void readsEncryptedAndEnvelopedData() throws ProcessingException {
        // EncryptedContentInfo { data, AlgorithmIdentifier { 2.16.840.1.101.3.4.1.42 }, [0] 9 9 }
        uk algorithm = new uk();
        algorithm.a(6, ci.e("2.16.840.1.101.3.4.1.42"));
        algorithm.e(48);
        uk content = new uk();
        content.a(6, ci.e(DATA));
        content.a(algorithm.C());
        content.a(128, new byte[] {9, 9});
        content.e(48);

        uk encrypted = new uk();
        encrypted.a(2, new byte[] {0});
        encrypted.a(content.C());
        encrypted.e(48);
        wn data = parse("1.2.840.113549.1.7.6", encrypted.C()).encryptedData;
        assertEquals(DATA, data.b);
        assertArrayEquals(new byte[] {9, 9}, data.c);

        uk enveloped = new uk();
        enveloped.a(2, new byte[] {0});
        enveloped.a(49, new byte[0]);
        enveloped.a(content.C());
        enveloped.e(48);
        yn envelope = parse("1.2.840.113549.1.7.3", enveloped.C()).envelopedData;
        assertArrayEquals(new byte[] {9, 9}, envelope.c);
    }

    @Test
    void failsOnAnyOtherContentType() {
        ProcessingException e = assertThrows(ProcessingException.class, () -> parse("1.2.840.113549.1.7.5", new byte[] {4, 0}));
        assertEquals(446, e.getCode());
    }
}
