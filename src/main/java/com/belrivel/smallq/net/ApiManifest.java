/*
 * Declares the Retrofit endpoints the presenters call, with the user token passed as an explicit
 * parameter on every method except check. Each method returns an RxJava Observable;
 * MineSCSPPresent, for one, obtains an implementation through mRetrofit.create and subscribes a
 * BaseCheckObserver, which splits the response by its code. Form-encoded methods send each @Field
 * as a form pair. Methods with no form fields carry no @FormUrlEncoded, because Retrofit rejects a
 * form-encoded method that declares no field.
 */
package com.belrivel.smallq.net;

import cc.runa.rsupport.network.BaseResult;

import com.belrivel.smallq.bean.ChangeBean;
import com.belrivel.smallq.bean.GetAliHTBean;
import com.belrivel.smallq.bean.GetAliHTReasultBean;
import com.belrivel.smallq.bean.GetOssTokenResult;
import com.belrivel.smallq.bean.GetZuanBean;
import com.belrivel.smallq.bean.IfTalkBean;
import com.belrivel.smallq.bean.MoneyListBean;
import com.belrivel.smallq.bean.PayHistoryListBean;
import com.belrivel.smallq.bean.SLQXBean;
import com.belrivel.smallq.bean.UpMineXCBean;
import com.belrivel.smallq.bean.UserHomeResult;
import com.belrivel.smallq.bean.VfBean;
import com.belrivel.smallq.bean.VipJsBean;
import com.belrivel.smallq.bean.ZuanshiListBean;
import com.belrivel.smallq.bean.common.AddressResult;
import com.belrivel.smallq.bean.common.AliyunOSSstsResult;
import com.belrivel.smallq.bean.common.OpenCodeResult;
import com.belrivel.smallq.bean.common.UserListPageResult;
import com.belrivel.smallq.bean.home.HomeListResult;
import com.belrivel.smallq.bean.mine.UserInfoResult;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * 接口定义（presenter 使用），token 作为请求头 "token" 传入。路径与 netNew.ApiService 中同名方法一致。
 */
public interface ApiManifest {

    // ---------- 用户资料 ----------
    @FormUrlEncoded
    @POST("api/changeUser")
    Observable<ChangeBean> changeUser(@Header("token") String token, @FieldMap Map<String, String> params);

    /**
     * uid goes as a String here, while the like, rating and unlock calls below take it as an int;
     * Retrofit sends both as text.
     */
    @FormUrlEncoded
    @POST("api/getUserHomeInfo")
    Observable<UserHomeResult> getUserHomeInfo(@Header("token") String token, @Field("uid") String uid);

    /**
     * Uses the same uid form field as getUserHomeInfo, but a different path and the UserInfoResult
     * result type.
     */
    @FormUrlEncoded
    @POST("api/getUserInfo")
    Observable<UserInfoResult> getUserInfo(@Header("token") String token, @Field("uid") String uid);

    /** 修改密码（未使用） */
    @FormUrlEncoded
    @POST("api/check")
    Observable<BaseResult> check(@Field("origin_pass") String originPass, @Field("new_pass") String newPass);

    // ---------- 首页 ----------
    @FormUrlEncoded
    @POST("api/getHomeList")
    Observable<HomeListResult> getHomeList(@Header("token") String token, @Field("id") int id, @Field("type") int type,
                                           @Field("place") String place, @Field("page") int page);

    /**
     * A GET carries no form body, so only the token header is sent.
     */
    @GET("api/getAddress")
    Observable<AddressResult> getAddress(@Header("token") String token);

    // ---------- 他人主页 ----------
    @FormUrlEncoded
    @POST("api/likeYes")
    Observable<VfBean> likeYes(@Header("token") String token, @Field("uid") int uid);

    /**
     * Counterpart of likeYes on its own path, with the same int uid and VfBean result.
     */
    @FormUrlEncoded
    @POST("api/likeNo")
    Observable<VfBean> likeNo(@Header("token") String token, @Field("uid") int uid);

    /** 评价：身材、开朗、耐心、有趣 */
    @FormUrlEncoded
    @POST("api/pingjia")
    Observable<VfBean> pingjia(@Header("token") String token, @Field("uid") int uid, @Field("figure") int figure,
                               @Field("cheerfulness") int cheerfulness, @Field("patience") int patience,
                               @Field("interesting") int interesting);

    /**
     * uid is a String here, although slqx below takes its target as an int get_uid.
     */
    @FormUrlEncoded
    @POST("api/getIfTalk")
    Observable<IfTalkBean> getIfTalk(@Header("token") String token, @Field("uid") String uid);

    @POST("api/getZuan")
    Observable<GetZuanBean> getZuan(@Header("token") String token);

    /** 私聊权限 */
    @FormUrlEncoded
    @POST("api/slqx")
    Observable<SLQXBean> slqx(@Header("token") String token, @Field("get_uid") int getUid);

    /** 钻石解锁：unlock_type 2 微信 3 私聊 4 相册 */
    @FormUrlEncoded
    @POST("api/zuanshijs")
    Observable<BaseBean> zuanshijs(@Header("token") String token, @Field("uid") int uid,
                                   @Field("xiangce_id") int xiangceId, @Field("unlock_type") int unlockType);

    /** VIP 解锁（每日次数） */
    @FormUrlEncoded
    @POST("api/vipJs")
    Observable<VipJsBean> vipJs(@Header("token") String token, @Field("uid") int uid, @Field("unlock_type") int unlockType);

    /**
     * Adds by a String uid, whereas removeFromBlacklist below takes an int.
     */
    @FormUrlEncoded
    @POST("api/addBlacklist")
    Observable<VfBean> addBlacklist(@Header("token") String token, @Field("uid") String uid);

    /**
     * Returns the same UserListPageResult as getSeenMe, getILikeList and getLikeMeList, each
     * driven by an int page.
     */
    @FormUrlEncoded
    @POST("api/getBlacklist")
    Observable<UserListPageResult> getBlacklist(@Header("token") String token, @Field("page") int page);

    /**
     * Typed as the library BaseResult rather than an app bean.
     */
    @FormUrlEncoded
    @POST("api/removeFromBlacklist")
    Observable<BaseResult> removeFromBlacklist(@Header("token") String token, @Field("uid") int uid);

    // ---------- 举报 ----------
    @FormUrlEncoded
    @POST("api/jubao")
    Observable<VfBean> jubao(@Header("token") String token, @Field("dynamic_id") int dynamicId,
                             @Field("content") String content, @Field("img") String img);

    /**
     * Reports a person by int uid with reason, content and img text fields, while jubao above
     * reports a dynamic by dynamic_id.
     */
    @FormUrlEncoded
    @POST("api/jubaoPeople")
    Observable<VfBean> jubaoPeople(@Header("token") String token, @Field("uid") int uid, @Field("reason") String reason,
                                   @Field("content") String content, @Field("img") String img);

    // ---------- 动态 ----------
    @FormUrlEncoded
    @POST("api/fabu")
    Observable<VfBean> fabu(@Header("token") String token, @Field("topic_id") int topicId, @Field("content") String content,
                            @Field("img") String img, @Field("city") String city, @Field("lng") String lng,
                            @Field("lat") String lat);

    // ---------- 消息 ----------
    @FormUrlEncoded
    @POST("api/getSeenMe")
    Observable<UserListPageResult> getSeenMe(@Header("token") String token, @Field("page") int page);

    /**
     * Same int page field and result type as getSeenMe.
     */
    @FormUrlEncoded
    @POST("api/getILikeList")
    Observable<UserListPageResult> getILikeList(@Header("token") String token, @Field("page") int page);

    /**
     * Mirrors getILikeList on the getLikeMeList path.
     */
    @FormUrlEncoded
    @POST("api/getLikeMeList")
    Observable<UserListPageResult> getLikeMeList(@Header("token") String token, @Field("page") int page);

    // ---------- 上传 ----------
    @FormUrlEncoded
    @POST("api/getOSSstsToken")
    Observable<AliyunOSSstsResult> getOSSstsToken(@Header("token") String token, @Field("type") int type);

    /**
     * Differs from getOSSstsToken above both in path and in sending type as a String rather than
     * an int.
     */
    @FormUrlEncoded
    @POST("api/getOssToken")
    Observable<GetOssTokenResult> getOssToken(@Header("token") String token, @Field("type") String type);

    // ---------- 认证 ----------
    @POST("api/getHT")
    Observable<GetAliHTBean> getHT(@Header("token") String token);

    @FormUrlEncoded
    @POST("api/getHT")
    Observable<GetAliHTBean> getHT(@Header("token") String token, @Field("certificate_id") String certificateId);

    /**
     * Takes the id as a String form field and returns GetAliHTReasultBean.
     */
    @FormUrlEncoded
    @POST("api/getHTResult")
    Observable<GetAliHTReasultBean> getHTResult(@Header("token") String token, @Field("id") String id);

    /**
     * A GET with only the token header; its path differs from ApiService.getWxPubCode.
     */
    @GET("api/getWxPubQrCode")
    Observable<OpenCodeResult> getWxPubQrCode(@Header("token") String token);

    // ---------- 相册（MineSCSPPresent） ----------
    /** type 1 图片 2 视频；yd_type 0 普通 1 红包视频 2 阅后即焚；diamond_num 红包价格；second 焚毁秒数 */
    @FormUrlEncoded
    @POST("api/upMineXC")
    Observable<UpMineXCBean> upMineXC(@Header("token") String token, @Field("type") int type, @Field("yd_type") int ydType,
                                      @Field("diamond_num") String diamondNum, @Field("second") String second,
                                      @Field("url") String url, @Field("videoid") String videoid);

    /** 修改相册项的 yd_type（"0"/"1"/"2"） */
    @FormUrlEncoded
    @POST("api/onChange")
    Observable<VfBean> onChange(@Header("token") String token, @Field("id") String id, @Field("yd_type") String ydType);

    /**
     * Deletes one album item by its String id, the same id that onChange takes.
     */
    @FormUrlEncoded
    @POST("api/onDel")
    Observable<VfBean> onDel(@Header("token") String token, @Field("id") String id);

    // ---------- 账单 ----------
    @FormUrlEncoded
    @POST("api/getMoneyList")
    Observable<MoneyListBean> getMoneyList(@Header("token") String token, @Field("page") String page);

    /**
     * page travels as a String in these three bill lists, unlike the int page used by the user
     * lists above.
     */
    @FormUrlEncoded
    @POST("api/getZuanshiList")
    Observable<ZuanshiListBean> getZuanshiList(@Header("token") String token, @Field("page") String page);

    /**
     * The third bill list, with the same String page field; the result is PayHistoryListBean.
     */
    @FormUrlEncoded
    @POST("api/getPayHistoryList")
    Observable<PayHistoryListBean> getPayHistoryList(@Header("token") String token, @Field("page") String page);
}
