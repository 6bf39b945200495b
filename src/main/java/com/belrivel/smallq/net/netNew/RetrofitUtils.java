/*
 * Lazily builds one shared ApiService over an OkHttp client whose interceptor adds the token
 * header; getInstance creates it on first use, and getservice returns it.
 */
package com.belrivel.smallq.net.netNew;

import com.belrivel.smallq.base.UserHelper;
import com.belrivel.smallq.net.NetConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 页面直接调用的接口：每个请求自动带上登录用户的 token（请求头 "token"）
 */
public class RetrofitUtils {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile RetrofitUtils sInstance;
    private final ApiService mService;

    private RetrofitUtils() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    // token 每次现取，登录/退出后立即生效
                    String token = UserHelper.INSTANCE.getUserToken();
                    // A token header already on the request is kept, and an empty token adds
                    // nothing, so logged-out calls go out without the header.
                    if (request.header("token") == null && !token.isEmpty()) {
                        request = request.newBuilder().header("token", token).build();
                    }
                    return chain.proceed(request);
                })
                .build();
        // The base URL is read only once, here, so the resource value at the first getInstance
        // holds for the life of the process.
        mService = new Retrofit.Builder()
                .baseUrl(NetConfig.Url.getBaseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    public static RetrofitUtils getInstance() {
        if (sInstance == null) {
            synchronized (RetrofitUtils.class) {
                if (sInstance == null) {
                    sInstance = new RetrofitUtils();
                }
            }
        }
        return sInstance;
    }

    public ApiService getservice() {
        return mService;
    }
}
