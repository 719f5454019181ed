// Stand-in for the AMap SDK's InputtipsQuery: the typed text and the city whose places come first (null or
// "" for none).
package com.amap.api.services.help;

public class InputtipsQuery {

    final String keyword;
    final String city;

    public InputtipsQuery(String keyword, String city) {
        this.keyword = keyword;
        this.city = city;
    }
}
