/*
 * Declares the Retrofit endpoints that pages call directly through RetrofitUtils.getservice, with
 * no token parameter because the client's interceptor adds it. Most methods pass their form fields
 * as a @FieldMap, whose keys, where given, appear in the doc comments; Retrofit sends each entry
 * as a form pair and rejects a map with a null key or value. Maps typed Map<String, Integer> have
 * their numbers written out as text, so the server sees the same form as with String values.
 * getVipList and getVipOffers hit the same path, one with a map and one with a single type field.
 * RxUtils and ResponseSubscriber in this package supply threading and result handling for these
 * Observables.
 */
package com.belrivel.smallq.net.netNew;

import cc.runa.rsupport.network.BaseResult;

import com.belrivel.smallq.bean.BannerBean;
import com.belrivel.smallq.bean.ChangeBean;
import com.belrivel.smallq.bean.GetInviteListBean;
import com.belrivel.smallq.bean.GetUserQxBean;
import com.belrivel.smallq.bean.GetVideoInfoBean;
import com.belrivel.smallq.bean.GetZuanBean;
import com.belrivel.smallq.bean.HdListBean;
import com.belrivel.smallq.bean.HtListBean;
import com.belrivel.smallq.bean.InviteQrCodeResult;
import com.belrivel.smallq.bean.LoginTelBean;
import com.belrivel.smallq.bean.MineTalkListBean;
import com.belrivel.smallq.bean.PayZuanAliBean;
import com.belrivel.smallq.bean.PayZuanWxBean;
import com.belrivel.smallq.bean.PostReceiveBean;
import com.belrivel.smallq.bean.PubWechatBean;
import com.belrivel.smallq.bean.QZGXResult;
import com.belrivel.smallq.bean.SLQXBean;
import com.belrivel.smallq.bean.SystemNotificationBean;
import com.belrivel.smallq.bean.UnBindBean;
import com.belrivel.smallq.bean.UserHomeResult;
import com.belrivel.smallq.bean.VfBean;
import com.belrivel.smallq.bean.VfBeanNew;
import com.belrivel.smallq.bean.VipJsBean;
import com.belrivel.smallq.bean.WebListBean;
import com.belrivel.smallq.bean.ZanBean;
import com.belrivel.smallq.bean.ZuanListBean;
import com.belrivel.smallq.bean.common.SimpleMsgResult;
import com.belrivel.smallq.bean.common.UserListPageResult;
import com.belrivel.smallq.bean.common.VipOffersResult;
import com.belrivel.smallq.bean.message.ChatAuthResult;
import com.belrivel.smallq.bean.mine.AwardRecordResult;
import com.belrivel.smallq.bean.mine.TixianHistoryBean;
import com.belrivel.smallq.net.BaseBean;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * 接口定义（页面直接调用）。token 由 RetrofitUtils 的 OkHttp 客户端以请求头 "token" 统一添加。
 */
public interface ApiService {

    // ---------- 登录注册 ----------
    @FormUrlEncoded
    @POST("api/getWeb")
    Observable<WebListBean> getWeb(@FieldMap Map<String, String> map);

    /** mobile, mobile_type（1 登录 2 找回密码） */
    @FormUrlEncoded
    @POST("api/sendVf")
    Observable<VfBeanNew> sendVf(@FieldMap Map<String, String> map);

    /** mobile, code */
    @FormUrlEncoded
    @POST("api/loginTel")
    Observable<LoginTelBean> loginTel(@FieldMap Map<String, String> map);

    /** mobile, password */
    @FormUrlEncoded
    @POST("api/loginPas")
    Observable<LoginTelBean> loginPas(@FieldMap Map<String, String> map);

    /** login_access_token（一键登录） */
    @FormUrlEncoded
    @POST("api/loginYJ")
    Observable<LoginTelBean> loginYJ(@FieldMap Map<String, String> map);

    /** 找回密码：mobile, code, password */
    @FormUrlEncoded
    @POST("api/forgetPas")
    Observable<VfBean> forgetPas(@FieldMap Map<String, String> map);

    /** 修改资料（性别、注册进度、手势锁、定位等任意字段） */
    @FormUrlEncoded
    @POST("api/changeUser")
    Observable<ChangeBean> changeUser(@FieldMap Map<String, String> map);

    /** 退出登录（使当前 token 失效） */
    @POST("api/logout")
    Observable<SimpleMsgResult> logout();

    /** 注销账号 */
    @POST("api/unregister")
    Observable<SimpleMsgResult> unregister();

    // ---------- 首页 / 主页 ----------
    @FormUrlEncoded
    @POST("api/getQZGX")
    Observable<QZGXResult> getQZGX(@FieldMap Map<String, String> map);

    /** line_type 1 上线 0 下线，可带 longitude, latitude, citycode, adcode, adname, cityname, provincename */
    @FormUrlEncoded
    @POST("api/online")
    Observable<SimpleMsgResult> online(@FieldMap Map<String, String> map);

    /** uid */
    @FormUrlEncoded
    @POST("api/getHomeUserInfo")
    Observable<UserHomeResult> getHomeUserInfo(@FieldMap Map<String, String> map);

    /** uid */
    @FormUrlEncoded
    @POST("api/getUserHomeInfo")
    Observable<UserHomeResult> getUserHomeInfo(@FieldMap Map<String, String> map);

    /** get_uid：查看资料权限 */
    @FormUrlEncoded
    @POST("api/getUserQX")
    Observable<GetUserQxBean> getUserQX(@FieldMap Map<String, String> map);

    /**
     * A GET with no parameters, so only the interceptor's token header goes out; it shares
     * GetZuanBean with getZuan below.
     */
    @GET("api/getDiamondOfUnlock")
    Observable<GetZuanBean> getDiamondOfUnlock();

    /**
     * Same result type as getDiamondOfUnlock but a form POST; an empty map still makes a valid
     * request with an empty body, and its map carries String values while zuanshijs and vipJs
     * below take Integer maps.
     */
    @FormUrlEncoded
    @POST("api/getZuan")
    Observable<GetZuanBean> getZuan(@FieldMap Map<String, String> map);

    /** get_uid */
    @FormUrlEncoded
    @POST("api/slqx")
    Observable<SLQXBean> slqx(@FieldMap Map<String, String> map);

    /** uid, xiangce_id, unlock_type */
    @FormUrlEncoded
    @POST("api/zuanshijs")
    Observable<BaseBean> zuanshijs(@FieldMap Map<String, Integer> map);

    /** uid, unlock_type */
    @FormUrlEncoded
    @POST("api/vipJs")
    Observable<VipJsBean> vipJs(@FieldMap Map<String, Integer> map);

    /** type 1 资料 2 微信 3 私聊 4 相册（code = 相册项 id） */
    @FormUrlEncoded
    @POST("api/unlockViaDiamond")
    Observable<BaseBean> unlockViaDiamond(@Field("uid") String targetId, @Field("type") int type, @Field("code") String code);

    /**
     * Takes the same uid and type fields as unlockViaDiamond, whose doc comment lists the type
     * codes, but sends no code and returns VipJsBean instead of BaseBean.
     */
    @FormUrlEncoded
    @POST("api/unlockViaVip")
    Observable<VipJsBean> unlockViaVip(@Field("uid") String targetId, @Field("type") int type);

    /** 阅后即焚：记录已查看（相册项 id） */
    @FormUrlEncoded
    @POST("api/burnAlbum")
    Observable<VfBean> burnAlbum(@Field("id") String id);

    // ---------- 动态 ----------
    /** page, type, topic_id, gender, uid */
    @FormUrlEncoded
    @POST("api/getHDList")
    Observable<HdListBean> getHDList(@FieldMap Map<String, Integer> map);

    /**
     * Keys are not documented here; the map holds String values, unlike getHDList's Integer map.
     */
    @FormUrlEncoded
    @POST("api/getHTList")
    Observable<HtListBean> getHTList(@FieldMap Map<String, String> map);

    /**
     * Like getHTList, takes a String map; an empty map is allowed and sends an empty form body.
     */
    @FormUrlEncoded
    @POST("api/getBanner")
    Observable<BannerBean> getBanner(@FieldMap Map<String, String> map);

    /** dynamic_id */
    @FormUrlEncoded
    @POST("api/dtZan")
    Observable<VfBeanNew> dtZan(@FieldMap Map<String, Integer> map);

    /** dynamic_id */
    @FormUrlEncoded
    @POST("api/dtNoZan")
    Observable<VfBeanNew> dtNoZan(@FieldMap Map<String, Integer> map);

    /** dynamic_id */
    @FormUrlEncoded
    @POST("api/hdDel")
    Observable<VfBean> hdDel(@FieldMap Map<String, Integer> map);

    /** 视频上传地址与凭证 */
    @FormUrlEncoded
    @POST("api/getVideoInfo")
    Observable<GetVideoInfoBean> getVideoInfo(@FieldMap Map<String, String> map);

    // ---------- 消息 ----------
    @FormUrlEncoded
    @POST("api/getChatAuth")
    Observable<ChatAuthResult> getChatAuth(@Field("uid") String uid);

    /**
     * Shares getChatAuth's single String uid field and returns a SimpleMsgResult.
     */
    @FormUrlEncoded
    @POST("api/chatNotice")
    Observable<SimpleMsgResult> chatNotice(@Field("uid") String uid);

    /**
     * Same path as ApiManifest.getSeenMe, minus the token parameter because the interceptor
     * supplies the header; it sends an int page and returns the same UserListPageResult.
     */
    @FormUrlEncoded
    @POST("api/getSeenMe")
    Observable<UserListPageResult> getSeenMe(@Field("page") int page);

    /** 别人赞我的动态 */
    @FormUrlEncoded
    @POST("api/getTaZan")
    Observable<ZanBean> getTaZan(@FieldMap Map<String, String> map);

    /** 我赞过的动态 */
    @FormUrlEncoded
    @POST("api/getWoZan")
    Observable<ZanBean> getWoZan(@FieldMap Map<String, String> map);

    /** 系统通知（分页） */
    @FormUrlEncoded
    @POST("api/getSysMsg")
    Observable<SystemNotificationBean> getSysMsg(@Field("page") int page);

    // ---------- 我的 ----------
    @FormUrlEncoded
    @POST("api/getMineTalkList")
    Observable<MineTalkListBean> getMineTalkList(@FieldMap Map<String, Integer> map);

    /** feedback_content, feedback_img */
    @FormUrlEncoded
    @POST("api/fankui")
    Observable<VfBean> fankui(@FieldMap Map<String, String> map);

    /**
     * A form POST to getWxPubCode, a different path from ApiManifest.getWxPubQrCode, which is a
     * GET.
     */
    @FormUrlEncoded
    @POST("api/getWxPubCode")
    Observable<PubWechatBean> getWxPubCode(@FieldMap Map<String, String> map);

    /**
     * Its String map is sent as form pairs, and the result is UnBindBean.
     */
    @FormUrlEncoded
    @POST("api/postUnBind")
    Observable<UnBindBean> postUnBind(@FieldMap Map<String, String> map);

    // ---------- 钱包 / VIP ----------
    /** type "0" 普通套餐 */
    @FormUrlEncoded
    @POST("api/getVipList")
    Observable<VipOffersResult> getVipList(@FieldMap Map<String, String> map);

    /** type "1" 限时优惠 */
    @FormUrlEncoded
    @POST("api/getVipList")
    Observable<VipOffersResult> getVipOffers(@Field("type") String type);

    /** vip_type, pay_type */
    @FormUrlEncoded
    @POST("api/payVipAli")
    Observable<PayZuanAliBean> payVipAli(@FieldMap Map<String, String> map);

    /**
     * Counterpart of payVipAli on the payVipWx path, returning PayZuanWxBean instead of
     * PayZuanAliBean.
     */
    @FormUrlEncoded
    @POST("api/payVipWx")
    Observable<PayZuanWxBean> payVipWx(@FieldMap Map<String, String> map);

    /**
     * Returns ZuanListBean; payZuan's doc comment ties its vip_type to a diamond package id.
     */
    @FormUrlEncoded
    @POST("api/getZuanList")
    Observable<ZuanListBean> getZuanList(@FieldMap Map<String, String> map);

    /** vip_type = 钻石套餐 id, pay_type */
    @FormUrlEncoded
    @POST("api/payZuan")
    Observable<PayZuanAliBean> payZuan(@FieldMap Map<String, String> map);

    /**
     * Pairs with payZuan as payVipWx pairs with payVipAli, returning PayZuanWxBean.
     */
    @FormUrlEncoded
    @POST("api/payZuanWx")
    Observable<PayZuanWxBean> payZuanWx(@FieldMap Map<String, String> map);

    // ---------- 邀请 / 提现 ----------
    @GET("api/getQrCode")
    Observable<InviteQrCodeResult> getQrCode();

    /** page[, uid] */
    @FormUrlEncoded
    @POST("api/getFrommeList")
    Observable<GetInviteListBean> getFrommeList(@FieldMap Map<String, String> map);

    /**
     * Both uid and scale go as Strings, and the result is the library BaseResult rather than an
     * app bean.
     */
    @FormUrlEncoded
    @POST("api/setScale")
    Observable<BaseResult> setScale(@Field("uid") String uid, @Field("scale") String scale);

    /**
     * Mixes a String uid with an int page, both sent as form fields.
     */
    @FormUrlEncoded
    @POST("api/getAwardRecord")
    Observable<AwardRecordResult> getAwardRecord(@Field("uid") String uid, @Field("page") int page);

    /** price, alipaynum, name, id_card, gps, imei, ip */
    @FormUrlEncoded
    @POST("api/postAdd_withdrawal")
    Observable<PostReceiveBean> postAdd_withdrawal(@FieldMap Map<String, String> map);

    /**
     * Keys are not documented here; the String map is sent as form pairs and the result is
     * TixianHistoryBean.
     */
    @FormUrlEncoded
    @POST("api/getTixianHistory")
    Observable<TixianHistoryBean> getTixianHistory(@FieldMap Map<String, String> map);
}
