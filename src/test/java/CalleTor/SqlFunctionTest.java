/*
 * Tests CHARINDEX through CharIndexFunction, both with no collation and with a case-blind
 * collator, along with its argument-count error. The tests also cover TableauOperatorVisitor:
 * statements of its kind are searched for arithmetic operators and errors are collected in a list,
 * while statements of other kinds go to the next visitor. A last test checks what
 * CustomSqlCapabilities sets.
 */
package CalleTor;

import static org.junit.jupiter.api.Assertions.*;

import java.text.Collator;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.jupiter.api.Test;

class SqlFunctionTest {

    final CharIndexFunction charIndex = new CharIndexFunction();
    /**
     * A context with no collation; the expectations below show plain, case-sensitive character
     * comparison under it.
     */
    final EvaluationContext binary = new EvaluationContext(null);

    Object charIndex(EvaluationContext context, Object... args) throws Exception {
        return charIndex.evaluate(context, args);
    }

    @Test
    void charIndexFindsThePatternFromTheStart() throws Exception {
        // Results are zero-based: "c" is first at 2 in "abcabc", and from start 3 the next is at
        // 5. A start of -4 or "x" searches from the beginning, and a start of 4 past the end of
        // "abc" gives -1.
        assertEquals(2, charIndex(binary, "c", "abcabc"));
        assertEquals(5, charIndex(binary, "c", "abcabc", 3));
        assertEquals(2, charIndex(binary, "c", "abcabc", -4));
        assertEquals(2, charIndex(binary, "c", "abcabc", "x"));
        assertEquals(-1, charIndex(binary, "c", "abc", 4));
        // An empty pattern gives -1, a null pattern gives null, and "B" is not found in "abc"
        // without a collation.
        assertEquals(-1, charIndex(binary, "", "abc"));
        assertNull(charIndex(binary, null, "abc"));
        assertEquals(-1, charIndex(binary, "B", "abc"));

        Collator noCase = Collator.getInstance(Locale.ROOT);
        // SECONDARY strength ignores case differences, so "B" is found at 1 in "abc".
        noCase.setStrength(Collator.SECONDARY);
        assertEquals(1, charIndex(new EvaluationContext(noCase), "B", "abc"));
    }

    @Test
    void charIndexTakesTwoOrThreeArguments() {
        Exception e = assertThrows(CoreException.class, () -> charIndex(binary, "a"));
        // The message uses CHARINDEX's least and most argument counts, 2 and 3, with the given
        // count of 1.
        assertEquals("The function 'CHARINDEX' takes 2 to 3 arguments, not 1.", e.getMessage());
        assertThrows(CoreException.class, () -> charIndex(binary, "a", "b", 1, 2));
    }

    static SqlStatement statement(StatementKind kind, Expression e) {
        SqlStatement s = new SqlStatement(kind);
        s.getExpressions().add(e);
        return s;
    }

    @Test
    void tableauOperatorVisitorCollectsWhatTheRootVisitorThrows() {
        Literal one = new Literal(LiteralType.NUMBER, "1");
        ExpressionList<Expression> args = new ExpressionList<>();
        args.add(new BinaryExpression(ArithmeticOperator.PLUS, one, one));
        // The PLUS sits inside a function's arguments under an alias, so finding it needs a nested
        // search.
        SqlStatement withOperator = statement(StatementKind.TableauOperator, new AliasedExpression("x", new FunctionExpression("ROUND", args)));
        SqlStatement plain = statement(StatementKind.TableauOperator, new FunctionExpression("ROUND", new ExpressionList<>()));
        SqlStatement otherKind = statement(null, new BinaryExpression(ArithmeticOperator.MULTIPLY, one, one));

        List<Exception> errors = new ArrayList<>();
        List<SqlStatement> handedOn = new ArrayList<>();
        // The next visitor only records what it is handed.
        TableauOperatorVisitor visitor = new TableauOperatorVisitor((s, c) -> handedOn.add(s), errors);
        for (SqlStatement s : List.of(plain, withOperator, otherKind, plain)) {
            visitor.visit(s, new VisitContext());
        }

        // Of the four visits, the two plain ones give no error and withOperator gives one.
        // otherKind's null kind is not picked, so it is handed on and its MULTIPLY is never
        // reported.
        assertEquals(1, errors.size());
        assertEquals("The operator 'PLUS' is not supported.", errors.get(0).getMessage());
        assertEquals(List.of(otherKind), handedOn);
    }

    @Test
    void tableauOperatorVisitorLooksIntoASelectsColumnsAndWhere() {
        BinaryExpression product = new BinaryExpression(ArithmeticOperator.MULTIPLY, new ColumnRef("Price"), new ColumnRef("Qty"));
        Literal hundred = new Literal(LiteralType.NUMBER, "100");
        ExpressionList<Expression> args = new ExpressionList<>();
        args.add(new ColumnRef("Price"));
        ExpressionList<Expression> withProduct = new ExpressionList<>();
        withProduct.addAll(List.of(new ColumnRef("Name"), product));
        ExpressionList<Expression> withoutOperator = new ExpressionList<>();
        withoutOperator.addAll(List.of(new ColumnRef("Name"), new FunctionExpression("ROUND", args)));
        SelectQuery inColumns = new SelectQuery(StatementKind.TableauOperator);
        inColumns.setColumns(withProduct);
        SelectQuery inWhere = new SelectQuery(StatementKind.TableauOperator);
        inWhere.setWhere(new Comparison(product, Operator.BIGGER, hundred));
        SelectQuery plain = new SelectQuery(StatementKind.TableauOperator);
        plain.setColumns(withoutOperator);
        plain.setWhere(new Comparison(new ColumnRef("Price"), Operator.BIGGER, hundred));

        // Each query gets its own error list. The product in either the columns or the WHERE gives
        // one error, while ROUND and a comparison alone give none.
        for (SelectQuery s : List.of(inColumns, inWhere, plain)) {
            List<Exception> errors = new ArrayList<>();
            new TableauOperatorVisitor((q, c) -> { }, errors).visit(s, new VisitContext());
            assertEquals(s == plain ? List.of() : List.of("The operator 'MULTIPLY' is not supported."),
                    errors.stream().map(Exception::getMessage).toList());
        }
    }

    @Test
    void customCapabilitiesSetCapability28AndMode3() {
        CustomSqlCapabilities caps = new CustomSqlCapabilities();
        assertEquals(1, caps.getCapability(28));
        // mode is protected, so the test reads it directly from the same package.
        assertEquals(3, caps.mode);
    }
}
