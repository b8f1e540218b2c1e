/*
 * Sends one GET request to the static serverurl, with action, channelid and gamename
 * percent-encoded as UTF-8, and returns the trimmed response body. Any non-200 status and any
 * IOException become SDKActivity.Servernotconnect, so callers cannot tell those failures apart.
 */
package com.brirarel.wancmssdklib;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class Operaton {

	// The SDK's back end; a game or a test may point it elsewhere.
	public static String serverurl = "http://localhost:8080/";

	// Asks the back end who is signed in on this channel for this game: the username, empty when
	// nobody is, or Servernotconnect when the back end can't be reached or answers other than 200.
	public String Login(String action, String channelid, String gamename) {
		try {
			// URLEncoder writes a space as "+", which URLDecoder turns back into a space. A null
			// argument throws NullPointerException, which the catch below does not handle.
			URL url = new URL(serverurl + "?action=" + URLEncoder.encode(action, "UTF-8")
					+ "&channelid=" + URLEncoder.encode(channelid, "UTF-8")
					+ "&gamename=" + URLEncoder.encode(gamename, "UTF-8"));
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			try {
				if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
					return SDKActivity.Servernotconnect;
				}
				InputStream in = conn.getInputStream();
				return new String(in.readAllBytes(), "UTF-8").trim();
			} finally {
				conn.disconnect();
			}
		} catch (IOException e) {
			return SDKActivity.Servernotconnect;
		}
	}
}
