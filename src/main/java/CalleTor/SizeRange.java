package CalleTor;

/**
 * A range of allowed sizes in bits: from min to max in steps of skip (0 when only one size).
 */
public class SizeRange {

    final int min;
    final int max;
    final int skip;

    public SizeRange(int min, int max, int skip) {
        this.min = min;
        this.max = max;
        this.skip = skip;
    }
}
