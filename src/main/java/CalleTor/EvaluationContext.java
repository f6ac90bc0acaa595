package CalleTor;

import java.text.Collator;

/**
 * What a function is evaluated with: the collation that compares strings (null compares them
 * character by character).
 */
public class EvaluationContext {

    private final Collator collation;

    public EvaluationContext(Collator collation) {
        this.collation = collation;
    }

    public Collator getCollation() {
        return collation;
    }
}
