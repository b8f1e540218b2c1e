/*
 * Replaces System.out with a stream that echoes every line and queues those starting with
 * "RecvAndroid.", then runs the call. It returns the first queued line within the given seconds,
 * or null on timeout, and restores System.out even if the call throws.
 */
package com.brirarel.wancmssdklib;

import java.io.PrintStream;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

// Waits, bounded, for the line that the Unity stand-in prints when the game's RecvAndroid gets a message.
final class UnityMessages {

	static String await(Runnable call, long seconds) throws InterruptedException {
		final PrintStream out = System.out;
		final BlockingQueue<String> received = new ArrayBlockingQueue<>(16);
		System.setOut(new PrintStream(out, true) {
			@Override
			public void println(String line) {
				super.println(line);
				if (line.startsWith("RecvAndroid.")) {
					received.offer(line);
				}
			}
		});
		try {
			call.run();
			return received.poll(seconds, TimeUnit.SECONDS);
		} finally {
			System.setOut(out);
		}
	}
}
