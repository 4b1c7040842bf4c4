// Stand-in for Tencent LiteAV: TXVodPlayConfig, a VOD player's cache settings (nothing is cached here).
package com.tencent.rtmp;

public class TXVodPlayConfig {

    public void setCacheFolderPath(String path) {
    }

    public void setMaxCacheItems(int count) {
    }
}
