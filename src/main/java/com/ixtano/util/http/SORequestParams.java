/*
 * Pairs a request address with its parameters and renders them as a form-urlencoded body;
 * HCNetWorkUtils.post opens getUrl and writes getParamsStr.
 */
package com.ixtano.util.http;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * 请求地址和参数
 */
public class SORequestParams {

    private final String mUrl;
    private final HashMap<String, String> mParams;

    public SORequestParams(String url, HashMap<String, String> params) {
        mUrl = url;
        // Keeps the caller's map itself, so later changes to it show up in getParamsStr.
        mParams = params;
    }

    public String getUrl() {
        return mUrl;
    }

    /**
     * @return URL编码的 k=v&k=v ，空值编码为""
     */
    public String getParamsStr() {
        StringBuilder sb = new StringBuilder();
        try {
            // Order follows HashMap iteration, not insertion order.
            for (Map.Entry<String, String> entry : mParams.entrySet()) {
                if (sb.length() > 0) {
                    sb.append('&');
                }
                String value = entry.getValue() == null ? "" : entry.getValue();
                // Encodes keys and values separately, so separators inside them can't split pairs:
                // {"role name":"a&b"} becomes role+name=a%26b.
                sb.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(value, "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            // Every Java platform supports UTF-8, so this only turns the checked exception into an
            // unchecked one.
            throw new IllegalStateException(e);
        }
        return sb.toString();
    }
}
