package CalleTor;

/**
 * Gives the java.sql.Types code of an entity set's property.
 */
public interface MetadataSource {

    int getType(String entitySet, String property);
}
