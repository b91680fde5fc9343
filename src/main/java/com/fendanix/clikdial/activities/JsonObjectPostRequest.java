package com.fendanix.clikdial.activities;

import android.content.Context;

import java.util.HashMap;

import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * POSTs the device info with the mobile number as a JSON object and hands the answer to a callback.
 */
public final class JsonObjectPostRequest {
    public final Context context;
    public final String url;
    public final HashMap<String, String> deviceInfo;
    public final String mobileNumber;

    public JsonObjectPostRequest(Context context, String url, HashMap<String, String> deviceInfo, String mobileNumber) {
        this.context = context;
        this.url = url;
        this.deviceInfo = deviceInfo;
        this.mobileNumber = mobileNumber;
    }

    public final void makeRequest(Callback callback) {
        JSONObject json = new JSONObject(deviceInfo);
        try {
            json.put("mobile_number", mobileNumber);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        RequestBody body = RequestBody.create(json.toString(), MediaType.get("application/json; charset=utf-8"));
        new OkHttpClient().newCall(new Request.Builder().url(url).post(body).build()).enqueue(callback);
    }
}
