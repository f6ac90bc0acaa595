package CalleTor;

/**
 * Contains procedure parameters.
 */
public class ProcedureParameterList extends MetadataList {

    /**
     * Constructs an empty parameter list.
     */
    public ProcedureParameterList() {
        // Starts from a zero-length parameter array.
        super(new ProcedureParameter[0]);
    }

    /**
     * Constructs a ProcedureParameterList with pre-defined parameters.
     */
    public ProcedureParameterList(ProcedureParameter[] parameters) {
        super(parameters);
    }

    /**
     * Returns the Parameter object at the given index of the list.
     * 
     * @param index
     *            The index of the Parameter in the list.
     */
    public ProcedureParameter getParameter(int index)
            throws ServiceException {
        return (ProcedureParameter) getItem(index);
    }

    /**
     * Returns the name of the parameter at the given index of the list.
     * 
     * @param index
     *            The index of the Parameter in the list.
     */
    public String getParameterName(int index)
            throws ServiceException {
        return ((ProcedureParameter) getItem(index)).getName();
    }

    /**
     * Returns the CatalogName of the parameter at the given index of the list.
     * 
     * @param index
     *            The index of the Parameter in the list.
     */
    public String getCatalogName(int index)
            throws ServiceException {
        return ((ProcedureParameter) getItem(index)).getCatalogName();
    }

    /**
     * Returns the SchemaName of the parameter at the given index of the list.
     * 
     * @param index
     *            The index of the Parameter in the list.
     */
    public String getSchemaName(int index)
            throws ServiceException {
        return ((ProcedureParameter) getItem(index)).getSchemaName();
    }

    /**
     * Returns the ProcedureName of the parameter at the given index of the
     * list.
     * 
     * @param index
     *            The index of the Parameter in the list.
     */
    public String getProcedureName(int index)
            throws ServiceException {
        return ((ProcedureParameter) getItem(index)).getProcedureName();
    }

    /**
     * Returns the ColumnName of the parameter at the given index of the list.
     * 
     * @param index
     *            The index of the Parameter in the list.
     */
    public String getColumnName(int index)
            throws ServiceException {
        return ((ProcedureParameter) getItem(index)).getColumnName();
    }

    /**
     * Returns the SQLType of the parameter at the given index of the list.
     * 
     * @param index
     *            The index of the Parameter in the list.
     */
    public int getSqlType(int index)
            throws ServiceException {
        return ((ProcedureParameter) getItem(index)).getSqlType();
    }

    /**
     * Returns the Precision of the parameter at the given index of the list.
     * 
     * @param index
     *            The index of the Parameter in the list.
     */
    public int getPrecision(int index)
            throws ServiceException {
        return ((ProcedureParameter) getItem(index)).getPrecision();
    }

    /**
     * Returns if the parameter at the given index is nullable (if it supports
     * null values).
     * 
     * @param index
     *            The index of the Parameter in the list.
     */
    public boolean isNullable(int index)
            throws ServiceException {
        return ((ProcedureParameter) getItem(index)).isNullable();
    }

    /**
     * Returns the Direction of the parameter at the given index of the list.
     * 
     * @param index
     *            The index of the Parameter in the list.
     */
    public int getDirection(int index)
            throws ServiceException {
        return ((ProcedureParameter) getItem(index)).getDirection();
    }

    /**
     * Returns the Ordinal position of the parameter at the given index of the
     * list.
     * 
     * @param index
     *            The index of the Parameter in the list.
     */
    public int getOrdinal(int index)
            throws ServiceException {
        return ((ProcedureParameter) getItem(index)).getOrdinal();
    }

    /**
     * Returns the Scale of the parameter at the given index of the list.
     * 
     * @param index
     *            The index of the Parameter in the list.
     */
    public int getScale(int index)
            throws ServiceException {
        return ((ProcedureParameter) getItem(index)).getScale();
    }

    /**
     * Retrieve a parameter value by its index as string.
     * 
     * @param index
     *            The index of the parameter.
     * @param columnName
     *            The name of the value to read.
     */
    @Override
    public String getFieldValue(int index, String columnName) throws ServiceException {
        return ((ProcedureParameter) getItem(index)).getValue(columnName);
    }

    /**
     * Retrieve a parameter value by the parameter's name.
     */
    @Override
    public String getFieldValueByName(String name, String columnName) throws ServiceException {
        return ((ProcedureParameter) getItemByName(name)).getValue(columnName);
    }

    /**
     * Null sorts before non-null, and two nulls are equal. Sort mode 2 orders by procedure name,
     * then ordinal. Any other mode compares column names only.
     */
    public int compareParams(ProcedureParameter p1, ProcedureParameter p2) {
        if (p1 != null) {
            if (p2 != null) {
                // Sort mode 2 orders by procedure name, then by ordinal.
                if (sortMode == 2) {
                    int c = compareKeys(p1.getProcedureName(), p2.getProcedureName());
                    if (c == 0) {
                        c = p1.getOrdinal() - p2.getOrdinal();
                    }
                    return c;
                }
                return compareKeys(p1.getColumnName(), p2.getColumnName());
            }
            return 1;
        }
        if (p2 != null) {
            return -1;
        }
        return 0;
    }

    /**
     * Unrecognised column names fall back to the procedure name. Direction is returned as decimal
     * text.
     */
    protected String parameterValue(ProcedureParameter p, String columnName) {
        if (StringUtil.areEqual("CatalogName", columnName)) {
            return p.getCatalogName();
        }
        if (StringUtil.areEqual("SchemaName",
                columnName)) {
            return p.getSchemaName();
        }
        if (StringUtil
                .areEqual("ProcedureName", columnName)) {
            return p.getProcedureName();
        }
        if (StringUtil.areEqual("ColumnName",
                columnName)) {
            return p.getColumnName();
        }
        if (StringUtil.areEqual("Direction",
                columnName)) {
            return p.getDirection() + "";
        }
        return p.getProcedureName();
    }

    public int indexOfParameter(String columnName) {
        // A null procedure matches parameters of any procedure.
        return indexOfProcedureParameter(null, columnName);
    }

    /**
     * Returns the first match, with both names compared ignoring case. A null column name never
     * matches. The result is -1 when nothing matches or reading an item throws.
     */
    public int indexOfProcedureParameter(String procedure,
            String columnName) {
        try {
            for (int i = 0; i < size(); i++) {
                ProcedureParameter p = (ProcedureParameter) getItem(i);
                if ((StringUtil.isEmpty(procedure)
                        || procedure.equalsIgnoreCase(p.getProcedureName()))
                        && columnName != null
                        && columnName.equalsIgnoreCase(p.getColumnName())) {
                    return i;
                }
            }
            return -1;
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * 
     * @return An array of {@link ProcedureParameter} parameters.
     */
    public ProcedureParameter[] toArray() {
        // The array holds the items in their current list order.
        return items.toArray(new ProcedureParameter[items.size()]);
    }

    protected String parameterName(ProcedureParameter p) {
        return p.getColumnName();
    }

    /**
     * Only mode 2 changes ordering. Every other value sorts by column name.
     */
    public void setSortMode(int sortMode) {
        this.sortMode = sortMode;
    }

    @Override
    protected void throwInvalidIndex(int index)
            throws ServiceException {
        // A non-empty list names the first parameter's procedure in the message.
        if (size() > 0) {
            throw ExceptionFactory
                    .create(ErrorSource.CORE,
                            "Invalid parameter index [{0}] for procedure '{1}'.",
                            index, getProcedureName(0));
        }
        throw ExceptionFactory
                .create(ErrorSource.CORE,
                        "Invalid parameter index [{0}].", index);
    }

    @Override
    protected void throwInvalidName(String columnName)
            throws ServiceException {
        // A non-empty list names the first parameter's procedure in the message.
        if (size() > 0) {
            throw ExceptionFactory
                    .create(ErrorSource.CORE,
                            "Invalid parameter name '{0}' for procedure '{1}'",
                            new Object[] {
                                    columnName,
                                    getProcedureName(0) });
        }
        throw ExceptionFactory
                .create(ErrorSource.CORE,
                        "Invalid parameter name '{0}'.",
                        new Object[] { columnName });
    }

    @Override
    protected String columnValue(Object o,
            String columnName) {
        // Every item must be a ProcedureParameter or this cast throws.
        return parameterValue((ProcedureParameter) o, columnName);
    }

    @Override
    protected String columnName(Object o) {
        return parameterName((ProcedureParameter) o);
    }

    @Override
    public int compare(Object o1, Object o2) {
        return compareParams((ProcedureParameter) o1, (ProcedureParameter) o2);
    }

    /**
     * Mode 1 sorts by column name.
     */
    private int sortMode = 1;

}
