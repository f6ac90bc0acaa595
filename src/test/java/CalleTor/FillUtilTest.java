/*
 * Checks that FillUtil.fillInitialValues sets every slot of a five-element short array to 1024.
 */
package CalleTor;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class FillUtilTest {

    @Test
    void fillsEveryElementWith1024() {
        short[] table = new short[5];
        FillUtil.fillInitialValues(table);
        assertArrayEquals(new short[] {1024, 1024, 1024, 1024, 1024}, table);
    }
}
