package CalleTor;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Path;
import java.util.Map;

/**
 * Starts the API stand-in (stubs/ApiStandIn.java) once per test run on a free loopback port and
 * gives contexts that reach it.
 */
final class ApiStandInProcess {

    private static String url;

    private ApiStandInProcess() {
    }

    /** A context for the API on the stand-in. */
    static synchronized ClientContext context(String api) throws IOException {
        if (url == null) {
            Process p = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                    "stubs/ApiStandIn.java", "0").redirectErrorStream(true).start();
            Runtime.getRuntime().addShutdownHook(new Thread(p::destroy));
            url = new BufferedReader(new InputStreamReader(p.getInputStream())).readLine();
        }
        return new ClientContext(Map.of("URL", url, "API", api));
    }
}
