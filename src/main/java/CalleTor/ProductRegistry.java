package CalleTor;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.stream.Collectors;

/**
 * The URL aliases and the connection property definitions of each, read from the tab-separated
 * resources NAME.tsv beside this class.
 */
public final class ProductRegistry {

    /**
     * Index 0 is the driver's own entry; the URL aliases ("alias:jdbc:...") follow, in lower case.
     */
    public static final String[] aliases = {"jdbc", "tableau"};

    private ProductRegistry() {
    }

    /**
     * A new cursor over the definitions of that product or alias, or null when it has none.
     */
    public static PropertyDefinitions getDefinitions(String product) {
        InputStream in = ProductRegistry.class.getResourceAsStream(product + ".tsv");
        if (in == null) {
            return null;
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            return new PropertyDefinitions(reader.lines()
                    .filter(line -> !line.isEmpty() && !line.startsWith("#"))
                    .map(line -> line.split("\t", -1))
                    .collect(Collectors.toList()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
