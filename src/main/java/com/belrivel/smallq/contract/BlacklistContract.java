/*
 * Declares the interfaces for a paged blacklist screen: the model fetches a page or removes a user
 * by uid, and the view takes a UserListPageResult or a plain BaseResult.
 */
package com.belrivel.smallq.contract;

import cc.runa.rsupport.frame.BaseModel;
import cc.runa.rsupport.frame.BaseView;
import cc.runa.rsupport.network.BaseResult;

import com.belrivel.smallq.bean.common.UserListPageResult;

public class BlacklistContract {
    public interface BlacklistView extends BaseView {
        void onGetBlacklist(UserListPageResult result);
        void onRemoveFromBlacklist(BaseResult result);
    }
    public interface BlacklistModel extends BaseModel {
        void getBlacklist(int page);
        void removeFromBlacklist(int uid);
    }
}
