/*
 * Exposes a RawCursor through the Cursor interface by forwarding each call unchanged to a single
 * RawCursor, created from the given SQL, with options if they are supplied.
 */
package CalleTor;

public final class CursorWrapper implements Cursor
{
    /**
     * Set once in the constructor and never replaced, so every method acts on the same underlying
     * cursor state.
     */
    private final RawCursor raw;

    public CursorWrapper(String sql)
    {
        this.raw = new RawCursor(sql);
    }

    public CursorWrapper(String sql, Options options)
    {
        this.raw = new RawCursor(sql, options);
    }

    public boolean isOpen()
    {
        return this.raw.isOpen();
    }

    public Row first()
        throws Exception
    {
        return this.raw.first();
    }

    public Row[] fetch(int count)
        throws Exception
    {
        return this.raw.fetch(count);
    }

    public Row last()
        throws Exception
    {
        return this.raw.last();
    }

    public Row next()
        throws Exception
    {
        return this.raw.next();
    }

    public Exception createError(String message)
        throws Exception
    {
        return this.raw.createError(message);
    }

    public void execute(String sql)
        throws Exception
    {
        this.raw.execute(sql);
    }

    public void prepare(String sql)
        throws Exception
    {
        this.raw.prepare(sql);
    }

    public int count()
        throws Exception
    {
        return this.raw.count();
    }

    public int size()
        throws Exception
    {
        return this.raw.size();
    }

    public void setLimit(int limit)
    {
        this.raw.setLimit(limit);
    }

    public Row current()
    {
        return this.raw.current();
    }

    public String getSql()
    {
        return this.raw.getSql();
    }

    public String getName()
    {
        return this.raw.getName();
    }

    public void reset()
        throws Exception
    {
        this.raw.reset();
    }

    /**
     * Name building also delegates to RawCursor, so names match those RawCursor builds for the
     * same query and parameters.
     */
    public static String buildName(Query query, Params params)
    {
        return RawCursor.buildName(query, params);
    }
}
