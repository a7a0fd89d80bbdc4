/*
 * Sends a JSON object as a POST body to a fixed HTTPS endpoint on a background thread and keeps
 * the reply text in stringResponse. doInBackground hands only its first argument to doRequest, and
 * onPostExecute just logs the reply. getResponse is called afterwards to parse the stored text and
 * cache the result in jsonResponse. A request error is printed and leaves stringResponse as it
 * was.
 */
package com.evnotia.donaldsounds.android.helper;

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
	public Object jsonResponse;
	public String stringResponse;
	@Override
	protected Void doInBackground(JSONObject... jsonObjects) {
		Log.d("GaltaraRequestAsync","doInBackground()");
		int count = jsonObjects.length;
		Log.d("GaltaraRequestAsync","count "+count);
        // With no arguments nothing is sent, and any arguments after the first are ignored.
        if(count != 0) {
        	
           doRequest(jsonObjects[0]);
        }
       
   
		return null;
	}
	@Override
    protected void onPostExecute(Void v){
		Log.d("GaltaraRequestAsync","onPostExecute()");
		Log.d("Response", String.valueOf(stringResponse));
	}
	
	public void doRequest(JSONObject json) {
		Log.d("Debug Tag", "Sample Request");
		
		try {
	        // The body is the literal text json= followed by the object's JSON text as it stands.
	        String urlParameters = "json="+json.toString();
 
	        URL url = new URL("https://www.samplestudio.example/settings135");
	        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
	        connection.setRequestMethod("POST");
	        
	        connection.setUseCaches(false);
	        connection.setDoInput(true);
	        connection.setDoOutput(true);
	        // Send request
	        DataOutputStream out = new DataOutputStream(
                                      connection.getOutputStream());
	        out.writeBytes(urlParameters);
	        out.flush();
	        out.close();
	        // Get Response
	        InputStream is = connection.getInputStream();
	        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
	        String line;
	        StringBuffer res = new StringBuffer();
	        // readLine drops line breaks, so a multi-line reply is joined into a single line.
	        while ((line = reader.readLine()) != null) {
	          res.append(line);
	        }
	        reader.close();  
	        stringResponse = res.toString();
	        connection.disconnect();
       
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
	public Object getResponse() {
		// A failed request leaves no reply to parse.
		if(stringResponse == null) {
			return jsonResponse;
		}
		try {
			jsonResponse = new JSONObject(stringResponse);
		} catch (JSONException je) {
			// The text is tried as an array only when it is not a JSON object; if both fail,
			// jsonResponse keeps its earlier value.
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
