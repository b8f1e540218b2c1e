/*
 * Runs a login check on a background thread and passes the returned username string to Unity,
 * addressed to the RecvAndroid object's OnLoginCallback method.
 */
package com.brirarel.wancmssdklib;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

public class SDKActivity extends Activity {

	public static String username;
	public static Context context;
	public static String Productsuccess ="道具发放成功";
	public static String Productfailed = "道具发放失败";
	public static String Producthassuccess = "道具已发放";
	public static String Productnotfind = "没有该订单";
	public static String Servernotconnect = "链接服务器失败";


	/**
	 * Returns at once; the callback runs later on the worker thread, not on the caller's thread.
	 */
	public static void CheckLogin(final String channelid, final String gamename){
		new Thread(new Runnable() {
			@Override
			public void run() {

				Operaton op = new Operaton();
				String username = op.Login("Login", channelid, gamename);
				SDKActivity.OnLoginCallback(username);
			}
		}).start();
	}
	public static void OnLoginCallback(String username){
		Log.e("ifree___________ ", "OnLoginCallback :" + username);
		// The Unity scene must hold a GameObject named RecvAndroid with a string-taking
		// OnLoginCallback method, or the message is not delivered.
		UnityPlayer.UnitySendMessage("RecvAndroid", "OnLoginCallback", username);
	}


}
