package CalleTor;

/**
 * Settings of EDI processing.
 */
class EdiSettings {

    protected int mode;
    protected int level;
    protected boolean strict;

    /**
     * Sets the settings at once.
     * @param mode the processing mode.
     * @param level the level.
     * @param strict whether processing is strict.
     */
    public void configure(int mode, int level, boolean strict) {
        this.mode = mode;
        this.level = level;
        this.strict = strict;
    }
}
