// Stand-in for Net's OkHttp helper (okhttp3.OkHttpUtils): the header builder that Request.Builder keeps internal
package okhttp3;

public final class OkHttpUtils {
    private OkHttpUtils() {
    }

    public static Headers.Builder headers(Request.Builder builder) {
        return builder.getHeaders$okhttp();
    }
}
