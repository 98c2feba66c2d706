/*
 * Reads a Reader to its end and returns everything it read as one String.
 */
package unnamed;

import java.io.IOException;
import java.io.Reader;

public final class ReaderUtil
{

    public static String readAll(Reader in)
        throws IOException
    {
        StringBuilderWriter stringBuilderWriter = new StringBuilderWriter();
        // Reads in chunks of 4096 chars until read returns -1; an empty reader gives an empty
        // string.
        char buf[] = new char[0x1000];
        for(int num; -1 != (num = in.read(buf)); )
        {
            stringBuilderWriter.write(buf, 0, num);
        }

        return stringBuilderWriter.toString();
    }
}
