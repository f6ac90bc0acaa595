package CalleTor;

/**
 * Helpers of the operations: their parameters.
 */
public class OperationUtil {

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
}
