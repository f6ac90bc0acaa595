package CalleTor;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

/**
 * One request to the API: runs it, keeps the answer's text and hands the answer to the schema
 * handler when one is set.
 */
public class RequestHandler {

    private static final HttpClient CLIENT = HttpClient.newHttpClient();

    private final String url;
    private SchemaResponseHandler handler;
    private String responseText;

    RequestHandler(String url) {
        this.url = url;
    }

    public void setHandler(SchemaResponseHandler handler) {
        this.handler = handler;
    }

    /** Sends the request with the method; an answer of status 400 or above is an error. */
    public void execute(String method) throws ServiceException {
        HttpResponse<String> response;
        try {
            response = CLIENT.send(HttpRequest.newBuilder(URI.create(url))
                    .method(method, HttpRequest.BodyPublishers.noBody()).build(),
                    HttpResponse.BodyHandlers.ofString());
        } catch (IOException | InterruptedException e) {
            throw Errors.create("The request {0} failed: {1}", url, e.getMessage());
        }
        responseText = response.body();
        if (response.statusCode() >= 400) {
            throw Errors.create("The API answered {0} to {1}: {2}", response.statusCode(), url, responseText);
        }
        if (handler != null) {
            JsonReader reader = new JsonReader();
            reader.setText(responseText);
            reader.parse();
            handler.read(reader);
        }
    }

    public String getResponseText() {
        return responseText;
    }
}
