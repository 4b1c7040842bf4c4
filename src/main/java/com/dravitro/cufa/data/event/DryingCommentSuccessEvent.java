/*
 * Same shape as CommentSuccessEvent: a comment entity plus a comment-type string, fixed by the
 * constructor and replaceable by setters.
 */
package com.dravitro.cufa.data.event;

import com.dravitro.cufa.mvp.model.entity.NormalCommentEntity;

public class DryingCommentSuccessEvent {

    private String commentType;
    private NormalCommentEntity normalCommentEntity;

    /**
     * Takes the entity before the type; both are stored as given, with no null checks.
     */
    public DryingCommentSuccessEvent(NormalCommentEntity normalCommentEntity, String commentType) {
        this.normalCommentEntity = normalCommentEntity;
        this.commentType = commentType;
    }

    public NormalCommentEntity getNormalCommentEntity() {
        return normalCommentEntity;
    }

    public void setNormalCommentEntity(NormalCommentEntity normalCommentEntity) {
        this.normalCommentEntity = normalCommentEntity;
    }

    public String getCommentType() {
        return commentType;
    }

    public void setCommentType(String commentType) {
        this.commentType = commentType;
    }
}
