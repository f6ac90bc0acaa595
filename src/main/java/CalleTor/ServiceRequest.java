package CalleTor;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A request for a table of the API: the context it runs on, the table it names, and the rows it
 * writes (each the outputs set since the last row).
 */
public class ServiceRequest {

    private final ClientContext context;
    private final TableName table;
    private final List<Map<String, String>> rows = new ArrayList<>();
    private Map<String, String> outputs = new LinkedHashMap<>();

    public ServiceRequest(ClientContext context, TableName table) {
        this.context = context;
        this.table = table;
    }

    public ClientContext getContext() {
        return context;
    }

    public TableName getTable() {
        return table;
    }

    public void setOutput(String name, String value) {
        outputs.put(name, value);
    }

    public void writeRow() {
        rows.add(outputs);
        outputs = new LinkedHashMap<>();
    }

    public List<Map<String, String>> getRows() {
        return rows;
    }
}
