/*
 * Adjusts how the base filter builder renders OData filter conditions and literals. Operators map
 * to short OData names, and decimal parameters get an "m" suffix. Date values become midnight UTC
 * timestamps, and two ContractRequests date columns are shifted by a server time zone offset.
 * Integer, decimal and boolean literals are emitted unquoted, and the realm parameter is read from
 * the request configuration. Only the IN expansion depends on the entity set check made in the
 * constructor; the other overrides apply to every entity set.
 */
package CalleTor;

import java.sql.Types;

// Filter builder for the ContractRequests and Contracts entity sets

public class ContractRequestsFilterBuilder extends FilterBuilderBase
{

    public ContractRequestsFilterBuilder(ServiceContext context, RequestConfig config,
                                         MetadataSource metadata, ODataContext odataContext, ProviderInfo provider)
    {
        super(context, config, metadata, odataContext, provider);
        // True when the OData entity set matches either name; this flag gates only the IN
        // expansion in addValueCondition.
        this.contractRequests = PropertyUtil.containsAny(
            new String[] { "ContractRequests", "Contracts" },
            odataContext.getEntitySet(),
            true);
        this.keyPlacement = FilterBuilderBase.Placement.SECOND;
    }

    @Override
    protected boolean addValueCondition(Operator operator, FieldSpec field,
                                        FieldSpec values, String extra)
        throws ODataException
    {
        // expand an IN condition into EQUAL comparisons joined by OR
        if (this.contractRequests && operator == Operator.IN)
        {
            // Comparisons are chained left to right, so values a, b, c give ((f eq a) or (f eq b))
            // or (f eq c); with no values cond stays null and addCondition receives null.
            Condition cond = null;

            for (String val : values.getValues())
            {
                PropertyRef prop = new PropertyRef(this.dialect.getAlias(),
                    field.getName());
                // Each value becomes a string constant, whatever the field's own type is.
                ConstantValue value = new ConstantValue(ValueType.STRING, val);
                Comparison exp = new Comparison(prop, Operator.EQUAL, value);

                if (cond == null)
                    cond = exp;
                else
                    cond = new CompositeCondition(cond, LogicalOp.Or, exp);
            }

            return this.addCondition(cond, null, false);
        }
        else
            return super.addValueCondition(operator, field, values, extra);
    }

    @Override
    protected String operatorName(Operator operator)
    {
        // IS_NOT and NOT_EQUAL both render as ne, and any operator not listed here, IN included,
        // falls through to eq.
        switch (operator)
        {
            case BIGGER:
                return "gt";

            case BIGGER_EQUAL:
                return "ge";

            case SMALLER:
                return "lt";

            case SMALLER_EQUAL:
                return "le";

            case IS_NOT:
                return "ne";

            case NOT_EQUAL:
                return "ne";

            case EQUAL:
                return "eq";

            case CONTAINS:
                return "substringof";
        }
        return "eq";
    }

    @Override
    protected boolean isFunctionName(String name)
    {
        // Treats any name containing substringof as a function, matching the name that CONTAINS is
        // rendered as above.
        return PropertyUtil.containsText(name, "substringof");
    }

    @Override
    protected void prepareParam(ParamEntry param)
    {
        String val = param.getValue();

        // Decimal values get the OData decimal suffix before base preparation, so 12.5 becomes
        // 12.5m; null values are left unchanged.
        if (val != null && param.getField().getType() == Types.DECIMAL)
        {
            param.setValue(val + "m");
        }
        super.prepareParam(param);
    }

    @Override
    protected String formatValue(ColumnRef column, String value,
                                 Operator operator, int type)
        throws ODataException
    {
        // Dialects implementing NativeDateDialect skip all date rewriting and go straight to base
        // formatting.
        if (!(this.dialect instanceof NativeDateDialect))
        {
            if (type == Types.DATE)
            {
                // A DATE becomes a midnight UTC timestamp; for ExpirationDate one day is
                // subtracted first, so day D is written as day D-1 at T00:00:00Z, and the type
                // switch lets the next block apply.
                DateValue dt = DateValue.parse(value, true, true);

                if (PropertyUtil.equalsName(column.getName(), "ExpirationDate"))
                    dt.addDays(-1);

                value = dt.format("yyyy-MM-dd", true) + "T" + "00:00:00Z";
                type = Types.TIMESTAMP;
            }
            // The zone is resolved again on every call and stored in this.zone; if it resolves to
            // null, the value falls through to base formatting without an offset.
            if (type == Types.TIMESTAMP && this.isDateField(column.getName()))
            {
                this.zone = TimeZoneEntry.resolveServerTimeZone(
                        this.serviceContext,
                        this.requestConfig,
                        "ContractRequests",
                        "CreateDate",
                        new DefaultTimeZoneResolver());

                if (this.zone != null)
                {
                    DateValue dt1 = parseDate(value);

                    dt1 = ContractRequestsFilterBuilder.applyOffset(
                            dt1, this.zone);

                    return this.toDateLiteral(dt1, this.zoneName, null);
                }
            }
        }
        return super.formatValue(column, value, operator, type);
    }

    private boolean isDateField(String name)
    {
        if (PropertyUtil.equalsName(this.entitySet, "ContractRequests"))
        {
            return PropertyUtil.equalsName(name, "ExpirationDate")
                    || PropertyUtil.equalsName(name, "EffectiveDate");
        }

        return false;
    }

    /**
     * Parses the offset text into a count and adds it to the date, returning the shifted value.
     */
    public static DateValue applyOffset(DateValue date, String offsetText)
        throws ODataException
    {
        CountValue offset = DateValue.parse(offsetText);
        return date.plus(offset);
    }

    @Override
    protected String formatLiteral(String value, String name, ColumnRef column)
    {
        // Integer, decimal and boolean values are returned as is, without quoting; every other
        // type is formatted by the base class.
        int type = column.getType();
        if (type == Types.INTEGER || type == Types.DECIMAL || type == Types.BOOLEAN)
            return value;
        return super.formatLiteral(value, name, column);
    }

    @Override
    protected void addRealmParam()
        throws ODataException
    {
        // The Realm property is read from the request configuration and added at the current
        // parameter index.
        String realm = ConnectionStringParser.getProperty(this.requestConfig,
            "Realm");

        this.params.add(new IndexedParam(this.paramIndex, realm));
    }

    @Override
    protected void appendExtra(ParamEntry param)
        throws ODataException
    {
        // this dialect gets an empty extra value
        if (this.dialect instanceof BareParamDialect)
            this.appendParam(param, "");
        else
            super.appendExtra(param);
    }

}
