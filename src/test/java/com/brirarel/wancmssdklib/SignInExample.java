/*
 * Manual check against whatever back end Operaton.serverurl names: channel id and game name come
 * from -D system properties, and any RecvAndroid line that arrives within 30 seconds passes.
 */
package com.brirarel.wancmssdklib;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The game's part, under Robolectric: it asks who is signed in and waits for RecvAndroid.OnLoginCallback.
// mvn -q test -Dtest=SignInExample -Dchannelid=1001 -Dgamename=三国英雄
@RunWith(RobolectricTestRunner.class)
public class SignInExample {

	@Test
	public void checkLogin() throws Exception {
		String received = UnityMessages.await(() -> SDKActivity.CheckLogin(
				System.getProperty("channelid"), System.getProperty("gamename")), 30);
		assertNotNull("RecvAndroid.OnLoginCallback got nothing in 30 s", received);
	}
}
