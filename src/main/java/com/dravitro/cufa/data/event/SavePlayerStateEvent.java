/*
 * Carries an int channel id, unlike the String channel_id used by ChannelChangeEvent and
 * DataLibraryEvent.
 */
package com.dravitro.cufa.data.event;

public class SavePlayerStateEvent {
    private int channel_id;

    public int getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(int channel_id) {
        this.channel_id = channel_id;
    }
}
