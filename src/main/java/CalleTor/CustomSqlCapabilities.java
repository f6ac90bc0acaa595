/*
 * Starts from the base capabilities, turns off capability 28 and sets mode 3.
 */
package CalleTor;

class CustomSqlCapabilities extends SqlCapabilities {

    public CustomSqlCapabilities() {
        super();
        setCapability(28, 1, false);
        mode = 3;
    }
}
