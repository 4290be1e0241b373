package app.net.socket;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.SocketTimeoutException;

import org.eclipse.jetty.io.Buffer;
import org.eclipse.jetty.io.EndPoint;

/**
 * Either stream may be null, in which case reads and writes return 0 instead of failing.
 */
public class StreamConnection implements EndPoint
{
    public int soTimeout;
    public boolean inputShutdown;
    public boolean outputShutdown;
    public InputStream input;
    public OutputStream output;

    public StreamConnection(InputStream in, OutputStream out)
    {
        input=in;
        output=out;
    }

    // Always blocking.
    @Override
    public final boolean isBlocking()
    {
        return true;
    }

    /**
     * Returns true immediately, whatever the timeout.
     */
    @Override
    public final boolean blockReadable(long timeout)
    {
        return true;
    }

    @Override
    public final boolean blockWritable(long timeout)
    {
        return true;
    }

    // Current timeout.
    @Override
    public final int getMaxIdleTime()
    {
        return soTimeout;
    }

    // Stores the timeout.
    @Override
    public void setMaxIdleTime(int timeoutMs) throws IOException
    {
        soTimeout=timeoutMs;
    }

    @Override
    public final void flush() throws IOException {
        if (output != null)
            output.flush();
    }

    // No underlying socket for plain streams.
    @Override
    public Object getTransport()
    {
        return null;
    }

    @Override
    public int getLocalPort()
    {
        return 0;
    }

    @Override
    public String getLocalAddr()
    {
        return null;
    }

    @Override
    public String getLocalHost()
    {
        return null;
    }

    @Override
    public String getRemoteAddr()
    {
        return null;
    }

    @Override
    public String getRemoteHost()
    {
        return null;
    }

    @Override
    public int getRemotePort()
    {
        return 0;
    }

    @Override
    public boolean isOpen()
    {
        return (input!=null);
    }

    // Whether output is shut down.
    @Override
    public boolean isOutputShutdown()
    {
        return outputShutdown;
    }

    // Whether input is shut down.
    @Override
    public boolean isInputShutdown()
    {
        return inputShutdown;
    }

    // Reads from the input into the buffer; -1 at end of input or on timeout.
    @Override
    public int fill(Buffer buffer) throws IOException {
        if (inputShutdown)
            return -1;
        if (input == null)
            return 0;

        // If space() is zero or less, the read returns 0 when hasContent() holds and otherwise throws "FULL".
        int space = buffer.space();
        if (space <= 0) {
            if (buffer.hasContent())
                return 0;
            throw new IOException("FULL");
        }
        try {
            int len;
            len = buffer.readFrom(input, space);
            // A negative count shuts input down through shutdownInput() and is still passed back to the
            // caller.
            if (len < 0)
                shutdownInput();
            return len;
        } catch (SocketTimeoutException e) {
            // A read timeout closes input and returns -1, the same value reported once input is
            // shut down.
            closeInput();
            return -1;
        }
    }

    // Writes the buffer to the output; -1 once output is shut down.
    @Override
    public final int flush(Buffer buffer) throws IOException {
        if (outputShutdown)
            return -1;
        if (output == null)
            return 0;
        // The length is taken before writing, so the full buffer length is returned.
        int length = buffer.length();
        if (length > 0)
            buffer.writeTo(output);
        // The buffer is cleared after the write unless isImmutable() holds.
        if (!buffer.isImmutable())
            buffer.clear();
        return length;
    }

    // Writes the header, then the buffer and the trailer if the header was written completely.
    @Override
    public final int flush(Buffer header, Buffer buffer, Buffer trailer) throws IOException {
        int length=0;
        int hl=0;
        if(header!=null)
        {
            hl=header.length();
            if(hl>0)
            {
                length=flush(header);
                // If fewer header bytes than its length come back, including -1, the body is
                // skipped and that count is returned.
                if(length<hl)
                    return length;
            }
        }

        if(buffer!=null && buffer.length()>0)
        {
            int l=flush(buffer);
            if(l<0)
                return length>0?length:l;
            length+=l;
        }

        if(trailer!=null && trailer.length()>0)
        {
            int l=flush(trailer);
            if(l<0)
                return length>0?length:l;
            length+=l;
        }

        return length;
    }

    // Marks input as shut down; closes it once output is shut down too.
    @Override
    public void shutdownInput() throws IOException {
        inputShutdown=true;
        // The stream is closed only once both directions are shut, so a half-close leaves the
        // other direction usable.
        if(outputShutdown && input!=null)
            input.close();
    }

    // Marks output as shut down; closes it once input is shut down too.
    @Override
    public void shutdownOutput() throws IOException {
        outputShutdown=true;
        if(inputShutdown && output!=null)
            output.close();
    }

    public void closeInput() throws IOException {
        if(input!=null)
            input.close();
    }

    @Override
    public void close() throws IOException {
        if (input != null)
            input.close();
        // Nulling the streams makes isOpen() false and makes later reads and writes return 0.
        input = null;

        if (output != null)
            output.close();
        output = null;
    }
}
