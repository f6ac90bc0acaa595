package CalleTor;

/**
 * 
 * this class is computing the index of a string
 * 
 */
public class CharIndexFunction extends SqlFunction {

    public CharIndexFunction() {
        super("CHARINDEX", 4, 2, 3);
    }

    /**
     * Performs the CHARINDEX evaluation. If either of the first two arguments
     * is null, we propagate a null value.
     * 
     * @param context
     *            the EvaluationContext
     * @param args
     *            an Object array of the values
     * @return the index of the first argument within the second one, or -1 if
     *         either is empty or the start position is beyond the string.
     */
    @Override
    public Object evaluate(EvaluationContext context,
            Object[] args) throws Exception {

        checkArguments(args);

        if (isNull(args[0]) ||
                isNull(args[1])) {
            return null;
        }

        // args[1] is the searched string and args[0] is the pattern.
        String arg1 = ValueConverter.toStringValue(args[1],
                null);
        String pattern = ValueConverter.toStringValue(args[0],
                null);

        if (arg1.length() == 0 ||
                pattern.length() == 0) {
            return Integer.valueOf(-1);
        }
        int start = 0;
        if (args.length > 2) {
            start = StringUtil.toInt(
                    ValueConverter.toStringValue(args[2],
                            null),
                    0);
            // A negative start is clamped to 0. A non-numeric start falls back to 0.
            start = Math.max(start, 0);
            // A start equal to the length still searches.
            if (start > arg1.length()) {
                // If the third argument is larger than the length of the string,
                // the function will return -1.
                return Integer.valueOf(-1);
            }
        }
        // Call the IndexOf static method
        return StringSearch.indexOf(
                context.getCollation(), arg1, pattern, start);
    }
}
