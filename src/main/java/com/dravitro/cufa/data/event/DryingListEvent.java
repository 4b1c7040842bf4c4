/*
 * Pairs one DryingListEntity with a comment-type string, set together in the constructor and
 * replaceable through setters.
 */
package com.dravitro.cufa.data.event;

import com.dravitro.cufa.mvp.model.entity.DryingListEntity;

public class DryingListEvent {
    private String commentType;
    private DryingListEntity dryingListEntity;

    /**
     * Parameters come entity first, type second, while the body assigns them in the other order,
     * which has no effect.
     */
    public DryingListEvent(DryingListEntity dryingListEntity, String commentType) {
        this.commentType = commentType;
        this.dryingListEntity = dryingListEntity;
    }

    public DryingListEntity getDryingListEntity() {
        return dryingListEntity;
    }

    public void setDryingListEntity(DryingListEntity dryingListEntity) {
        this.dryingListEntity = dryingListEntity;
    }

    public String getCommentType() {
        return commentType;
    }

    public void setCommentType(String commentType) {
        this.commentType = commentType;
    }
}
