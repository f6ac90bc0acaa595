package CalleTor;

/**
 * The request a filter is built for: its connection and the table it reads (see ServiceRequest).
 */
public class ServiceContext extends ServiceRequest {

    public ServiceContext(ClientContext context, TableName table) {
        super(context, table);
    }
}
