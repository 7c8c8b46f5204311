package org.cocos2dx.lib;

public final class R {
    public static final class layout {
        public static final int progress = 2130903176;
    }
    public static final class string {
        public static final int playVideoText = 2131034112;
    }
}
