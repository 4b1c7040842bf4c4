package com.dravitro.cufa.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;

/**
 * 发帖: the post (title, text, circle and pictures) goes to the community publish call.
 */
public interface PostContract {
    interface View extends IView {
        /**
         * The post was published; postId is the new post's id ("" when the answer has none).
         */
        void publishSuccess(String postId);

        /**
         * The request failed on the network: the post can be sent again.
         */
        void publishFail();
    }

    interface Model extends IModel {
        Observable<BaseEntity> publishPost(RequestBody title, RequestBody content, Map<String, RequestBody> parts);
    }
}
