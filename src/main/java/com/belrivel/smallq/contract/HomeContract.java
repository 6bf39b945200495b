/*
 * Splits the home screen into two view and model pairs: one loads an AddressResult with no
 * arguments, the other loads a page of HomeListResult for a given id, place and page.
 */
package com.belrivel.smallq.contract;

import cc.runa.rsupport.frame.BaseModel;
import cc.runa.rsupport.frame.BaseView;

import com.belrivel.smallq.bean.common.AddressResult;
import com.belrivel.smallq.bean.home.HomeListResult;

public class HomeContract {
    public interface HomeAddressView extends BaseView {
        void onGetAddress(AddressResult result);
    }
    public interface HomeAddressModel extends BaseModel {
        void getAddress();
    }
    //搜索 在哪 性别
    public interface HomeView extends BaseView {
        /**
         * HomeListResult carries its paging counters as Strings, so a view computing the next page
         * must parse them first.
         */
        void onGetHomeList(HomeListResult result);
    }
    public interface HomeModel extends BaseModel {
        /**
         * place is passed as free text.
         */
        void getHomeList(int id,String place,int page);
    }
}
