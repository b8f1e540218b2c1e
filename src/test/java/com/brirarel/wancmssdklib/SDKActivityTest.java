package com.brirarel.wancmssdklib;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import signin.SignInServer;

@RunWith(RobolectricTestRunner.class)
public class SDKActivityTest {

	private static int freePort() throws Exception {
		// Port 0 lets the OS choose a port. The socket closes on return, so the port is only
		// probably still free when it is used.
		try (ServerSocket socket = new ServerSocket(0)) {
			return socket.getLocalPort();
		}
	}

	@Test
	public void checkLoginSendsTheChannelsUserToTheGame() throws Exception {
		File signins = File.createTempFile("signins", ".txt");
		signins.deleteOnExit();
		Files.write(signins.toPath(), "1001\t三国 英雄\tzhangsan\n1002\t三国 英雄\tlisi\n"
				.getBytes(StandardCharsets.UTF_8));
		int port = freePort();
		SignInServer.main(new String[] {signins.getPath(), String.valueOf(port)});
		Operaton.serverurl = "http://localhost:" + port + "/";

		// Channel 1002 with "三国 英雄" matches only the second line, giving lisi. The space in the
		// game name checks the encode and decode round trip.
		assertEquals("RecvAndroid.OnLoginCallback: lisi",
				UnityMessages.await(() -> SDKActivity.CheckLogin("1002", "三国 英雄"), 10));
	}

	@Test
	public void checkLoginTellsTheGameWhenTheBackEndCannotBeReached() throws Exception {
		Operaton.serverurl = "http://localhost:" + freePort() + "/";

		assertEquals("RecvAndroid.OnLoginCallback: 链接服务器失败",
				UnityMessages.await(() -> SDKActivity.CheckLogin("1001", "三国 英雄"), 10));
	}
}
