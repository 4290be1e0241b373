package app.net.socket;

import org.eclipse.jetty.util.log.Log;
import org.eclipse.jetty.util.log.Logger;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;

import javax.net.ssl.SSLSocket;

/**
 * SSL sockets use the stream-level shutdown flags, because SSLSocket does not support
 * shutdownInput or shutdownOutput.
 */
public class SocketConnection extends StreamConnection
{
    public static final Logger LOG=Log.getLogger( SocketConnection.class.getName() );

    public final Socket _socket;

    public final InetSocketAddress _localAddress;
    public final InetSocketAddress _remoteAddress;

    public SocketConnection(Socket socket) throws IOException
    {
        super(socket.getInputStream(), socket.getOutputStream());
        this._socket = socket;
        _localAddress=(InetSocketAddress)_socket.getLocalSocketAddress();
        _remoteAddress=(InetSocketAddress) _socket.getRemoteSocketAddress();
        // The socket's current timeout is recorded, so setMaxIdleTime() can skip the socket call when the value
        // is unchanged.
        soTimeout=socket.getSoTimeout();
    }

    public SocketConnection(Socket socket, int maxIdleTime) throws IOException
    {
        super(socket.getInputStream(), socket.getOutputStream());
        this._socket = socket;
        _localAddress=(InetSocketAddress)_socket.getLocalSocketAddress();
        _remoteAddress=(InetSocketAddress) _socket.getRemoteSocketAddress();
        // Negative idle times become 0, which the socket treats as no timeout; soTimeout still
        // keeps the raw value.
        socket.setSoTimeout(maxIdleTime > 0 ? maxIdleTime : 0);
        soTimeout=maxIdleTime;
    }

    // The underlying socket.
    @Override
    public final Object getTransport()
    {
        return _socket;
    }

    // Local port, or -1 when unknown.
    @Override
    public final int getLocalPort()
    {
        // getLocalSocketAddress returns null for an unbound socket, which is why -1 can be
        // returned.
        return _localAddress==null?-1:_localAddress.getPort();
    }

    // Local host address.
    @Override
    public final String getLocalAddr()
    {
        if(_localAddress==null || _localAddress.getAddress()==null || _localAddress.getAddress().isAnyLocalAddress())
            return "0.0.0.0";
        return _localAddress.getAddress().getHostAddress();
    }

    // Local canonical host name.
    @Override
    public final String getLocalHost()
    {
        if(_localAddress==null || _localAddress.getAddress()==null || _localAddress.getAddress().isAnyLocalAddress())
            return "0.0.0.0";
        // getCanonicalHostName may do a reverse name lookup and block.
        return _localAddress.getAddress().getCanonicalHostName();
    }

    // Remote host address.
    @Override
    public final String getRemoteAddr()
    {
       if(_remoteAddress==null)
         return null;
       InetAddress addr=_remoteAddress.getAddress();
        return addr == null?null:addr.getHostAddress();

    }


    @Override
    public final boolean isOpen()
    {
        // The connection counts as open only while the input stream is set and the socket is not
        // closed; close() clears the streams.
        return super.isOpen() && _socket != null && !_socket.isClosed();
    }


    // Whether output is shut down.
    @Override
    public final boolean isOutputShutdown()
    {
        // A closed plain socket still answers false to isOutputShutdown, so isClosed is checked as
        // well.
        return _socket instanceof SSLSocket ? outputShutdown : (_socket.isClosed() || _socket.isOutputShutdown());
    }


    // Whether input is shut down.
    @Override
    public final boolean isInputShutdown()
    {
        return _socket instanceof SSLSocket ? inputShutdown : (_socket.isClosed() || _socket.isInputShutdown());
    }

    // Shuts down input; closes the socket once both directions are shut.
    @Override
    public final void shutdownInput() throws IOException {
        // SSL sockets cannot half-close, so the parent only sets the flag and closes the stream.
        if (_socket instanceof SSLSocket){
            super.shutdownInput();
        }else if (!_socket.isClosed()) {
            if (!_socket.isInputShutdown())
                _socket.shutdownInput();
            // The socket is closed only when the other direction was already shut, so shutdownInput() then
            // shutdownOutput(), in either order, leaves it closed.
            if (_socket.isOutputShutdown())
                _socket.close(); }
    }


    // Shuts down output; closes the socket once both directions are shut.
    @Override
    public final void shutdownOutput() throws IOException
    {
        if (_socket instanceof SSLSocket){
            super.shutdownOutput();
        }else if (!_socket.isClosed())
        {
            if (!_socket.isOutputShutdown())
                _socket.shutdownOutput();
            if (_socket.isInputShutdown())
                _socket.close();
        }
    }

    @Override
    public void close() throws IOException {
        _socket.close();
        // Clearing the streams makes isOpen() false, and later reads and writes return 0.
        input=null;
        output=null;
    }

    @Override
    public final void closeInput() throws IOException {
        // Checking isInputShutdown() first avoids a second input shutdown. If the shutdown fails, it is ignored
        // and the whole socket is closed.
        try {
            if(! isInputShutdown())
                shutdownInput();
        } catch (IOException e) {
            LOG.ignore(e);
            _socket.close();
        }
    }

    // Sets the socket timeout; non-positive values mean no timeout.
    @Override
    public final void setMaxIdleTime(int msec) throws IOException {
        // The socket call is skipped when msec equals soTimeout; the parent still stores the new
        // value.
        if (msec != soTimeout) {
            _socket.setSoTimeout(msec > 0? msec : 0);
        }
        super.setMaxIdleTime(msec);

    }

    @Override
    public final String toString()
    {
        return _localAddress + " <--> " + _remoteAddress;
    }

}
