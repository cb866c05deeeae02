package com.belvinex.tim.config;

import io.netty.util.AttributeKey;

public class TIMChannelAttr {
    /**
     * 绑定成功的账号; set only on a successful bind.
     */
    public static final AttributeKey<String> ACCOUNT = AttributeKey.valueOf("account");
}
