/*
 * Writer that collects all text in a StringBuilder; toString returns everything written so far.
 */
package unnamed;

import java.io.Serializable;
import java.io.Writer;

public final class StringBuilderWriter extends Writer
    implements Serializable
{

    public StringBuilderWriter()
    {
        super();
        buffer = new StringBuilder();
    }

    /**
     * The capacity only sizes the first allocation of the buffer.
     */
    public StringBuilderWriter(int capacity)
    {
        super();
        buffer = new StringBuilder(capacity);
    }

    public Writer append(char c)
    {
        buffer.append(c);
        return this;
    }

    public Writer append(CharSequence charsequence)
    {
        buffer.append(charsequence);
        return this;
    }

    /**
     * Appends the chars of the sequence from i up to but not including j.
     */
    public Writer append(CharSequence charsequence, int i, int j)
    {
        buffer.append(charsequence, i, j);
        return this;
    }

    /**
     * Closing and flushing do nothing, so toString still works and writing may go on after close.
     */
    public void close()
    {
    }

    public void flush()
    {
    }

    public String toString()
    {
        return buffer.toString();
    }

    /**
     * A null string is skipped, while the append overloads pass null straight to StringBuilder.
     */
    public void write(String s)
    {
        if(s != null)
        {
            buffer.append(s);
        }
    }

    /**
     * Appends j chars of the array, starting at index i; a null array is ignored.
     */
    public void write(char ac[], int i, int j)
    {
        if(ac != null)
        {
            buffer.append(ac, i, j);
        }
    }

    private final StringBuilder buffer;
}
