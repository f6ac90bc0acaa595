/*
 * Rewrites an EXTRACT(unit, datetime) call into DATEPART calls. matches accepts any
 * FunctionExpression named EXTRACT, ignoring case, with exactly two arguments, and convert relies
 * on that check when it casts and reads arguments 0 and 1. A single unit becomes one DATEPART
 * call. A compound unit such as DAY_MINUTE becomes one DATEPART per part, packed into one number
 * by scaleAndAdd, which multiplies the running total by 100 (or by 1000000 before microseconds)
 * and adds the next part. Only the outermost expression carries a name: the call's alias, or
 * EXTRACT.
 */
package CalleTor;

/**
 * Translates the two-parameter EXTRACT function:
 * EXTRACT(unit FROM date-time-expression)
 */
final class ExtractFunctionTranslator implements ExpressionConverter
{
	// Unit literals and scale factors
	private static final Literal secondLiteral = new Literal(LiteralType.STRING, "SECOND");
	private static final Literal minuteLiteral = new Literal(LiteralType.STRING, "MINUTE");
	private static final Literal hourLiteral = new Literal(LiteralType.STRING, "HOUR");
	private static final Literal dayLiteral = new Literal(LiteralType.STRING, "DAY");
	private static final Literal weekLiteral = new Literal(LiteralType.STRING, "WEEK");
	private static final Literal monthLiteral = new Literal(LiteralType.STRING, "MONTH");
	private static final Literal quarterLiteral = new Literal(LiteralType.STRING, "QUARTER");
	private static final Literal yearLiteral = new Literal(LiteralType.STRING, "YEAR");
	private static final Literal microsecondLiteral = new Literal(LiteralType.STRING, "MICROSECOND");
	/**
	 * The packing factors: 100 leaves two decimal digits for each following part, and 1000000
	 * leaves six digits for microseconds.
	 */
	private static final Literal millionFactor = new Literal(LiteralType.NUMBER, "1000000");
	private static final Literal hundredFactor = new Literal(LiteralType.NUMBER, "100");


	// <editor-fold defaultstate="" desc="convert(expression)">
	@Override
	public Expression convert(Node expression) throws Exception
	{
		FunctionExpression extractCall = (FunctionExpression)expression;


		// The first operand is the unit, the second the date-time
		String unit = extractCall.getArguments().get(0).getValue().getText("");

		Expression datetimeParam = extractCall.getArguments().get(1);
		// These six compound units get their own branches because each spans three to five
		// DATEPART parts, which the two-part path at the end cannot build; names are compared
		// case-sensitively.
		if(unit.equals("MINUTE_MICROSECOND"))
		{
			// (MINUTE * 100 + SECOND) * 1000000 + MICROSECOND
			FunctionExpression minuteOperand = extractUnit("MINUTE", datetimeParam);
			FunctionExpression secondOperand = extractUnit("SECOND", datetimeParam);
			FunctionExpression microsecondOperand = extractUnit("MICROSECOND", datetimeParam);

			// When hasAlias() holds, the result is aliased with getAlias(). Otherwise it is aliased "EXTRACT".
			if (extractCall.hasAlias()) {
				return scaleAndAddNamed(scaleAndAdd(minuteOperand, secondOperand, hundredFactor), microsecondOperand, millionFactor, extractCall.getAlias());
			}
			return scaleAndAddNamed(scaleAndAdd(minuteOperand, secondOperand, hundredFactor), microsecondOperand, millionFactor, "EXTRACT");
		}
		// Example: hour 1, minute 2, second 3 and microsecond 4 give ((1*100+2)*100+3)*1000000+4 =
		// 10203000004, a value beyond the 32-bit int range.
		if(unit.equals("HOUR_MICROSECOND"))
		{
			// ((HOUR * 100 + MINUTE) * 100 + SECOND) * 1000000 + MICROSECOND
			FunctionExpression hourOperand = extractUnit("HOUR", datetimeParam);
			FunctionExpression minuteOperand = extractUnit("MINUTE", datetimeParam);
			FunctionExpression secondOperand = extractUnit("SECOND", datetimeParam);
			FunctionExpression microsecondOperand = extractUnit("MICROSECOND", datetimeParam);

			if (extractCall.hasAlias()) {
				return scaleAndAddNamed(scaleAndAdd(scaleAndAdd(hourOperand, minuteOperand, hundredFactor), secondOperand, hundredFactor), microsecondOperand, millionFactor, extractCall.getAlias());
			}
			return scaleAndAddNamed(scaleAndAdd(scaleAndAdd(hourOperand, minuteOperand, hundredFactor), secondOperand, hundredFactor), microsecondOperand, millionFactor, "EXTRACT");
		}
		if(unit.equals("HOUR_SECOND"))
		{
			// (HOUR * 100 + MINUTE) * 100 + SECOND
			FunctionExpression hourOperand = extractUnit("HOUR", datetimeParam);
			FunctionExpression minuteOperand = extractUnit("MINUTE", datetimeParam);
			FunctionExpression secondOperand = extractUnit("SECOND", datetimeParam);

			if (extractCall.hasAlias()) {
				return scaleAndAddNamed(scaleAndAdd(hourOperand, minuteOperand, hundredFactor), secondOperand, hundredFactor, extractCall.getAlias());
			}
			return scaleAndAddNamed(scaleAndAdd(hourOperand, minuteOperand, hundredFactor), secondOperand, hundredFactor, "EXTRACT");
		}
		// With all five parts the value has at least 13 digits once the day is nonzero: day 2 with
		// zeros elsewhere gives 2*100*100*100*1000000 = 2000000000000.
		if(unit.equals("DAY_MICROSECOND"))
		{
			// (((DAY * 100 + HOUR) * 100 + MINUTE) * 100 + SECOND) * 1000000 + MICROSECOND
			FunctionExpression dayOperand = extractUnit("DAY", datetimeParam);
			FunctionExpression hourOperand = extractUnit("HOUR", datetimeParam);
			FunctionExpression minuteOperand = extractUnit("MINUTE", datetimeParam);
			FunctionExpression secondOperand = extractUnit("SECOND", datetimeParam);
			FunctionExpression microsecondOperand = extractUnit("MICROSECOND", datetimeParam);

			if (extractCall.hasAlias()) {
				return scaleAndAddNamed(scaleAndAdd(scaleAndAdd(scaleAndAdd(dayOperand, hourOperand, hundredFactor), minuteOperand, hundredFactor), secondOperand, hundredFactor), microsecondOperand, millionFactor, extractCall.getAlias());
			}
			return scaleAndAddNamed(scaleAndAdd(scaleAndAdd(scaleAndAdd(dayOperand, hourOperand, hundredFactor), minuteOperand, hundredFactor), secondOperand, hundredFactor), microsecondOperand, millionFactor, "EXTRACT");
		}
		if(unit.equals("DAY_SECOND"))
		{
			// ((DAY * 100 + HOUR) * 100 + MINUTE) * 100 + SECOND
			FunctionExpression dayOperand = extractUnit("DAY", datetimeParam);
			FunctionExpression hourOperand = extractUnit("HOUR", datetimeParam);
			FunctionExpression minuteOperand = extractUnit("MINUTE", datetimeParam);
			FunctionExpression secondOperand = extractUnit("SECOND", datetimeParam);

			if (extractCall.hasAlias()) {
				return scaleAndAddNamed(scaleAndAdd(scaleAndAdd(dayOperand, hourOperand, hundredFactor), minuteOperand, hundredFactor), secondOperand, hundredFactor, extractCall.getAlias());
			}
			return scaleAndAddNamed(scaleAndAdd(scaleAndAdd(dayOperand, hourOperand, hundredFactor), minuteOperand, hundredFactor), secondOperand, hundredFactor, "EXTRACT");
		}
		// Example: day 3, hour 14 and minute 5 give (3*100+14)*100+5 = 31405.
		if(unit.equals("DAY_MINUTE"))
		{
			// (DAY * 100 + HOUR) * 100 + MINUTE
			FunctionExpression dayOperand = extractUnit("DAY", datetimeParam);
			FunctionExpression hourOperand = extractUnit("HOUR", datetimeParam);
			FunctionExpression minuteOperand = extractUnit("MINUTE", datetimeParam);

			if (extractCall.hasAlias()) {
				return scaleAndAddNamed(scaleAndAdd(dayOperand, hourOperand, hundredFactor), minuteOperand, hundredFactor, extractCall.getAlias());
			}
			return scaleAndAddNamed(scaleAndAdd(dayOperand, hourOperand, hundredFactor), minuteOperand, hundredFactor, "EXTRACT");
		}

		// Reached for every unit the branches above do not name. Without an underscore the unit
		// goes to buildDatePart as it is, and buildDatePart throws the invalid-value error for any
		// name it does not list.
		int u = unit.indexOf("_");
		if(u == -1)
		{
			// No sub-units, so simple DATEPART expression
			if (extractCall.hasAlias()) {
				return buildDatePart(extractCall.getAlias(), unit, datetimeParam);
			}
			return buildDatePart("EXTRACT", unit, datetimeParam);
		}

		// Any other combination of two units
		String[] units = StringUtil.split(unit, "_");
		// Exactly two parts are accepted, so a unit such as A_B_C is rejected here. A pair such as
		// MINUTE_SECOND, with minute 7 and second 9, gives 7*100+9 = 709.
		if(units.length != 2)
		{
			throw ProviderErrors.create(Message.format("The '{0}' value for parameter {1} in function '{2}' is invalid.", unit, "part", "EXTRACT").build());
		}

		// FIRST * factor + SECOND
		FunctionExpression timeUnit1 = extractUnit(units[0], datetimeParam);
		// If either part is outside buildDatePart's list, translation throws there, before any
		// arithmetic is built.
		FunctionExpression timeUnit2 = extractUnit(units[1], datetimeParam);

		// Microseconds take six digits, the other units two
		Literal scaleFactor = "MICROSECOND".equals(units[1]) ? millionFactor : hundredFactor;

		// Example: SECOND_MICROSECOND with second 5 and microsecond 250 gives 5*1000000+250 =
		// 5000250.
		if (extractCall.hasAlias()) {
			return scaleAndAddNamed(timeUnit1, timeUnit2, scaleFactor, extractCall.getAlias());
		}
		return scaleAndAddNamed(timeUnit1, timeUnit2, scaleFactor, "EXTRACT");
	}
	// </editor-fold>


	// <editor-fold defaultstate="" desc="extractUnit">
	private FunctionExpression extractUnit(String unit, Expression datetime) throws Exception
	{
		// Parts get no name, so only the combined result carries an alias.
		return buildDatePart(null, unit, datetime);
	}
	// </editor-fold>

	// <editor-fold defaultstate="" desc="buildDatePart">
	private FunctionExpression buildDatePart(String name, String unit, Expression datetime) throws Exception
	{
		// The unit literal is added first and the date-time second. Unit names must match these
		// uppercase spellings exactly.
		ExpressionList params = new ExpressionList<>();
		if(unit.equals("MICROSECOND"))
		{
			params.add(microsecondLiteral);
		}
		else if(unit.equals("SECOND"))
		{
			params.add(secondLiteral);
		}
		else if(unit.equals("MINUTE"))
		{
			params.add(minuteLiteral);
		}
		else if(unit.equals("HOUR"))
		{
			params.add(hourLiteral);
		}
		else if(unit.equals("DAY"))
		{
			params.add(dayLiteral);
		}
		else if(unit.equals("WEEK"))
		{
			params.add(weekLiteral);
		}
		else if(unit.equals("MONTH"))
		{
			params.add(monthLiteral);
		}
		else if (unit.equals("QUARTER"))
		{
			params.add(quarterLiteral);
		}
		else if(unit.equals("YEAR"))
		{
			params.add(yearLiteral);
		}
		else
		{
			// Any other unit, including a lower-case spelling of a listed one, ends the
			// translation with the invalid-value error.
			throw ProviderErrors.create(Message.format("The '{0}' value for parameter {1} in function '{2}' is invalid.", unit, "part", "EXTRACT").build());
		}
		params.add(datetime);

		if (name!= null) {
			return new FunctionExpression("DATEPART", name, params);
		}

		return new FunctionExpression("DATEPART", params);
	}
	// </editor-fold>

	// <editor-fold defaultstate="" desc="scaleAndAdd(source1, source2, scalar)">
	private Expression scaleAndAdd(Expression source1, Expression source2, Literal scalar)
	{
		// Passes a null name so that intermediate sums stay plain BinaryExpressions and can nest
		// inside the next multiply.
		return scaleAndAddNamed(source1, source2, scalar, null);
	}
	// </editor-fold>

	/* Builds source1 * scalar + source2, aliased when a name is given */
	private Expression scaleAndAddNamed(Expression source1, Expression source2, Literal scalar, String name)
	{
		// source1 * scalar + source2
		BinaryExpression multiplyExpr = new BinaryExpression(ArithmeticOperator.MULTIPLY, source1, scalar);

		// Grouping comes from the tree's shape rather than from parentheses: the product is the
		// left operand of PLUS, so it is evaluated before the addition.
		BinaryExpression result = new BinaryExpression(ArithmeticOperator.PLUS, multiplyExpr, source2);

		if (name == null) {
			return result;
		}

		return new AliasedExpression(name, result);
	}

	// <editor-fold defaultstate="" desc="matches(expression)">
	@Override
	public boolean matches(Node expression)
	{
		// Only the name and the argument count are checked here; an invalid unit is found only in
		// convert, which throws on it.
		if(!(expression instanceof FunctionExpression))
			return false;

		FunctionExpression extractCall = (FunctionExpression)expression;
		return StringUtil.equalsIgnoreCase("EXTRACT", extractCall.getName()) && 2 == extractCall.getArguments().size();
	}
	// </editor-fold>

}
