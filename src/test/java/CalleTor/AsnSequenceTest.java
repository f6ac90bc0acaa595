/*
 * Round-trips an AsnSequence of INTEGER, OCTET STRING and OBJECT IDENTIFIER through DerWriter and
 * decode, and checks what decode reports when a component does not match.
 */
package CalleTor;

import static org.junit.jupiter.api.Assertions.*;

import java.math.BigInteger;
import org.junit.jupiter.api.Test;

class AsnSequenceTest {

    @Test
    void encodesThreeComponentsAndDecodesThemBack() throws ProcessingException {
        AsnSequence sequence = new AsnSequence();
        sequence.firstComponent.value = BigInteger.valueOf(300);
        sequence.secondComponent.value = new byte[] {1, 2};
        sequence.thirdComponent.value = "1.2.840.113549.1.7.2";
        DerWriter out = new DerWriter();
        sequence.encode(out);
        byte[] der = out.toByteArray();
        // 0x30 is the DER tag of a constructed SEQUENCE.
        assertEquals(0x30, der[0]);

        AsnSequence back = new AsnSequence();
        // decode returns the offset just past what it read, which equals the whole length when it
        // starts at 0.
        assertEquals(der.length, back.decode(der, 0));
        assertTrue(back.decoded);
        assertEquals(BigInteger.valueOf(300), back.firstComponent.value);
        assertArrayEquals(new byte[] {1, 2}, back.secondComponent.value);
        assertEquals("1.2.840.113549.1.7.2", back.thirdComponent.value);
    }

    @Test
    void stopsAtTheFirstComponentThatDoesNotDecode() {
        // SEQUENCE { INTEGER 5, OBJECT IDENTIFIER 1.2 }: an OID where the OCTET STRING belongs.
        DerWriter out = new DerWriter();
        out.writeElement(2, new byte[] {5});
        out.writeElement(6, AsnObjectIdentifier.toEncoded("1.2"));
        out.wrap(48);

        AsnSequence back = new AsnSequence();
        // 5 is the 2-byte SEQUENCE header plus the 3-byte INTEGER (tag, length, value). Reading
        // stops there, so the returned offset shows how far decoding got.
        assertEquals(5, back.decode(out.toByteArray(), 0));
        assertFalse(back.decoded);
        assertTrue(back.firstComponent.decoded);
        assertFalse(back.secondComponent.decoded);
        assertFalse(back.thirdComponent.decoded);
        // The third component is never reached and keeps its initial empty text.
        assertEquals("", back.thirdComponent.value);
    }
}
