/*
 * Turns the order fields into text/plain bodies keyed by name, adds a signature over them, and
 * passes both to the API's create-order call. Nothing is sent here: the returned Retrofit Call
 * runs only when the caller executes or enqueues it.
 */
package com.dravitro.cufa.mvp.ui.pay;

import com.dravitro.cufa.mvp.model.api.ApiProxy;
import com.dravitro.cufa.util.StringUtil;

import java.util.Map;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;

/**
 * 支付下单签名: builds the create-order request of the pay domain. The sign is the MD5 of the
 * parameters sorted by name ("name=value" joined with "&"), followed by "&key=" and the sys key.
 */
public class PaySingUtil {

    public Call<ResponseBody> getResponseBodyCall(String pubkey, int os, long timestamp, String source, String ip,
                                                  String channel, String product_code, int num, String sysKey,
                                                  String ticketid) {
        // TreeMap keeps the names in String order, so the signed text always reads channel, ip,
        // num, os, product_code, pubkey, source, ticketid, timestamp.
        Map<String, String> params = new TreeMap<>();
        params.put("pubkey", pubkey);
        params.put("os", String.valueOf(os));
        params.put("timestamp", String.valueOf(timestamp));
        params.put("source", source);
        params.put("ip", ip);
        params.put("channel", channel);
        params.put("product_code", product_code);
        params.put("num", String.valueOf(num));
        params.put("ticketid", ticketid);

        StringBuilder text = new StringBuilder();
        Map<String, RequestBody> parts = new TreeMap<>();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // A null field is signed and sent as the empty string, so the text reads e.g. "ip=&"
            // and still matches the sent part.
            String value = entry.getValue() == null ? "" : entry.getValue();
            text.append(entry.getKey()).append('=').append(value).append('&');
            parts.put(entry.getKey(), toBody(value));
        }
        text.append("key=").append(sysKey);
        // The sign travels as a separate argument; sysKey goes only into the hash and is not sent.
        return ApiProxy.getApiService().creatPayOrder(parts, toBody(StringUtil.md5(text.toString())));
    }

    private static RequestBody toBody(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }
}
