package CalleTor;

/**
 * PathUtil under the name the operations use for element paths.
 */
public class XPathUtil extends PathUtil {
}
