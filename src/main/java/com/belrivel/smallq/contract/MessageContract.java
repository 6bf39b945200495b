/*
 * Declares three independent view and model pairs for paged user lists; each model takes an int
 * page and each view callback takes a UserListPageResult.
 */
package com.belrivel.smallq.contract;

import cc.runa.rsupport.frame.BaseModel;
import cc.runa.rsupport.frame.BaseView;

import com.belrivel.smallq.bean.common.UserListPageResult;

public class MessageContract {

    /*
    * 我喜欢的人
     */
    public interface LikelistView extends BaseView {
        void onGetLikelist(UserListPageResult result);
    }
    public interface LikelistModel extends BaseModel {
        void getLikelist(int page);
    }

    /**
     * This pair has the same page-in, UserListPageResult-out shape as the one above and differs
     * only in its method names.
     */
    public interface LikedlistView extends BaseView {
        void onGetLikedlist(UserListPageResult result);
    }
    public interface LikedlistModel extends BaseModel {
        void getLikedlist(int page);
    }

    /**
     * The seen-me pair keeps that same shape, so all three lists can share the same adapter code
     * in a view.
     */
    public interface SeenMeView extends BaseView {
        void onGetWhoSeenMe(UserListPageResult result);

    }
    public interface SeenMeModel extends BaseModel {
        void getWhoSeenMe(int page);
    }
}
