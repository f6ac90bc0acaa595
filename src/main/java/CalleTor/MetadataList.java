package CalleTor;

/**
 * A collection of metadata items under the names the metadata lists use; each of its hooks is one
 * of ColumnCollection's.
 */
public abstract class MetadataList extends ColumnCollection<Object> {

    protected MetadataList(Object[] items) {
        super(items);
    }

    /**
     * The item at the index; a bad index raises throwInvalidIndex.
     */
    public Object getItem(int index) throws ServiceException {
        try {
            return get(index);
        } catch (CoreException e) {
            // get fails only through throwOutOfRange, which raises throwInvalidIndex's error.
            throw (ServiceException) e;
        }
    }

    /**
     * The item with the name; a missing name raises throwInvalidName.
     */
    public Object getItemByName(String name) throws ServiceException {
        try {
            return getByKey(name);
        } catch (CoreException e) {
            // getByKey fails only through throwKeyMissing, which raises throwInvalidName's error.
            throw (ServiceException) e;
        }
    }

    public abstract String getFieldValue(int index, String columnName) throws ServiceException;

    public abstract String getFieldValueByName(String name, String columnName) throws ServiceException;

    protected abstract void throwInvalidIndex(int index) throws ServiceException;

    protected abstract void throwInvalidName(String name) throws ServiceException;

    /**
     * The item's name, which is its key.
     */
    protected abstract String columnName(Object item);

    /**
     * The value of the item's column, which filters read for a column.
     */
    protected abstract String columnValue(Object item, String columnName);

    @Override
    protected void throwOutOfRange(int idx) throws ServiceException {
        throwInvalidIndex(idx);
    }

    @Override
    protected void throwKeyMissing(String badKey) throws ServiceException {
        throwInvalidName(badKey);
    }

    @Override
    protected String keyOf(Object item) {
        return columnName(item);
    }

    @Override
    protected String extraInfo(Object item, String fieldName) {
        return columnValue(item, fieldName);
    }
}
