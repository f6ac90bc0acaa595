/*
 * Checks that AesKeyConfig generates a key and IV and that its encryptor and decryptor undo each
 * other, both for the default mode and for algorithm 7.
 */
package CalleTor;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.charset.StandardCharsets;
import org.junit.jupiter.api.Test;

class AesKeyConfigTest {

    private static final byte[] PLAIN = "seventeen bytes!!".getBytes(StandardCharsets.US_ASCII);

    @Test
    void newKeyAndIvRoundTripThroughAes() throws CryptoException {
        AesKeyConfig config = new AesKeyConfig();
        config.initEncryptionKey();
        config.initIvKey();
        assertEquals(32, config.key.length);
        assertEquals(16, config.iv.length);

        // The 17-byte plaintext comes back as 32 bytes, which is two 16-byte blocks, so the
        // default encryptor pads up to whole blocks.
        byte[] sealed = config.newEncryptor(config.key, config.iv).transform(PLAIN);
        assertEquals(32, sealed.length);
        assertArrayEquals(PLAIN, config.newDecryptor(config.key, config.iv).transform(sealed));
    }

    @Test
    void algorithm7IsAStreamCipherWithoutIv() throws CryptoException {
        AesKeyConfig config = new AesKeyConfig();
        config.algorithm = 7;
        config.initEncryptionKey();

        // Algorithm 7 takes a null IV and keeps the length: 17 bytes go in and 17 come out.
        byte[] sealed = config.newEncryptor(config.key, null).transform(PLAIN);
        assertEquals(PLAIN.length, sealed.length);
        assertArrayEquals(PLAIN, config.newDecryptor(config.key, null).transform(sealed));
    }
}
