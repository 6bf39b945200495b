/*
 * Holds the province and city data for the whole process: one eagerly created instance keeps the
 * last value passed to cacheAddress and returns it. getAddressData gives null until something has
 * been cached.
 */
package com.belrivel.smallq.base;

import com.belrivel.smallq.bean.common.AddressResult;

/**
 * 省市数据的内存缓存，请求一次后各页面共用
 */
public class AddressData {

    private static final AddressData INSTANCE = new AddressData();
    private AddressResult.Data addressData;

    private AddressData() {
    }

    public static AddressData getInstance() {
        return INSTANCE;
    }

    public void cacheAddress(AddressResult.Data data) {
        addressData = data;
    }

    public AddressResult.Data getAddressData() {
        return addressData;
    }
}
