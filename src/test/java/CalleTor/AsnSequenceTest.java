package CalleTor;

import static org.junit.jupiter.api.Assertions.*;

import java.math.BigInteger;
import org.junit.jupiter.api.Test;

class AsnSequenceTest {

    @Test
    void encodesThreeComponentsAndDecodesThemBack() throws ProcessingException {
        AsnSequence sequence = new AsnSequence();
        sequence.firstComponent.c = BigInteger.valueOf(300);
        sequence.secondComponent.c = new byte[] {1, 2};
        sequence.thirdComponent.value = "1.2.840.113549.1.7.2";
        DerWriter out = new DerWriter();
        sequence.a(out);
        byte[] der = out.toByteArray();
        assertEquals(0x30, der[0]);

        AsnSequence back = new AsnSequence();
        assertEquals(der.length, back.b(der, 0));
        assertTrue(back.v);
        assertEquals(BigInteger.valueOf(300), back.firstComponent.c);
        assertArrayEquals(new byte[] {1, 2}, back.secondComponent.c);
        assertEquals("1.2.840.113549.1.7.2", back.thirdComponent.value);
    }

    @Test
    void stopsAtTheFirstComponentThatDoesNotDecode() {
        // SEQUENCE { INTEGER 5, OBJECT IDENTIFIER 1.2 }: an OID where the OCTET STRING belongs.
        DerWriter out = new DerWriter();
        out.writeElement(2, new byte[] {5});
        out.writeElement(6, ci.e("1.2"));
        out.wrap(48);

        AsnSequence back = new AsnSequence();
        assertEquals(5, back.b(out.toByteArray(), 0));
        assertFalse(back.v);
        assertTrue(back.firstComponent.v);
        assertFalse(back.secondComponent.v);
        assertFalse(back.thirdComponent.v);
        assertEquals("", back.thirdComponent.value);
    }
}
