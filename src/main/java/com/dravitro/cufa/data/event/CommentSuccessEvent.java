/*
 * Bundles a comment entity with a comment-type string, both set by the constructor, with setters
 * to replace either later.
 */
package com.dravitro.cufa.data.event;

import com.dravitro.cufa.mvp.model.entity.NormalCommentEntity;

public class CommentSuccessEvent {

    private String commentType;
    private NormalCommentEntity normalCommentEntity;

    /**
     * Takes the entity first and the type second, the reverse of the field order; neither argument
     * is checked for null.
     */
    public CommentSuccessEvent(NormalCommentEntity normalCommentEntity, String commentType) {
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
