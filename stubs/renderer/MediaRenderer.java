// Stand-in for a TV on this machine (a UPnP MediaRenderer): answers SSDP searches on the loopback interface and takes AVTransport calls
package stubs.renderer;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Found by M-SEARCH on 239.255.255.250:1900 over loopback; serves its description and the
 * AVTransport SCPD, and plays by the clock: SetAVTransportURI (reads the media's length from the mp4
 * or m3u8), Play, Pause, Stop, Seek (REL_TIME), GetTransportInfo and GetPositionInfo.
 */
public class MediaRenderer {
    static final String AVT = "urn:schemas-upnp-org:service:AVTransport:1";
    static final String TYPE = "urn:schemas-upnp-org:device:MediaRenderer:1";
    /** Action, then its arguments; an argument starting with '-' is an output. */
    static final String[][] ACTIONS = {
            {"SetAVTransportURI", "CurrentURI", "CurrentURIMetaData"}, {"Play", "Speed"}, {"Pause"}, {"Stop"},
            {"Seek", "Unit", "Target"}, {"GetTransportInfo", "-CurrentTransportState", "-CurrentTransportStatus", "-CurrentSpeed"},
            {"GetPositionInfo", "-TrackURI", "-TrackDuration", "-RelTime"}};

    private final String name;
    private final String udn = "uuid:" + UUID.randomUUID();
    private HttpServer http;
    private MulticastSocket ssdp;
    private String uri = "";
    private String state = "NO_MEDIA_PRESENT";
    private long duration, position, since;

    public MediaRenderer(String name) {
        this.name = name;
    }

    public MediaRenderer start() throws IOException {
        InetAddress lo = InetAddress.getLoopbackAddress();
        http = HttpServer.create(new InetSocketAddress(lo, 0), 0);
        http.createContext("/", this::handle);
        http.start();
        ssdp = new MulticastSocket(1900);
        ssdp.joinGroup(new InetSocketAddress("239.255.255.250", 1900), NetworkInterface.getByInetAddress(lo));
        Thread t = new Thread(this::listen, "renderer-ssdp");
        t.setDaemon(true);
        t.start();
        return this;
    }

    public void stop() {
        http.stop(0);
        ssdp.close();
    }

    public synchronized String state() {
        return state;
    }

    public synchronized String uri() {
        return uri;
    }

    /** Milliseconds played. */
    public synchronized long position() {
        long p = position + ("PLAYING".equals(state) ? System.currentTimeMillis() - since : 0);
        return duration > 0 ? Math.min(p, duration) : p;
    }

    private void listen() {
        byte[] buf = new byte[2048];
        while (!ssdp.isClosed()) {
            try {
                DatagramPacket p = new DatagramPacket(buf, buf.length);
                ssdp.receive(p);
                String msg = new String(p.getData(), 0, p.getLength(), StandardCharsets.UTF_8);
                Matcher st = Pattern.compile("(?im)^ST:\\s*(\\S+)").matcher(msg);
                if (!msg.startsWith("M-SEARCH") || !st.find()) continue;
                String target = st.group(1);
                if (!target.equals("ssdp:all") && !target.equals("upnp:rootdevice") && !target.equals(TYPE) && !target.equals(AVT)) continue;
                if (target.equals("ssdp:all")) target = "upnp:rootdevice";
                byte[] reply = ("HTTP/1.1 200 OK\r\nCACHE-CONTROL: max-age=1800\r\nEXT:\r\nLOCATION: http://127.0.0.1:"
                        + http.getAddress().getPort() + "/description.xml\r\nSERVER: Linux/1.0 UPnP/1.0 StandIn/1.0\r\nST: " + target
                        + "\r\nUSN: " + udn + "::" + target + "\r\n\r\n").getBytes(StandardCharsets.UTF_8);
                ssdp.send(new DatagramPacket(reply, reply.length, p.getSocketAddress()));
            } catch (IOException e) {
                // closed
            }
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String body;
        int code = 200;
        if (path.equals("/description.xml")) {
            body = "<?xml version=\"1.0\"?><root xmlns=\"urn:schemas-upnp-org:device-1-0\"><specVersion><major>1</major><minor>0</minor></specVersion>"
                    + "<device><deviceType>" + TYPE + "</deviceType><friendlyName>" + name + "</friendlyName><manufacturer>stubs</manufacturer>"
                    + "<modelName>Renderer</modelName><UDN>" + udn + "</UDN><serviceList><service><serviceType>" + AVT + "</serviceType>"
                    + "<serviceId>urn:upnp-org:serviceId:AVTransport</serviceId><SCPDURL>/avt.xml</SCPDURL><controlURL>/avt</controlURL>"
                    + "<eventSubURL>/avt/event</eventSubURL></service></serviceList></device></root>";
        } else if (path.equals("/avt.xml")) {
            body = scpd();
        } else if (path.equals("/avt") && ex.getRequestMethod().equals("POST")) {
            String action = ex.getRequestHeaders().getFirst("SOAPACTION").replaceAll(".*#|\"", "");
            String in = new String(read(ex.getRequestBody()), StandardCharsets.UTF_8);
            Map<String, String> out = new LinkedHashMap<>();
            String fault = act(action, in, out);
            StringBuilder s = new StringBuilder("<?xml version=\"1.0\"?><s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\""
                    + " s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><s:Body>");
            if (fault != null) {
                code = 500;
                s.append("<s:Fault><faultcode>s:Client</faultcode><faultstring>UPnPError</faultstring><detail>"
                        + "<UPnPError xmlns=\"urn:schemas-upnp-org:control-1-0\"><errorCode>701</errorCode><errorDescription>")
                        .append(fault).append("</errorDescription></UPnPError></detail></s:Fault>");
            } else {
                s.append("<u:").append(action).append("Response xmlns:u=\"").append(AVT).append("\">");
                out.forEach((k, v) -> s.append('<').append(k).append('>').append(escape(v)).append("</").append(k).append('>'));
                s.append("</u:").append(action).append("Response>");
            }
            body = s.append("</s:Body></s:Envelope>").toString();
        } else {
            body = "";
            code = 404;
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/xml; charset=\"utf-8\"");
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    /** Runs an action; returns the reason when it cannot be done now. */
    private synchronized String act(String action, String in, Map<String, String> out) throws IOException {
        switch (action) {
            case "SetAVTransportURI":
                uri = arg(in, "CurrentURI");
                duration = length(uri);
                position = 0;
                state = "STOPPED";
                return null;
            case "Play":
                if (uri.isEmpty()) return "Transition not available";
                if (!"PLAYING".equals(state)) since = System.currentTimeMillis();
                state = "PLAYING";
                return null;
            case "Pause":
                if (!"PLAYING".equals(state)) return "Transition not available";
                position = position();
                state = "PAUSED_PLAYBACK";
                return null;
            case "Stop":
                position = 0;
                state = uri.isEmpty() ? state : "STOPPED";
                return null;
            case "Seek":
                if (uri.isEmpty()) return "Transition not available";
                position = Math.min(millis(arg(in, "Target")), duration);
                since = System.currentTimeMillis();
                return null;
            case "GetTransportInfo":
                out.put("CurrentTransportState", state);
                out.put("CurrentTransportStatus", "OK");
                out.put("CurrentSpeed", "1");
                return null;
            case "GetPositionInfo":
                out.put("TrackURI", uri);
                out.put("TrackDuration", time(duration));
                out.put("RelTime", time(position()));
                return null;
            default:
                return "Invalid action";
        }
    }

    private String scpd() {
        StringBuilder actions = new StringBuilder(), vars = new StringBuilder("<stateVariable sendEvents=\"no\"><name>A_ARG_TYPE_InstanceID</name><dataType>ui4</dataType></stateVariable>");
        for (String[] a : ACTIONS) {
            actions.append("<action><name>").append(a[0]).append("</name><argumentList>")
                    .append("<argument><name>InstanceID</name><direction>in</direction><relatedStateVariable>A_ARG_TYPE_InstanceID</relatedStateVariable></argument>");
            for (int i = 1; i < a.length; i++) {
                String arg = a[i].replace("-", "");
                actions.append("<argument><name>").append(arg).append("</name><direction>").append(a[i].startsWith("-") ? "out" : "in")
                        .append("</direction><relatedStateVariable>A_ARG_TYPE_").append(arg).append("</relatedStateVariable></argument>");
                vars.append("<stateVariable sendEvents=\"no\"><name>A_ARG_TYPE_").append(arg).append("</name><dataType>string</dataType></stateVariable>");
            }
            actions.append("</argumentList></action>");
        }
        return "<?xml version=\"1.0\"?><scpd xmlns=\"urn:schemas-upnp-org:service-1-0\"><specVersion><major>1</major><minor>0</minor></specVersion><actionList>"
                + actions + "</actionList><serviceStateTable>" + vars + "</serviceStateTable></scpd>";
    }

    /** The media's length in ms: the sum of an m3u8's #EXTINF, or an mp4's mvhd duration; 0 when unknown. */
    static long length(String uri) {
        byte[] data;
        try (InputStream in = new URL(uri).openStream()) {
            data = read(in);
        } catch (IOException e) {
            return 0;
        }
        String text = new String(data, StandardCharsets.ISO_8859_1);
        if (text.startsWith("#EXTM3U")) {
            double sum = 0;
            for (Matcher m = Pattern.compile("#EXTINF:([\\d.]+)").matcher(text); m.find(); ) sum += Double.parseDouble(m.group(1));
            return (long) (sum * 1000);
        }
        int at = text.indexOf("mvhd");
        if (at < 0) return 0;
        ByteBuffer b = ByteBuffer.wrap(data, at + 4, data.length - at - 4);
        boolean v1 = b.get() == 1;
        b.position(b.position() + 3 + (v1 ? 16 : 8));
        long scale = b.getInt() & 0xffffffffL, units = v1 ? b.getLong() : b.getInt() & 0xffffffffL;
        return scale == 0 ? 0 : units * 1000 / scale;
    }

    private static String arg(String xml, String name) {
        Matcher m = Pattern.compile("<" + name + "[^>]*>(.*?)</" + name + ">", Pattern.DOTALL).matcher(xml);
        return m.find() ? m.group(1).replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&amp;", "&") : "";
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    static String time(long ms) {
        long s = ms / 1000;
        return String.format("%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    static long millis(String time) {
        String[] p = time.split(":");
        return p.length == 3 ? (long) ((Long.parseLong(p[0]) * 3600 + Long.parseLong(p[1]) * 60 + Double.parseDouble(p[2])) * 1000) : 0;
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }
}
