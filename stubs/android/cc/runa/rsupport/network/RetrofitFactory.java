// Stands in for the cc.runa.rsupport support library (the library can't be had).
package cc.runa.rsupport.network;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** Retrofit 工厂，每个 baseUrl 只建一次 */
public class RetrofitFactory {
    private static final RetrofitFactory INSTANCE = new RetrofitFactory();
    private final Map<String, Retrofit> mCache = new HashMap<>();
    private OkHttpClient mClient;

    private RetrofitFactory() {
    }

    public static RetrofitFactory getInstance() {
        return INSTANCE;
    }

    public synchronized Retrofit create(String baseUrl) {
        Retrofit retrofit = mCache.get(baseUrl);
        if (retrofit == null) {
            if (mClient == null) {
                mClient = new OkHttpClient.Builder()
                        .connectTimeout(15, TimeUnit.SECONDS)
                        .readTimeout(20, TimeUnit.SECONDS)
                        .writeTimeout(20, TimeUnit.SECONDS)
                        .build();
            }
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(mClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            mCache.put(baseUrl, retrofit);
        }
        return retrofit;
    }
}
