package CalleTor;

/**
 * The request a filter is built for: its connection and the table it reads (see qse).
 */
public class ServiceContext extends qse {

    public ServiceContext(ClientContext context, TableName table) {
        super(context, table);
    }
}
