package com.belvinex.tim.model.enums;

public enum TIMConnectError {
    // 获取连接地址失败
    HOST_ERROR,
    // 连接服务器失败
    CONNECT_ERROR,
    // 绑定账号失败
    LOGIN_ERROR,
    // token获取失败
    TOKEN_ERROR,
    // token获取实现为空
    TOKEN_FETCHER_ERROR,
    // 连接断开
    CONNECTING_CLOSE,
    // 主动注销
    LOGOUT,
    // 实例销毁
    DESTROY
}
