package com.belrivel.smallq.contract;

import cc.runa.rsupport.frame.BaseModel;
import cc.runa.rsupport.frame.BaseView;

import com.belrivel.smallq.bean.MoneyListBean;
import com.belrivel.smallq.bean.PayHistoryListBean;
import com.belrivel.smallq.bean.ZuanshiListBean;

public class PayHistoryContract {
    /**
     * The FaBuView and FaBuModel names clash with FaBuContract, so qualify them with the outer
     * class.
     */
    public interface FaBuView extends BaseView {
        void onHistorySuccess(PayHistoryListBean result);
        void onMoneySuccess(MoneyListBean result);
        void onZuanshiSuccess(ZuanshiListBean result);
    }


    public interface FaBuModel extends BaseModel {
        /**
         * Each list is fetched by a String page and has its own callback.
         */
        void getHistoryList(String page);
        void getMoneyList(String page);
        void getZuanshiList(String page);
    }
}
