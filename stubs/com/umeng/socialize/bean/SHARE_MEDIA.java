// Stand-in for the Umeng share SDK's platform type; the app names no platform.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
}
