/*
 * Declares three paged lists that share one view and one model; each request takes its page as a
 * String, and each list has its own result bean type and callback.
 */
package com.belrivel.smallq.contract;

import cc.runa.rsupport.frame.BaseModel;
import cc.runa.rsupport.frame.BaseView;

import com.belrivel.smallq.bean.MoneyListBean;
import com.belrivel.smallq.bean.PayHistoryListBean;
import com.belrivel.smallq.bean.ZuanshiListBean;

public class PayHistoryContract {
    public interface PayHistoryView extends BaseView {
        /**
         * All three callbacks sit on a single view, so that view implements every one of them even
         * on a screen that shows only one list.
         */
        void onHistorySuccess(PayHistoryListBean result);
        void onMoneySuccess(MoneyListBean result);
        void onZuanshiSuccess(ZuanshiListBean result);
    }


    public interface PayHistoryModel extends BaseModel {
        /**
         * Each list is fetched by a String page and has its own callback.
         */
        void getHistoryList(String page);
        void getMoneyList(String page);
        void getZuanshiList(String page);
    }
}
