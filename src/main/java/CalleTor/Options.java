package CalleTor;

/**
 * The options of a cursor: the JDBC URL of the connection it runs on.
 */
public class Options {

    private final String url;

    public Options(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
