/*
 * Builds small expression trees by hand, runs them through the If-to-CASE converter and the
 * EXTRACT translator, and compares each result as the text that show writes. list and extractArgs
 * assemble argument lists, and extractArgs puts the unit literal first and the shared date literal
 * DT second. show walks aliases, binary operators, literals and function calls recursively, so a
 * whole rewritten tree is checked in one string. Each test creates its own converter, so no state
 * passes between tests.
 */
package CalleTor;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ExpressionRewriteTest {

    /**
     * Shared second operand of every EXTRACT call built here; show prints it as dt.
     */
    static final Literal DT = new Literal(LiteralType.STRING, "dt");

    static ExpressionList<Expression> list(Expression... items) {
        ExpressionList<Expression> l = new ExpressionList<>();
        l.addAll(java.util.Arrays.asList(items));
        return l;
    }

    static ExpressionList<Expression> extractArgs(String unit) {
        ExpressionList<Expression> a = new ExpressionList<>();
        // The unit text comes first, so EXTRACT(unit, dt) has the two-operand shape the translator
        // matches.
        a.addAll(list(new Literal(LiteralType.STRING, unit), DT));
        return a;
    }

    /** Writes a tree as text: functions as NAME(args), operators in brackets, aliases with AS. */
    static String show(Object e) {
        if (e instanceof AliasedExpression c) {
            return show(c.getExpression()) + " AS " + c.getName();
        }
        if (e instanceof BinaryExpression d) {
            // Any operator other than PLUS prints as *, which covers the multiplications the
            // EXTRACT translation produces.
            return "(" + show(d.getLeft()) + (d.getOperator() == ArithmeticOperator.PLUS ? " + " : " * ") + show(d.getRight()) + ")";
        }
        if (e instanceof Literal l) {
            return l.getText();
        }
        if (e instanceof FunctionExpression f) {
            StringBuilder s = new StringBuilder(f.getName()).append('(');
            for (Expression a : f.getArguments()) {
                // The separator is skipped only right after the opening bracket, so the first
                // argument has no leading comma and an empty argument list prints as NAME().
                s.append(s.charAt(s.length() - 1) == '(' ? "" : ", ").append(show(a));
            }
            // The function's alias is appended after the closing bracket, which is how the EXTRACT
            // results come to end in " AS y" or " AS EXTRACT".
            return s.append(')').append(f.getAlias() == null ? "" : " AS " + f.getAlias()).toString();
        }
        // Any type not handled above prints with its own toString.
        return String.valueOf(e);
    }

    @Test
    void convertsIfToCaseKeepingTheLocation() throws Exception {
        Literal c = new Literal(LiteralType.NUMBER, "1");
        Literal a = new Literal(LiteralType.STRING, "a");
        Literal b = new Literal(LiteralType.STRING, "b");
        ExpressionConverter converter = new IfToCaseConverter();
        FunctionExpression iff = new FunctionExpression("If", 7, list(c, a, b));

        assertTrue(converter.matches(iff));
        FunctionExpression result = (FunctionExpression) converter.convert(iff);
        // The converter puts a null argument ahead of the original three, so If(1, a, b) becomes
        // CASE(null, 1, a, b).
        assertEquals("CASE(null, 1, a, b)", show(result));
        assertEquals(7, result.getLocation());

        // Matching is by name, so IIF is not taken, and a bare literal is not a function call at
        // all.
        assertFalse(converter.matches(new FunctionExpression("IIF", 0, list(c, a, b))));
        assertFalse(converter.matches(a));
    }

    @Test
    void translatesExtractToDatePartArithmetic() throws Exception {
        ExpressionConverter t = new ExtractFunctionTranslator();

        assertEquals("DATEPART(YEAR, dt) AS y", show(t.convert(new FunctionExpression("EXTRACT", "y", extractArgs("YEAR")))));
        // Without an alias of its own, the result is aliased with the function name EXTRACT.
        assertEquals("DATEPART(MONTH, dt) AS EXTRACT", show(t.convert(new FunctionExpression("EXTRACT", extractArgs("MONTH")))));
        // A compound unit packs each earlier part by scaling it: for 13:45:30 the tree gives
        // ((13*100)+45)*100+30 = 134530.
        assertEquals("((((DATEPART(HOUR, dt) * 100) + DATEPART(MINUTE, dt)) * 100) + DATEPART(SECOND, dt)) AS EXTRACT",
                show(t.convert(new FunctionExpression("EXTRACT", extractArgs("HOUR_SECOND")))));
        // Microseconds take six digits, so the multiplier before them is 1000000: 2 min 5 s 7 µs
        // gives ((2*100)+5)*1000000+7 = 205000007.
        assertEquals("((((DATEPART(MINUTE, dt) * 100) + DATEPART(SECOND, dt)) * 1000000) + DATEPART(MICROSECOND, dt)) AS m",
                show(t.convert(new FunctionExpression("EXTRACT", "m", extractArgs("MINUTE_MICROSECOND")))));
        assertEquals("((DATEPART(YEAR, dt) * 100) + DATEPART(MONTH, dt)) AS EXTRACT",
                show(t.convert(new FunctionExpression("EXTRACT", extractArgs("YEAR_MONTH")))));
    }

    @Test
    void extractRejectsAnUnknownUnitAndAcceptsOnlyTwoOperands() {
        ExpressionConverter t = new ExtractFunctionTranslator();
        // Covers an unknown single unit, a compound with an unknown part and a three-part
        // compound, and each must fail with the same invalid-part message.
        for (String unit : new String[] {"FORTNIGHT", "YEAR_FORTNIGHT", "DAY_HOUR_MINUTE"}) {
            Exception e = assertThrows(CoreException.class, () -> t.convert(new FunctionExpression("EXTRACT", extractArgs(unit))));
            assertTrue(e.getMessage().contains("value for parameter part in function 'EXTRACT' is invalid"), unit);
        }
        // Name matching ignores case.
        assertTrue(t.matches(new FunctionExpression("extract", extractArgs("YEAR"))));
        ExpressionList<Expression> one = new ExpressionList<>();
        one.add(DT);
        // A single operand does not match, and neither does another function name or an expression
        // that is not a function.
        assertFalse(t.matches(new FunctionExpression("EXTRACT", one)));
        assertFalse(t.matches(new FunctionExpression("DATEPART", extractArgs("YEAR"))));
        assertFalse(t.matches(DT));
    }
}
