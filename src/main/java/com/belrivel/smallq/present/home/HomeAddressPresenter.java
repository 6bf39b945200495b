/*
 * Loads the address tree, adds a "附近" entry at the top, caches the result in AddressData and
 * passes it to the view; errors go to onFailure.
 */
package com.belrivel.smallq.present.home;

import cc.runa.rsupport.network.RxSchedulers;

import com.belrivel.smallq.base.AddressData;
import com.belrivel.smallq.base.UserHelper;
import com.belrivel.smallq.bean.common.AddressResult;
import com.belrivel.smallq.contract.HomeContract;
import com.belrivel.smallq.net.ApiManifest;
import com.belrivel.smallq.net.BaseCheckObserver;
import com.belrivel.smallq.present.AppBasePresenter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class HomeAddressPresenter extends AppBasePresenter<HomeContract.HomeAddressView> implements HomeContract.HomeAddressModel {
    @Override
    public void getAddress() {
        mRetrofit.create(ApiManifest.class)
                .getAddress(UserHelper.INSTANCE.getUserToken())
                .compose(new RxSchedulers().compose())
                .subscribe(new BaseCheckObserver<AddressResult>(getView()) {

                    @Override
                    protected void onHandlePrepare(Disposable d) {
                        // Sets the observer's noLoading flag before registering the Disposable, so
                        // the flag is already set when the request begins.
                        noLoading = true;
                        addSubscribe(d);
                    }

                    @Override
                    protected void onHandleSuccess(AddressResult addressResult) {
                        // The provinces list from the reply is changed in place, so the entry
                        // added below also ends up inside addressResult itself.
                        List<AddressResult.Province> provinces =  addressResult.getData().getDistricts();
                        // The added entry has a null adcode and one child city, also named 附近,
                        // with a null adcode. Code that reads the tree must accept a null adcode
                        // at index 0.
                        AddressResult.Province near = new AddressResult.Province();
                        near.setAdcode(null);
                        near.setName("附近");
                        List<AddressResult.City> cities = new ArrayList<>();
                        AddressResult.City city = new AddressResult.City();
                        city.setAdcode(null);
                        city.setName("附近");
                        cities.add(city);
                        near.setDistricts(cities);
                        // The entry is inserted at index 0 before caching and before the view
                        // callback, so both see it first. A reply with 34 provinces reaches them
                        // as 35, with the real provinces at indexes 1 to 34.
                        provinces.add(0,near);
                        AddressData.getInstance().cacheAddress(addressResult.getData());
                        getView().onGetAddress(addressResult);
                    }

                    @Override
                    protected void onHandleError(int code, String msg) {
                        getView().onFailure(msg);
                    }

                    @Override
                    protected void onHandleComplete() {

                    }
                });
    }
}
