// Stand-in for ShareSDK's Unity bridge: the sharing service is not here.
package cn.sharesdk.unity3d;

public class ShareSDKUtils {

	public static void prepare() {
	}
}
