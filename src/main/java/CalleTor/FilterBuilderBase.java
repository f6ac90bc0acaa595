package CalleTor;

import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds the OData filter text of a condition tree. Subclasses fit it to a service through the
 * hooks: how a condition, an operator, a value and a literal are written, and which parameters
 * are bound beside the text.
 */
public abstract class FilterBuilderBase {

    /** Where the property goes among a filter function's two arguments. */
    public enum Placement {
        FIRST,
        SECOND
    }

    protected final ServiceContext serviceContext;
    protected final RequestConfig requestConfig;
    protected final MetadataSource metadata;
    protected final ProviderInfo dialect;
    protected final String entitySet;
    /** Set by subclasses whose entity sets take IN as OR-ed comparisons. */
    protected boolean contractRequests;
    protected Placement keyPlacement = Placement.FIRST;
    /** The server's time zone, once a subclass has resolved it. */
    protected String zone;
    /** Written after the time of each date literal (such as "Z"); null writes nothing. */
    protected String zoneName;
    /** The values written into the filter, in order, then the parameters bound beside it. */
    protected final List<ParamEntry> params = new ArrayList<>();
    /** The index the next parameter takes. */
    protected int paramIndex;

    private final StringBuilder filter = new StringBuilder();

    protected FilterBuilderBase(ServiceContext context, RequestConfig config, MetadataSource metadata,
            ODataContext odataContext, ProviderInfo provider) {
        this.serviceContext = context;
        this.requestConfig = config;
        this.metadata = metadata;
        this.dialect = provider;
        this.entitySet = odataContext.getEntitySet();
    }

    /**
     * Writes the condition tree, binds the parameters and gives the filter text ("" when nothing
     * of the tree is written). A builder builds one filter.
     */
    public String build(Condition where) throws ODataException {
        addCondition(where, null, true);
        addRealmParam();
        return getFilter();
    }

    public String getFilter() {
        return filter.toString();
    }

    public List<ParamEntry> getParams() {
        return params;
    }

    /**
     * Writes the condition with extra after each value; an AND or OR below the top level goes in
     * parentheses. A null condition writes nothing, and a side that writes nothing is left out
     * with its AND or OR. Returns whether anything was written.
     */
    protected boolean addCondition(Condition cond, String extra, boolean topLevel) throws ODataException {
        if (cond instanceof CompositeCondition) {
            CompositeCondition c = (CompositeCondition) cond;
            int start = filter.length();
            boolean left = addCondition(c.getLeft(), extra, false);
            int middle = filter.length();
            boolean right = addCondition(c.getRight(), extra, false);
            if (left && right) {
                filter.insert(middle, c.getOperator() == LogicalOp.And ? " and " : " or ");
                if (!topLevel)
                    filter.insert(start, '(').append(')');
            }
            return left || right;
        }
        if (cond instanceof Comparison) {
            Comparison c = (Comparison) cond;
            String name = c.getLeft().getName();
            List<String> values = new ArrayList<>();
            for (Expression value : c.getValues())
                values.add(((Literal) value).getText());
            return addValueCondition(c.getOperator(), new FieldSpec(name, metadata.getType(entitySet, name), null),
                    new FieldSpec(name, sqlType(((Literal) c.getRight()).getType()), values), extra);
        }
        return false;
    }

    /**
     * Writes "property op value", "function(property, value)" with the property where
     * keyPlacement puts it, or "property in (value, ...)". Each value goes through prepareParam,
     * formatValue and appendExtra.
     */
    protected boolean addValueCondition(Operator operator, FieldSpec field, FieldSpec values, String extra)
            throws ODataException {
        ColumnRef column = new ColumnRef(field.getName(), field.getType());
        List<ParamEntry> entries = new ArrayList<>();
        for (String value : values.getValues()) {
            ParamEntry param = new ParamEntry(field, value, extra);
            prepareParam(param);
            param.setValue(formatValue(column, param.getValue(), operator, values.getType()));
            entries.add(param);
        }
        String alias = dialect.getAlias();
        String key = PropertyUtil.isNullOrEmpty(alias) ? field.getName() : alias + "/" + field.getName();
        String name = operatorName(operator);
        if (operator == Operator.IN) {
            filter.append(key).append(" in (");
            appendValues(entries);
            filter.append(')');
        } else if (isFunctionName(name)) {
            filter.append(name).append('(');
            if (keyPlacement == Placement.FIRST)
                filter.append(key).append(", ");
            appendValues(entries);
            if (keyPlacement == Placement.SECOND)
                filter.append(", ").append(key);
            filter.append(')');
        } else {
            filter.append(key).append(' ').append(name).append(' ');
            appendValues(entries);
        }
        return true;
    }

    private static int sqlType(LiteralType type) {
        switch (type) {
            case DATE:
                return Types.DATE;
            case TIMESTAMP:
                return Types.TIMESTAMP;
            case NUMBER:
                return Types.NUMERIC;
            default:
                return Types.VARCHAR;
        }
    }

    private void appendValues(List<ParamEntry> entries) throws ODataException {
        for (int i = 0; i < entries.size(); i++) {
            if (i > 0)
                filter.append(", ");
            appendExtra(entries.get(i));
        }
    }

    protected String operatorName(Operator operator) {
        return operator.getODataName();
    }

    /** True for the operator names written as a function of the property and the value. */
    protected boolean isFunctionName(String name) {
        return "contains".equals(name);
    }

    /** Doubles the single quotes of a value, as OData string literals need. */
    protected void prepareParam(ParamEntry param) {
        if (param.getValue() != null)
            param.setValue(param.getValue().replace("'", "''"));
    }

    /**
     * A null value as null, a date (91) or timestamp (93) as a date literal in UTC, any other
     * value by formatLiteral.
     */
    protected String formatValue(ColumnRef column, String value, Operator operator, int type)
            throws ODataException {
        if (value == null)
            return "null";
        if (type == Types.DATE || type == Types.TIMESTAMP)
            return toDateLiteral(parseDate(value), zoneName, null);
        return formatLiteral(value, column.getName(), column);
    }

    /** The value as an OData string: in single quotes. */
    protected String formatLiteral(String value, String name, ColumnRef column) {
        return "'" + value + "'";
    }

    /** The base binds no realm. */
    protected void addRealmParam() throws ODataException {
    }

    /** Writes the value followed by the extra text of its condition. */
    protected void appendExtra(ParamEntry param) throws ODataException {
        appendParam(param, param.getExtra());
    }

    /** Writes the value and the extra text (null writes none) and records the parameter. */
    protected void appendParam(ParamEntry param, String extra) {
        filter.append(param.getValue());
        if (extra != null)
            filter.append(extra);
        params.add(param);
        paramIndex++;
    }

    protected DateValue parseDate(String value) throws ODataException {
        return DateValue.parse(value, true, true);
    }

    /** datetime'2024-07-01T10:00:00' in UTC, with zoneName after the time; pattern null is that one. */
    protected String toDateLiteral(DateValue date, String zoneName, String pattern) {
        return "datetime'" + date.format(pattern == null ? "yyyy-MM-dd'T'HH:mm:ss" : pattern, true)
                + (zoneName == null ? "" : zoneName) + "'";
    }
}
