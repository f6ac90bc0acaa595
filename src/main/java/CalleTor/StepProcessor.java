/*
 * Single-method contract for running one processing step against a context and a table name.
 */
package CalleTor;

public interface StepProcessor {

    void process(ProcessingContext context, TableName viewSpec) throws Exception;
}
