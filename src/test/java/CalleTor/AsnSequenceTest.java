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
        uk out = new uk();
        sequence.a(out);
        byte[] der = out.C();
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
        uk out = new uk();
        out.a(2, new byte[] {5});
        out.a(6, ci.e("1.2"));
        out.e(48);

        AsnSequence back = new AsnSequence();
        assertEquals(5, back.b(out.C(), 0));
        assertFalse(back.v);
        assertTrue(back.firstComponent.v);
        assertFalse(back.secondComponent.v);
        assertFalse(back.thirdComponent.v);
        assertEquals("", back.thirdComponent.value);
    }
}
