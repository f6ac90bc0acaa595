package CalleTor;

import java.util.Arrays;

/**
 * Fills arrays with initial values.
 */
public abstract class FillUtil {
    /**
     * Fill the short array with the initial value.
     * 
     * @param table the table to be filled.
     */
    public static final void fillInitialValues(short table[]) {
        // Every element becomes 1024. A null array throws NullPointerException.
        Arrays.fill(table, (short) 1024); // Fast fill.

    }
}
