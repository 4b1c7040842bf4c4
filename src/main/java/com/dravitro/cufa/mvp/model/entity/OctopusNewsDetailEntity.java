/*
 * Pairs one account's details (OctopusFollowEntity) with a list of VideoEntity items under
 * lastArticle. Serializing it succeeds only if that list and its elements are serializable too.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class OctopusNewsDetailEntity implements Serializable {
    private OctopusFollowEntity mediaInfo;
    private List<VideoEntity> lastArticle;

    public OctopusFollowEntity getMediaInfo() {
        return mediaInfo;
    }

    public void setMediaInfo(OctopusFollowEntity mediaInfo) {
        this.mediaInfo = mediaInfo;
    }

    public List<VideoEntity> getLastArticle() {
        return lastArticle;
    }

    public void setLastArticle(List<VideoEntity> lastArticle) {
        this.lastArticle = lastArticle;
    }
}
