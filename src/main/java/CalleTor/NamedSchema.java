package CalleTor;

/**
 * A schema that carries a name.
 */
class NamedSchema {

    protected String name;

    public void setName(String name) {
        this.name = name;
    }
}
