/*
 * Maps a scope to its key, using one key each for the rsb, api and arc scopes plus a default key
 * and extra aliases. The scope can be given as a RequestScope or as a prefixed key string. The
 * scope name is the text before the first colon and defaults to rsb. Unknown scopes get their name
 * joined to the default key.
 */
package CalleTor;

/**
 * Keys per scope (rsb, api, arc) with helpers to read, match and
 * prefix keys with their scope.
 */
public class ScopedKeys
{
    private String defaultKey = null;
    private String rsbKey = null;
    private String apiKey = null;
    private String arcKey = null;
    private String[] extraKeys = null;

    public ScopedKeys(String defaultKey, String rsbKey, String apiKey, String arcKey, String... extra)
    {
        this.defaultKey = defaultKey;
        this.rsbKey = rsbKey;
        this.apiKey = apiKey;
        this.arcKey = arcKey;
        this.extraKeys = extra;
    }

    /**
     * When the selected key is null or empty, this falls back to scope:id, or to scope:defaultKey
     * when scope is null; for example scope api with id 7 and no apiKey gives api:7.
     */
    public String keyFor(RequestScope scope)
    {
        String s = "rsb";
        if (scope != null && !PropertyUtil.isNullOrEmpty(scope.getScope()))
            s = scope.getScope();

        String res = null;

        if ("rsb".equals(s))
            res = this.rsbKey;
        else if ("api".equals(s))
            res = this.apiKey;
        else if ("arc".equals(s))
            res = this.arcKey;
        else
            res = s + ":" + this.defaultKey;

        // fall back to the scope prefix plus the scope id
        if (PropertyUtil.isNullOrEmpty(res))
            res = s + ":" + (scope == null ? this.defaultKey : scope.getId());

        return res;
    }

    /**
     * Unlike the RequestScope overload there is no fallback, so a null rsbKey returns null;
     * xyz:Foo gives xyz: followed by the default key.
     */
    public String keyFor(String scope)
    {
        String s = ScopedKeys.scopeOf(scope);
        String res = null;

        if ("rsb".equals(s))
            res = this.rsbKey;
        else if ("api".equals(s))
            res = this.apiKey;
        else if ("arc".equals(s))
            res = this.arcKey;
        else
            res = s + ":" + this.defaultKey;

        return res;
    }

    public boolean matches(String key)
    {
        if (key == null)
            return false;

        // Only the default key and the extra aliases are checked, not the per-scope keys.
        if (PropertyUtil.matchesScopedName(key, this.defaultKey))
            return true;

        if (this.extraKeys != null)
            for (int i = 0; i < this.extraKeys.length; i++)
                if (PropertyUtil.matchesScopedName(key, this.extraKeys[i]))
                    return true;
        return false;
    }

    /**
     * Requiring ix > 0 means keys with no colon, or starting with one, fall back to rsb, while
     * api:Name gives api.
     */
    public static String scopeOf(String key)
    {
        String res = "rsb";

        if (!PropertyUtil.isNullOrEmpty(key))
        {
            int ix = key.indexOf(':');

            if (ix > 0)
                res = key.substring(0, ix);
        }
        return res;
    }

    public static boolean hasScope(String key)
    {
        return key != null
                && (key.startsWith("rsb:")
                || key.startsWith("api:")
                || key.startsWith("arc:"));
    }

    /**
     * Keeps the scope of key and replaces its name, so rsb:X with Y gives rsb:Y; a null or empty
     * subKey is returned as is.
     */
    public static String withScope(String key, String subKey)
    {
        if (PropertyUtil.isNullOrEmpty(subKey))
            return subKey;
        return ScopedKeys.scopeOf(key) + ":" + subKey;
    }

    /**
     * Registers the supported scope prefixes
     *
     * @param registry the key registry
     */
    public static void register(KeyRegistry registry)
    {
        // A null registry is ignored, with no error.
        if (registry == null)
            return;

        registry.add("rsb:");
        registry.add("api:");
        registry.add("arc:");
    }

}
