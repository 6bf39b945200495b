/*
 * Chat screen built on the EaseUI chat fragment that puts a server permission check in front of
 * each outgoing text, image and voice message. The chat layout passes each send to the auth
 * callback set in onViewCreated. The callback uses resolveUid to find the partner's uid, asks the
 * server through checkAuth, and only on code 200 with is_auth 1 sends through the presenter and
 * then calls chatNotice. Any other reply fetches the diamond price and shows an unlock dialog
 * offering diamond or VIP unlock. The class also stamps sender profile attributes on messages,
 * passes camera and gallery picks to chatLayout.sendImageMessage, and refreshes the user's own
 * profile on every resume.
 */
package com.belrivel.smallq.fragment.message;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cc.runa.rsupport.utils.KeyboardUtil;
import cc.runa.rsupport.utils.SharedPrefsUtil;
import cc.runa.rsupport.utils.StringUtils;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.modules.chat.EaseChatFragment;
import com.hyphenate.easeui.modules.chat.EaseChatLayout;
import com.hyphenate.easeui.modules.chat.interfaces.OnChatLayoutListener;
import com.hyphenate.easeui.modules.chat.presenter.EaseHandleMessagePresenter;
import com.belrivel.smallq.R;
import com.belrivel.smallq.activity.home.UserHomeActivity;
import com.belrivel.smallq.base.UserHelper;
import com.belrivel.smallq.bean.GetZuanBean;
import com.belrivel.smallq.bean.UserHomeResult;
import com.belrivel.smallq.bean.common.SimpleMsgResult;
import com.belrivel.smallq.bean.common.UserResult;
import com.belrivel.smallq.bean.message.ChatAuthResult;
import com.belrivel.smallq.net.netNew.ResponseSubscriber;
import com.belrivel.smallq.net.netNew.RetrofitUtils;
import com.belrivel.smallq.net.netNew.RxUtils;
import com.belrivel.smallq.util.MyUserProvider;
import com.belrivel.smallq.view.dialog.BecomeVipDialog;
import com.belrivel.smallq.view.picselect.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.ToastUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

/**
 * Uses mContext and chatLayout from EaseChatFragment, and chatLayout is only used after
 * super.onViewCreated has run.
 */
public class ChatFragment extends EaseChatFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The listener is set before handing off to the parent's onCreateView, which builds and
        // returns the view.
        setOnChatLayoutListener(new OnChatLayoutListener() {
            @Override
            public void onChatExtendMenuItemClick(View view, int itemId) {
                // Only the two picture items are handled, and any other extend-menu id does
                // nothing.
                if (itemId == R.id.extend_item_take_picture) {
                    takeFromCamera();
                } else if (itemId == R.id.extend_item_picture) {
                    takeFromGallery();
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onUserAvatarClick(String username) {
                // Looks up the uid the same way as checkAuth.
                String uid = resolveUid(username);
                // No uid from either source means no navigation. The uid must be a decimal integer
                // string, because Integer.parseInt throws on anything else.
                if (!StringUtils.isEmpty(uid)) {
                    UserResult.Data.UserInfo item = new UserResult.Data.UserInfo();
                    item.setUid(Integer.parseInt(uid));
                    UserHomeActivity.start(mContext, item, 7);
                }
            }

            @Override
            public void onUserAvatarLongClick(String username) {

            }

            @Override
            public boolean onBubbleClick(EMMessage message) {
                // Returning false does not consume the click, so the default bubble handling still
                // applies, and the same holds for the long click below.
                return false;
            }

            @Override
            public boolean onBubbleLongClick(View v, EMMessage message) {
                return false;
            }

            @Override
            public void onChatError(int code, String errorMsg) {

            }

        });
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The three callbacks follow one pattern. They differ in which presenter send they call
        // and in how onBecome acts when the VIP quota text matches.
        chatLayout.setChatAuthCallback(new EaseChatLayout.ChatAuthCallback() {


            @Override
            public void onTextAccess(EaseHandleMessagePresenter presenter, String content) {
                // The content is only sent inside onSuccess. The unlock dialog path does not send
                // it, and if the uid can't be resolved, checkAuth never subscribes.
                checkAuth(new ResponseSubscriber<ChatAuthResult>() {
                    @Override
                    public void onSuccess(ChatAuthResult data) {
                        String msg = data.getMsg();
                        // Both checks must pass. For example, code 200 with is_auth 0 still leads
                        // to the unlock dialog.
                        if (data.getCode() == 200 && data.getData().getIs_auth() == 1) {
                            presenter.sendTextMessage(content);
                            // chatNotice runs only after a send has gone to the presenter, never
                            // on the unlock path.
                            chatNotice(presenter);
                        } else {
                            // A second request fetches the diamond price for the unlock button,
                            // and the dialog appears only if it succeeds.
                            RetrofitUtils.getInstance().getservice().getDiamondOfUnlock().compose(RxUtils.applySchedulers()).subscribe(new ResponseSubscriber<GetZuanBean>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    // Set before super.onSubscribe, so the flag is already on when
                                    // the parent handles the subscription.
                                    showLoading = true;
                                    super.onSubscribe(d);
                                }

                                @Override
                                public void onSuccess(GetZuanBean zData) {
                                    // The keyboard is closed before the dialog is built and shown.
                                    KeyboardUtil.INSTANCE.closeKBoard(mContext, view);
                                    // The second button label depends on the auth reply's msg.
                                    // "no_auth" gives the become-VIP label, and any other msg
                                    // gives the quota-used-up label, which onBecome later compares
                                    // against msg itself.
                                    BecomeVipDialog.Builder builder = new BecomeVipDialog.Builder()
                                            .setMessage("私聊需要钻石、VIP解锁哦~")
                                            .setButton("消耗" + zData.getData().getDiamond_unlock_siliao_num() + "钻石解锁", "no_auth".equals(msg) ? "成为VIP每天获取免费次数" : "今日VIP特权已用尽")
                                            .setListener(new BecomeVipDialog.Builder.VipDialogListener() {
                                                @Override
                                                public void onLearnMore(BecomeVipDialog dialog) {
                                                    // The partner uid is resolved again at click time,
                                                    // not captured earlier. The 3 and the dismiss
                                                    // callback go straight to unlockViaDiamond.
                                                    dialog.unlockViaDiamond(mContext, resolveUid(presenter.getToChatUsername()), 3, () -> dialog.dismiss());
                                                }

                                                @Override
                                                public void onBecome(BecomeVipDialog dialog) {
                                                    // A VIP whose msg is not the used-up text unlocks
                                                    // via VIP. A VIP whose msg equals it gets no call
                                                    // here and the dialog stays open. A non-VIP has this
                                                    // dialog replaced by a new VIP dialog.
                                                    if (UserHelper.INSTANCE.isVip() == 1) {
                                                        if (!"今日VIP特权已用尽".equals(msg)) {
                                                            dialog.unlockViaVIP(mContext, resolveUid(presenter.getToChatUsername()), 3, () -> dialog.dismiss());
                                                        }
                                                    } else {
                                                        // Dismissed before newVipDialog opens, so the old
                                                        // dialog is gone first.
                                                        dialog.dismiss();
                                                        dialog.newVipDialog(mContext);
                                                    }
                                                }
                                            });
                                    builder.build(mContext).show();
                                }
                            });

                        }
                    }

                }, presenter);
            }

            @Override
            public void onImgAccess(EaseHandleMessagePresenter presenter, Uri imgUri) {
                // Same flow as onTextAccess. The image Uri is held in the closure until the auth
                // reply arrives.
                checkAuth(new ResponseSubscriber<ChatAuthResult>() {

                    @Override
                    public void onSuccess(ChatAuthResult data) {
                        String msg = data.getMsg();
                        // Same two-part test as for text, and a negative result goes to the same
                        // diamond-price request and dialog.
                        if (data.getCode() == 200 && data.getData().getIs_auth() == 1) {
                            presenter.sendImageMessage(imgUri);
                            chatNotice(presenter);
                        } else {
                            RetrofitUtils.getInstance().getservice().getDiamondOfUnlock().compose(RxUtils.applySchedulers()).subscribe(new ResponseSubscriber<GetZuanBean>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    showLoading = true;
                                    super.onSubscribe(d);
                                }

                                @Override
                                public void onSuccess(GetZuanBean zData) {
                                    KeyboardUtil.INSTANCE.closeKBoard(mContext, view);
                                    BecomeVipDialog.Builder builder = new BecomeVipDialog.Builder()
                                            .setMessage("私聊需要钻石、VIP解锁哦~")
                                            .setButton("消耗" + zData.getData().getDiamond_unlock_siliao_num() + "钻石解锁", "no_auth".equals(msg) ? "成为VIP每天获取免费次数" : "今日VIP特权已用尽")
                                            .setListener(new BecomeVipDialog.Builder.VipDialogListener() {
                                                @Override
                                                public void onLearnMore(BecomeVipDialog dialog) {
                                                    dialog.unlockViaDiamond(mContext, resolveUid(presenter.getToChatUsername()), 3, () -> dialog.dismiss());
                                                }

                                                @Override
                                                public void onBecome(BecomeVipDialog dialog) {
                                                    if (UserHelper.INSTANCE.isVip() == 1) {
                                                        if (!"今日VIP特权已用尽".equals(msg)) {
                                                            dialog.unlockViaVIP(mContext, resolveUid(presenter.getToChatUsername()), 3, () -> dialog.dismiss());
                                                        }
                                                    } else {
                                                        dialog.dismiss();
                                                        dialog.newVipDialog(mContext);
                                                    }
                                                }
                                            });
                                    builder.build(mContext).show();
                                }
                            });

                        }
                    }

                }, presenter);
            }

            @Override
            public void onVoiceAccess(EaseHandleMessagePresenter presenter, Uri filePath, int length) {
                // Same flow again. filePath and length are held until the auth reply and passed
                // unchanged to sendVoiceMessage.
                checkAuth(new ResponseSubscriber<ChatAuthResult>() {

                    @Override
                    public void onSuccess(ChatAuthResult data) {
                        String msg = data.getMsg();
                        if (data.getCode() == 200 && data.getData().getIs_auth() == 1) {
                            presenter.sendVoiceMessage(filePath, length);
                            chatNotice(presenter);
                        } else {
                            RetrofitUtils.getInstance().getservice().getDiamondOfUnlock().compose(RxUtils.applySchedulers()).subscribe(new ResponseSubscriber<GetZuanBean>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    showLoading = true;
                                    super.onSubscribe(d);
                                }

                                @Override
                                public void onSuccess(GetZuanBean zData) {
                                    KeyboardUtil.INSTANCE.closeKBoard(mContext, view);
                                    BecomeVipDialog.Builder builder = new BecomeVipDialog.Builder()
                                            .setMessage("私聊需要钻石、VIP解锁哦~")
                                            .setButton("消耗" + zData.getData().getDiamond_unlock_siliao_num() + "钻石解锁", "no_auth".equals(msg) ? "成为VIP每天获取免费次数" : "今日VIP特权已用尽")
                                            .setListener(new BecomeVipDialog.Builder.VipDialogListener() {
                                                @Override
                                                public void onLearnMore(BecomeVipDialog dialog) {
                                                    dialog.unlockViaDiamond(mContext, resolveUid(presenter.getToChatUsername()), 3, () -> dialog.dismiss());
                                                }

                                                @Override
                                                public void onBecome(BecomeVipDialog dialog) {
                                                    if (UserHelper.INSTANCE.isVip() == 1) {
                                                        // In this voice handler, a VIP whose msg equals the
                                                        // used-up text gets the dialog dismissed. The text
                                                        // and image handlers make no call in that case.
                                                        if (!"今日VIP特权已用尽".equals(msg)) {
                                                            dialog.unlockViaVIP(mContext, resolveUid(presenter.getToChatUsername()), 3, () -> dialog.dismiss());
                                                        } else {
                                                            dialog.dismiss();
                                                        }
                                                    } else {
                                                        dialog.dismiss();
                                                        dialog.newVipDialog(mContext);
                                                    }
                                                }
                                            });
                                    builder.build(mContext).show();
                                }
                            });
                        }
                    }

                }, presenter);
            }
        });


    }

    /**
     * The partner's uid from MyUserProvider first, then from the stored hx user map. A null or
     * empty result from the first falls through to the second.
     */
    private String resolveUid(String username) {
        String uid = null;
        MyUserProvider.HxUser user = MyUserProvider.getInstance().getUser(username);
        if (user != null) {
            uid = user.getUid();
        }
        // If the provider returns a user whose uid is empty, isEmpty is true, so the stored map is
        // read. If that map has no "uid" key, the result is null.
        if (StringUtils.isEmpty(uid)) {
            HashMap<String, String> map = SharedPrefsUtil.getHxUser(username);
            if (map != null) {
                uid = map.get("uid");
            }
        }
        // May return null or an empty string. onUserAvatarClick, checkAuth and chatNotice test it
        // with StringUtils.isEmpty before use.
        return uid;
    }

    /**
     * Resolves the partner's uid through resolveUid. If it yields no non-empty uid, the subscriber
     * is never subscribed, so onSuccess never runs and the message is not sent.
     */
    private void checkAuth(ResponseSubscriber<ChatAuthResult> chatAuthResultResponseSubscriber, EaseHandleMessagePresenter presenter) {
        String uid = resolveUid(presenter.getToChatUsername());
        if (!StringUtils.isEmpty(uid)) {
            // The caller's subscriber is subscribed directly, so its onSuccess decides whether the
            // message goes out.
            RetrofitUtils.getInstance().getservice().getChatAuth(uid).compose(RxUtils.applySchedulers()).subscribe(chatAuthResultResponseSubscriber);
        } else {
            // Only a toast is shown, and the subscriber passed in is never used.
            ToastUtils.s(mContext, "目标丢失");
        }
    }

    /**
     * Tells the server after a successful send and ignores the reply body. A missing uid gives the
     * same toast as checkAuth and no request.
     */
    private void chatNotice(EaseHandleMessagePresenter presenter) {
        String uid = resolveUid(presenter.getToChatUsername());
        if (!StringUtils.isEmpty(uid)) {
            RetrofitUtils.getInstance().getservice().chatNotice(uid).compose(RxUtils.applySchedulers()).subscribe(new ResponseSubscriber<SimpleMsgResult>() {
                @Override
                public void onSuccess(SimpleMsgResult data) {
                }
            });
        } else {
            ToastUtils.s(mContext, "目标丢失");
        }
    }

    /**
     * Runs on outgoing messages after the parent's own attributes. It reads the sender's avatar,
     * nickname and uid from UserHelper at send time, so getUserInfo must not be null here.
     */
    @Override
    public void addMsgAttrsBeforeSend(EMMessage message) {
        super.addMsgAttrsBeforeSend(message);
        message.setAttribute("avatar", UserHelper.INSTANCE.getUserInfo().getAvatar());
        message.setAttribute("nickName", UserHelper.INSTANCE.getUserInfo().getNickname());
        message.setAttribute("uid", UserHelper.INSTANCE.getUserID());
    }

    /**
     * select from camera
     */
    private void takeFromCamera() {
        // Opens the camera for one photo with cropping and compression. The result handling
        // matches takeFromGallery.
        PictureSelector.create(mContext)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isEnableCrop(true)
                .scaleEnabled(true)
                .rotateEnabled(false)
                .isCompress(true)
                .minimumCompressSize(100)
                .compressQuality(80)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Only the first result is used. Path priority is AndroidQToPath, then
                        // compressPath, then realPath, else empty. For example, with realPath and
                        // compressPath set but AndroidQToPath empty, compressPath is sent.
                        String realPath = "";
                        if (!StringUtils.isEmpty(result.get(0).getRealPath())) {
                            realPath = result.get(0).getRealPath();
                        }
                        String compressPath = realPath;
                        if (!StringUtils.isEmpty(result.get(0).getCompressPath())) {
                            compressPath = result.get(0).getCompressPath();
                        }
                        String path = compressPath;
                        if (!StringUtils.isEmpty(result.get(0).getAndroidQToPath())) {
                            path = result.get(0).getAndroidQToPath();
                        }
                        // A plain file path parses to a Uri with no scheme, and an empty path
                        // gives an empty Uri.
                        chatLayout.sendImageMessage(Uri.parse(path));
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }


    /**
     * select picture from gallery
     */
    private void takeFromGallery() {
        // Gallery pick limited to one image, with the camera tile hidden and the same crop and
        // compression settings as takeFromCamera.
        PictureSelector.create(mContext)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .imageSpanCount(3)// 每行显示个数 int
                .isCamera(false)
                .isEnableCrop(true)
                .scaleEnabled(true)
                .rotateEnabled(false)
                .isCompress(true)
                .minimumCompressSize(100)
                .compressQuality(80)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Same priority as in takeFromCamera: AndroidQToPath over compressPath
                        // over realPath, and only the first selected item counts.
                        String realPath = "";
                        if (!StringUtils.isEmpty(result.get(0).getRealPath())) {
                            realPath = result.get(0).getRealPath();
                        }
                        String compressPath = realPath;
                        if (!StringUtils.isEmpty(result.get(0).getCompressPath())) {
                            compressPath = result.get(0).getCompressPath();
                        }
                        String path = compressPath;
                        if (!StringUtils.isEmpty(result.get(0).getAndroidQToPath())) {
                            path = result.get(0).getAndroidQToPath();
                        }
                        chatLayout.sendImageMessage(Uri.parse(path));
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The request asks for the current user's own profile, keyed by their own uid, on every
        // resume.
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("uid", UserHelper.INSTANCE.getUserID());
        RetrofitUtils.getInstance().getservice().getHomeUserInfo(stringStringHashMap).compose(RxUtils.applySchedulers()).subscribe(new ResponseSubscriber<UserHomeResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                showLoading = true;
                super.onSubscribe(d);
            }

            @Override
            public void onSuccess(UserHomeResult data) {
                // The fresh profile is stored first and initData is called after it.
                // addMsgAttrsBeforeSend then reads the refreshed avatar and nickname from
                // UserHelper.
                UserHelper.INSTANCE.saveUserInfo(data.getData());
                initData();
            }
        });
    }
}
