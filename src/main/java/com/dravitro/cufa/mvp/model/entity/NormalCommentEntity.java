/*
 * Adds to BaseCommentEntity a reply_info link to another NormalCommentEntity, so comments of one
 * type can nest in a chain.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.io.Serializable;

public class NormalCommentEntity  extends BaseCommentEntity implements Serializable {
    public NormalCommentEntity  getReply_info() {
        return reply_info;
    }
    private NormalCommentEntity reply_info;
    public void setReply_info(NormalCommentEntity reply_info) {
        try {
            this.reply_info = reply_info;
        }catch (Exception e){

        }
    }
}
