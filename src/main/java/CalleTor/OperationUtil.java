package CalleTor;

/**
 * Helpers of the operations: their parameters and element paths (PathUtil's).
 */
public class OperationUtil extends PathUtil {

    /**
     * Hides the parameters from the caller, except those with a value when keepValued and those
     * without when keepEmpty.
     */
    public static void hideParameters(ParameterSet params, boolean keepValued, boolean keepEmpty) {
        for (String name : params.getNames()) {
            if (!(StringUtil.isNullOrEmpty(params.getValue(name)) ? keepEmpty : keepValued)) {
                params.hide(name);
            }
        }
    }

    public static String combinePath(String[] parts) {
        return combine(parts);
    }

    public static boolean pathEquals(String a, String b) {
        return isSamePath(a, b);
    }
}
