/*
 * Exercises ColumnCollection through a subclass over plain strings: key lookup ignoring case,
 * sorting, replacement, the numbered filter operations, adding from other collections, and the
 * errors for a missing key or index.
 */
package CalleTor;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import org.junit.jupiter.api.Test;

class ColumnCollectionTest {

    /**
     * Each item is its own key, and compare defers to compareKeys, so sort uses the collection's
     * own key ordering.
     */
    private static ColumnCollection<String> names(String... items) {
        return new ColumnCollection<String>(items) {
            protected String keyOf(String item) {
                return item;
            }

            public int compare(String a, String b) {
                return compareKeys(a, b);
            }
        };
    }

    @Test
    void sortsBySubclassCompareIgnoringCase() throws Exception {
        ColumnCollection<String> c = names("b", "C", "a");
        // Before sorting, a sits at index 2 as given. After sort it moves to 0 and C comes last,
        // so compareKeys ignores case rather than putting capitals first.
        assertEquals(2, c.indexOfKey("a"));
        c.sort();
        assertEquals(List.of("a", "b", "C"), c.getItems());
        assertEquals(0, c.indexOfKey("a"));
        assertEquals("C", c.getByKey("c"));
    }

    @Test
    void setReplacesTheItemUnderItsNewKey() throws Exception {
        ColumnCollection<String> c = names("a", "b");
        assertTrue(c.containsKey("a"));
        c.set(0, "z");
        assertEquals(0, c.indexOfKey("z"));
        assertFalse(c.containsKey("a"));
    }

    @Test
    void filterOperationsZeroToSix() {
        // Each position pairs an operation number with a value and the items left from abc, abd
        // and xbc. For example, operation 5 with a_C leaves only abc, and operation 7 with x
        // leaves none, so the join is empty.
        String[] expected = {"abc,abd,xbc", "abd", "abc,abd", "abc,xbc", "abc,xbc", "abc", "abc,xbc", ""};
        String[] values = {"", "ABD", "a", "C", "bc", "a_C", "abd", "x"};
        for (int op = 0; op <= 7; op++) {
            ColumnCollection<String> c = names("abc", "abd", "xbc");
            c.filterBy(op, values[op]);
            assertEquals(expected[op], String.join(",", c.getItems()), "operation " + op);
        }
    }

    @Test
    void filterJoinsCriteriaWithAnd() throws Exception {
        ColumnCollection<String> c = names("abc", "abd", "xbc");
        // This lookup builds the key index before filtering, so finding XBC at index 1 afterwards
        // shows that filter refreshes the index.
        assertTrue(c.containsKey("xbc"));
        // Operation 4 with b keeps all three items and operation 6 with abc drops abc. Only items
        // that pass both criteria remain.
        c.filter(List.of(new FilterCriterion(4, "b", null), new FilterCriterion(6, "abc", null)));
        assertEquals(List.of("abd", "xbc"), c.getItems());
        assertEquals(1, c.indexOfKey("XBC"));
    }

    @Test
    void addsAndRemovesKeepingKeyIndexCurrent() throws Exception {
        ColumnCollection<String> c = names("a");
        ColumnCollection<String> other = names("b", "c");
        c.addFrom(other, "C");
        // A key missing from the other collection adds nothing and raises no error.
        c.addFrom(other, "missing");
        c.addAll(new String[] {"d"});
        c.add("e");
        c.remove("a");
        assertEquals(List.of("c", "d", "e"), c.getItems());
        assertEquals(2, c.indexOfKey("E"));
        c.addFrom(other);
        assertEquals("b", c.getByKey("B"));
        assertFalse(c.containsKey("a"));
    }

    @Test
    void missingKeyAndBadIndexRaiseCoreErrors() {
        ColumnCollection<String> c = names("a");
        assertEquals("The key [zz] does not exist.",
                assertThrows(CoreException.class, () -> c.getByKey("zz")).getMessage());
        assertThrows(CoreException.class, () -> c.indexOfKey("zz"));
        assertEquals("The index 5 out of range",
                assertThrows(CoreException.class, () -> c.get(5)).getMessage());
    }
}
