/*
 * Downloads a URL's body as UTF-8 text and parses it into a JSONObject, returning null when
 * opening, reading or parsing fails.
 */
package com.evdalia.skieye;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonFetcher {

	
	/**
	 * Reads one char at a time until -1; on a read error it returns what was gathered so far, so a
	 * truncated body goes on to the JSON parser.
	 */
	private static String readAll(Reader rd) {
		StringBuilder sb = new StringBuilder();
		int cp;
		try {
			while ((cp = rd.read()) != -1) 
				sb.append((char) cp);
		} catch (IOException e) {
			return sb.toString();
		}
		
	    return sb.toString();
	  }
	  
	 public static JSONObject fetchJson(String url) {
		  
		 InputStream strm=null;
		 JSONObject json = null;
		 try {
			 URL address = new URL(url);
			 strm = address.openStream();
			 BufferedReader rd = new BufferedReader(new InputStreamReader(strm, Charset.forName("UTF-8")));
			 String jsonfile = readAll(rd);
			 json = new JSONObject(jsonfile);
			 strm.close();
		 } catch (IOException | JSONException e) {}
		 
		return json;
			 }
}
