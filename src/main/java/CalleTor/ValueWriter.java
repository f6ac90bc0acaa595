/*
 * Declares the writes a value sink adds to BaseSink: indexed strings and boolean arrays, raw byte
 * data, and a bare name.
 */
package CalleTor;

public abstract interface ValueWriter extends BaseSink
{
  public abstract void writeString(String name, int index, String value);

  public abstract void writeBooleans(String name, int index, boolean[] values);

  public abstract void writeBytes(String name, byte[] data, boolean raw);

  public abstract void writeIntString(String name, int index, String value);

  public abstract void writeOptionalString(String name, int index, String value);

  public abstract void writeName(String name);
}
