package com.dravitro.cufa.data.event;

// 登陆事件
public class TimReLoginEvent {
}
