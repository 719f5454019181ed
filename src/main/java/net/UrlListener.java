/*
 * A callback pair for OkHttp URLs; onUrlIntercepted also receives an untyped List.
 */
package net;

import java.util.List;

import okhttp3.HttpUrl;

public interface UrlListener {
    void onUrlIntercepted(HttpUrl url, List list);

    void onUrlReceived(HttpUrl url);
}
