/*
 * Adapts a bound statement to the binder interface. It registers itself on the statement when
 * constructed. Each time a source name is set, it rebuilds one source-tagged column binding per
 * statement binding. It forwards row data and the enabled state to the wrapped statement.
 */
package CalleTor;

/**
 * Wraps a bound statement and rebinds its columns to a given source name.
 */
class BoundStatementBinder extends StatementWrapper implements StatementBinder {

    BoundStatementBinder(BoundStatement statement) {
        super(statement, statement.getName(), true);
        statement.setBinder(this);
    }

    private void buildBindings() throws Exception {
        ColumnBinding[] boundStatementBindings = getWrapped()
                .getColumnBindings();
        this.bindings = new ColumnBinding[boundStatementBindings.length];
        for (int i = 0; i < boundStatementBindings.length; i++) {
            ColumnBinding orgBinding = boundStatementBindings[i];
            SourceColumnBinding sourceBinding = SourceColumnBinding.create(
                    orgBinding.getName(),
                    orgBinding.getType(), sourceName, orgBinding.getPrecision(),
                    orgBinding.getScale(), orgBinding);
            this.bindings[i] = sourceBinding;
        }
    }

    @Override
    public ColumnBinding[] getBindings() {
        return bindings;
    }

    @Override
    public boolean isEnabled() throws Exception {
        return getWrapped().isActive();
    }

    @Override
    public void bind(Object[] data) {
        setRowValues(data);
    }

    @Override
    public void setSourceName(String sourceName)
            throws Exception {
        this.sourceName = sourceName;
        // bindings stays null until this runs, so getBindings is only meaningful after a source
        // name has been set. Each call replaces the whole array with bindings carrying the new
        // name.
        buildBindings();
    }

    private String sourceName;

    private ColumnBinding[] bindings;
}
