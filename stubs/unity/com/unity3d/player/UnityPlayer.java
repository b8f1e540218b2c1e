/*
 * Stand-in for Unity's com.unity3d.player.UnityPlayer, which the Unity engine supplies in a game.
 * It holds only the member this library calls and prints, one line, what the game would receive.
 */
package com.unity3d.player;

public class UnityPlayer {

	/**
	 * Only prints "gameObject.methodName: message", unlike Unity, which calls that method on the
	 * named GameObject.
	 */
	public static void UnitySendMessage(String gameObject, String methodName, String message) {
		System.out.println(gameObject + "." + methodName + ": " + message);
	}
}
