/*
 * Builds EDI settings by running the base setup, then calling configure, then setting mode.
 */
package CalleTor;

/**
 * EDI syntax settings.
 */
class SyntaxSettings extends EdiSettings
{
    /**
     * Constructor.
     */
    public SyntaxSettings()
    {
        super();
        
        configure(7, 5, false);
        
        mode = 3;
    }
}
