/*
 * Sends a JSON request to a fixed settings endpoint off the UI thread and keeps the raw reply text
 * for the caller. When execute is called, doInBackground sends the request on a worker thread.
 * onPostExecute then runs on the UI thread, where callers override it and call getResponse to
 * parse what arrived. If the request fails, stringResponse stays null, and getResponse falls back
 * to its earlier result.
 */
package com.evnotia.ownagepranks.android.helper;

import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GaltaraRequestAsync extends AsyncTask<JSONObject, Void, Void> {
    /**
     * Written on the worker thread in doRequest. AsyncTask guarantees that onPostExecute sees it.
     */
    public String stringResponse;
    public Object jsonResponse;

    @Override
    protected Void doInBackground(JSONObject... jsonObjects) {
        Log.d("GaltaraRequestAsync", "doInBackground()");
        int count = jsonObjects.length;
        Log.d("GaltaraRequestAsync", "count " + count);

        // Only the first JSON object is sent and any others are ignored. With no arguments,
        // nothing is sent.
        if (count != 0) {
            doRequest(jsonObjects[0]);
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void v) {
        Log.d("GaltaraRequestAsync", "onPostExecute()");
        Log.d("Response", String.valueOf(stringResponse));
    }

    public void doRequest(JSONObject jsonObj) {
        Log.d("Debug Tag", "Remote Request");

        try {
            // The body is a single form field named json, containing the JSON text as it is,
            // without URL encoding.
            String urlParameters = "json=" + jsonObj.toString();

            URL url = new URL("https://settings.example/settings135");
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();

            connection.setRequestMethod("POST");
            connection.setUseCaches(false);
            connection.setDoInput(true);
            connection.setDoOutput(true);

            DataOutputStream out = new DataOutputStream(connection.getOutputStream());
            out.writeBytes(urlParameters);
            out.flush();
            out.close();

            InputStream is = connection.getInputStream();
            BufferedReader reader = new BufferedReader(new InputStreamReader(is));

            String line;

            StringBuffer response = new StringBuffer();
            // readLine drops line breaks, so a reply spread over several lines is joined into one
            // string. This does not affect JSON parsing.
            while ((line = reader.readLine()) != null) {
                response.append(line);
            }
            reader.close();

            stringResponse = response.toString();
            connection.disconnect();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses the reply as a JSONObject, falling back to a JSONArray. If there was no reply or both
     * fail, it returns the previous jsonResponse, null on first use.
     */
    public Object getResponse() {
        if (stringResponse == null) {
            return jsonResponse;
        }
        try {
            jsonResponse = new JSONObject(stringResponse);
        } catch (JSONException je) {
            try {
                jsonResponse = new JSONArray(stringResponse);
            } catch (Exception e) {
                e.printStackTrace();
            }
            je.printStackTrace();
        }
        return jsonResponse;
    }

}
