/*
 * Stand-in for ShareSDK (cn.sharesdk), which no registry serves. Sign-in and sharing services are
 * not rebuilt: authorize() completes with the account that a run has put on the device
 * (ShareSDK.setAccount), else fails as if the app were not installed; share() completes at once.
 */
package cn.sharesdk.tencent.qq;

public class QQ {
    public static final String NAME = "QQ";
}
