// Stand-in for Umeng share (com.umeng.socialize, hands content to the platforms' apps):
// the platforms a share can go to.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, WEIXIN_FAVORITE, WXWORK, QQ, QZONE, SINA, DINGTALK, ALIPAY,
    FACEBOOK, FACEBOOK_MESSAGER, INSTAGRAM, TWITTER, LINKEDIN
}
