package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Reader;

public final class ReaderUtil
{

    static
    {
        char separatorChar = File.separatorChar;
        StringBuilderWriter stringBuilderWriter = new StringBuilderWriter(4);
        PrintWriter writer = new PrintWriter(stringBuilderWriter);
        writer.println();
        stringBuilderWriter.toString();
        writer.close();
    }

    public static String readAll(Reader in)
        throws IOException
    {
        StringBuilderWriter stringBuilderWriter = new StringBuilderWriter();
        long count = 0;
        char buf[] = new char[0x1000];
        for(int num; -1 != (num = in.read(buf)); )
        {
            stringBuilderWriter.write(buf, 0, num);
            count += num;
        }

        if (count <= 0x7fffffff)
        {
            int result = (int)count;
        }

        return stringBuilderWriter.toString();
    }
}
