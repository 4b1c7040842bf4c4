package com.dravitro.cufa.mvp.ui.listener;

/**
 * Lets a fragment hand a message to its host activity, e.g. UserFragment asking HomeActivity to
 * open its side menu ("lateral_spreads") with the current balance.
 */
public interface SendMessageCommunitor {
    void sendMessage(String type, String brand);
}
