/*
 * Posts a JSON object as one form field to a fixed URL and keeps the reply text, then parses that
 * text into a JSONObject or a JSONArray on request. execute() runs doInBackground off the UI
 * thread, which sends only its first argument through doRequest; onPostExecute only logs the text.
 * The two public fields are the state shared between sending and parsing, so getResponse gives a
 * result only after doRequest has finished.
 */
package com.evnotia.hillary.android.helper;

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
     * Reply body with its line breaks removed; stays null when the request throws.
     */
    public String stringResponse;
    /**
     * Last parsed reply, a JSONObject or a JSONArray, set only by getResponse.
     */
    public Object jsonResponse;
    @Override
    protected Void doInBackground(JSONObject... jsonObjects) {
        // This method is called on a separate thread
        Log.d("GaltaraRequestAsync", "doInBackground()");
        int count = jsonObjects.length;
        Log.d("GaltaraRequestAsync", "count " + count);
        // Arguments after the first are ignored, and with none no request is made.
        if (count != 0) {
            doRequest(jsonObjects[0]);
        }

        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        Log.d("GaltaraRequestAsync", "onPostExecute()");
        Log.d("Response", String.valueOf(stringResponse));
    }

    public void doRequest(JSONObject jsonObj) {
        Log.d("Debug Tag", "Remote Request");
        try {
            // The body is a single form field whose value is the object's JSON text.
            String urlParameters = "json="+jsonObj.toString();

            URL url = new URL("https://www.games-host.example/settings135");
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("POST");

            connection.setUseCaches(false);
            connection.setDoInput(true);
            // Output must be enabled before getOutputStream can send the POST body.
            connection.setDoOutput(true);

            //Send request
            DataOutputStream out = new DataOutputStream(connection.getOutputStream());
            out.writeBytes (urlParameters);
            out.flush ();
            out.close ();

            //Get Response
            InputStream is = connection.getInputStream();
            BufferedReader reader = new BufferedReader(new InputStreamReader(is));
            String line;
            StringBuffer response = new StringBuffer();
            // readLine drops line terminators, so a multi-line reply is joined into one line.
            while((line = reader.readLine()) != null) {
                response.append(line);
            }
            reader.close();
            stringResponse = response.toString();
            connection.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Object getResponse() {
        // A failed request leaves no reply to parse.
        if (stringResponse == null) {
            return jsonResponse;
        }
        try {
            // An object is tried first; text such as "[1,2]" fails that and is parsed as an array.
            jsonResponse = new JSONObject(stringResponse);
        } catch (JSONException je) {
            try {
                jsonResponse = new JSONArray(stringResponse);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // When both parses fail, jsonResponse keeps whatever value it held before.
            je.printStackTrace();
        }

        return jsonResponse;
    }
}
