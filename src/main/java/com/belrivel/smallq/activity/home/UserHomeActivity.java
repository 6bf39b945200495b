/*
 * Shows another user's profile and controls who may open it. The static start method checks the
 * viewer's VIP flag, certification progress and gender through UserHelper for each clickType, then
 * either opens this activity with the target uid as the "id" extra or shows a dialog. Once the
 * screen is open, initResView wires the views and adapters and asks the presenter for the profile,
 * the unlock prices and the viewer's own info; the matching callbacks fill the UI and store state
 * such as uid, taSex, mySex, ifVip, wxNum and the prices. jsType records which unlock the user
 * started, so the shared success callbacks know whether to play a video, open chat or reveal
 * wxNum.
 */
package com.belrivel.smallq.activity.home;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.utils.SharedPrefsUtil;
import cc.runa.rsupport.utils.StringUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.smallq.R;
import com.belrivel.smallq.activity.PicShowActivity;
import com.belrivel.smallq.activity.message.ChatActivity;
import com.belrivel.smallq.activity.mine.MineKTVipActivity;
import com.belrivel.smallq.activity.mine.MineQBActivity;
import com.belrivel.smallq.activity.mine.VideoPlayActivity;
import com.belrivel.smallq.adapter.home.UserActivityAdapter;
import com.belrivel.smallq.adapter.home.UserLabelAdapter;
import com.belrivel.smallq.adapter.home.UserLikeAdapter;
import com.belrivel.smallq.adapter.home.UserPhotoAdapter;
import com.belrivel.smallq.base.UserHelper;
import com.belrivel.smallq.bean.GetUserQxBean;
import com.belrivel.smallq.bean.GetZuanBean;
import com.belrivel.smallq.bean.HdListBean;
import com.belrivel.smallq.bean.IfTalkBean;
import com.belrivel.smallq.bean.LJTABean;
import com.belrivel.smallq.bean.MineXCBean;
import com.belrivel.smallq.bean.SLQXBean;
import com.belrivel.smallq.bean.UserHomeResult;
import com.belrivel.smallq.bean.VfBean;
import com.belrivel.smallq.bean.VfBeanNew;
import com.belrivel.smallq.bean.VipJsBean;
import com.belrivel.smallq.bean.common.UserResult;
import com.belrivel.smallq.contract.UserHomeContract;
import com.belrivel.smallq.databinding.ActivityUserHomeBinding;
import com.belrivel.smallq.net.BaseBean;
import com.belrivel.smallq.net.netNew.ResponseSubscriber;
import com.belrivel.smallq.net.netNew.RetrofitUtils;
import com.belrivel.smallq.net.netNew.RxUtils;
import com.belrivel.smallq.present.UserHomePresenter;
import com.belrivel.smallq.util.BlurTransformation;
import com.belrivel.smallq.util.ExtraClickUtil;
import com.belrivel.smallq.view.StarBarView;
import com.belrivel.smallq.view.dialog.BecomeVipDialog;
import com.belrivel.smallq.view.dialog.Female2AuthDialog;
import com.belrivel.smallq.view.dialog.FemaleDTDialog;
import com.belrivel.smallq.view.dialog.SimpleDialog;
import com.belrivel.smallq.view.picselect.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用户详情
 */
public class UserHomeActivity extends BaseRxActivity<UserHomePresenter, ActivityUserHomeBinding>
    implements UserHomeContract.UserHomeView, View.OnClickListener {

  /**
   * Id of the viewed user. It stays 0 until getUserSuccess copies it from the response, and every
   * like, chat, rating, unlock, report and activity-list request reads it.
   */
  private int uid;
  private UserPhotoAdapter userPhotoAdapter;
  private LJTABean bean;
  private UserLikeAdapter userLikeAdapter;
  private String sex;
  /**
   * Like state taken from is_like. rl_like sends likeYes when it is 0 and likeNo otherwise, and
   * the two like callbacks flip it without a reload.
   */
  private int likeType;
  private String videoUrl;
  private List<MineXCBean> list1;
  /**
   * Assigned just before each unlock request and read later by zuanJsSuccess and vipJsSuccess, so
   * it must be set before the presenter call it belongs to.
   */
  private int jsType = 0;//0相册，1私聊，2查看微信
  private String xcId;
  /**
   * Unlock prices from getZuan, kept as text. zuanSL labels the chat unlock button in pdSLQX and
   * zuanWx labels tv_zuanjs_wx.
   */
  private String zuanXC;
  private String zuanSL;
  private String zuanfYH;
  private String zuanWx;
  private UserLabelAdapter userLabelAdapter;
  private String avatar;
  /**
   * 0 means locked. tv_wx_status then opens rl_pop_wxjs; any other value opens rl_pop_wx instead.
   */
  private int wechatnum_status;
  private String wxNum;
  private ClipboardManager mClipboardManager;
  private ClipData mClipData;
  private RelativeLayout rl_pop_wx;
  private TextView tv_wx_status;
  private RelativeLayout rl_pop_wxjs;
  private UserActivityAdapter userActivityAdapter;
  /**
   * Once rightType has loaded, this is the adapter's own data list, so the like and unlike
   * callbacks edit the shown entries in place.
   */
  List<HdListBean.DataX.Data> list = new ArrayList<>();
  private String huanxinUserName;
  private String huanxinNickName;
  private String huanxinPic;
  private RelativeLayout rl_pop_talk;
  private String huanxinXQUid;
  private String authMsg;
  /**
   * Static, so the value from the last getMyInfo is shared by every instance of this activity. 0
   * sends the VIP unlock buttons to the become-VIP popup.
   */
  private static int ifVip;
  /**
   * Set to 1 by initResView. onResume reloads only when it is 1.
   */
  int first = 0;
  /**
   * Routes a tap on a user card to this screen. Opening one's own profile is refused by comparing
   * the uid as a string with getUserID. For example, clickType 3 with isVip() 1 opens at once,
   * while clickType 4 from a viewer with certification progress 50 shows FemaleDTDialog without
   * looking at VIP.
   */
  public static void start(Context context, UserResult.Data.UserInfo info, int clickType) {
    if(String.valueOf( info.getUid()).equals(UserHelper.INSTANCE.getUserID())){
      new SimpleDialog.Builder().setMessage("不能查看自己").build(context).show();
    }else {
      // Cases 3 and 5 both need isVip() 1 and differ only in the dialog shown.
      switch (clickType) {
        case 3:
          if (UserHelper.INSTANCE.isVip() == 1) {
            accessInto(context, info);
          } else {
            new BecomeVipDialog.Builder().setMessage("VIP才可查看\n还有更多专属特权等你使用").build(context)
                .show();
          }
          break;
        case 5:
          if (UserHelper.INSTANCE.isVip() == 1) {
            accessInto(context, info);
          } else {
            new SimpleDialog.Builder().setMessage("为了保护对方隐私，你不可以查看资料").build(context)
                .show();
          }
          break;
        case 4:

          // A certification progress of 99 or more counts as certified here and in every later
          // check.
          if (UserHelper.INSTANCE.getCerPro() >= 99) {
            if (UserHelper.INSTANCE.isVip() == 1) {
              accessInto(context, info);
            } else {
              new BecomeVipDialog.Builder().setMessage("魅力VIP才可查看VIP男生\n还有更多专属特权等你使用").build(context)
                  .show();
            }
          } else {
            FemaleDTDialog dialog = new FemaleDTDialog(context);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
          }
          break;
        case 6:
          // Any viewer whose gender is not 2 skips the certification check and goes straight to
          // the VIP check.
          if (UserHelper.INSTANCE.getCerPro() >= 99 || UserHelper.INSTANCE.getGender() != 2) {
            if (UserHelper.INSTANCE.isVip() == 1) {
              accessInto(context, info);
            } else {
              new BecomeVipDialog.Builder().setMessage("VIP才可查看看过我的人\n还有更多特权等你使用")
                  .setButton("了解VIP", "成为VIP每天不限查看次数").build(context)
                  .show();
            }
          } else {
            FemaleDTDialog dialog = new FemaleDTDialog(context);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
          }
          break;
        case 0:
        case 1:
        case 2:
        case 7:
        case 8:
          // Gender 1 goes through a server check. Every other gender value takes the default
          // branch, which needs only certification.
          switch (UserHelper.INSTANCE.getGender()) {
            default:// 判断女生是否认证😭
              if (UserHelper.INSTANCE.getCerPro() >= 99) { //如果已认证
                accessInto(context, info);
              } else {
                FemaleDTDialog dtDialog = new FemaleDTDialog(context);
                dtDialog.setCanceledOnTouchOutside(false);
                dtDialog.show();
                // Closing the dialog still opens the profile for every listed clickType except 8,
                // so uncertified viewers coming from case 8 are kept out.
                dtDialog.setClickClose(() -> {
                  if (clickType != 8) {
                    accessInto(context, info);
                  }
                  dtDialog.dismiss();
                });
              }
              break;
            case 1:

              // Asks the server whether the viewer already has access to this uid. is_auth 1 opens
              // the profile; otherwise a second request fetches the diamond price used to label
              // the unlock button.
              HashMap<String, String> params = new HashMap<>();
              params.put("get_uid", "" + info.getUid());
              RetrofitUtils.getInstance().getservice().getUserQX(params)
                  .compose(RxUtils.applySchedulers())
                  .subscribe(new ResponseSubscriber<GetUserQxBean>() {
                    @Override
                    public void onSuccess(GetUserQxBean getUserQxBean) {
                      if (getUserQxBean.getData().getIs_auth() == 1) {
                        accessInto(context, info);
                      } else {
                        RetrofitUtils.getInstance().getservice().getDiamondOfUnlock()
                            .compose(RxUtils.applySchedulers())
                            .subscribe(new ResponseSubscriber<GetZuanBean>() {
                              @Override
                              public void onSuccess(GetZuanBean bean) {
                                new BecomeVipDialog.Builder().setMessage("用户资料需要钻石、VIP解锁哦~").setIcon(
                                    info.getAvatar(),
                                    false).setButton(
                                    "消耗" + bean.getData().getDiamond_unlock_userinfo_num()
                                        + "钻石解锁",
                                    "成为VIP每天不限查看次数").setListener(
                                    new BecomeVipDialog.Builder.VipDialogListener() {
                                      @Override
                                      public void onLearnMore(BecomeVipDialog dialog) {
                                        // Unlocks with type 1 for the target uid, and the
                                        // completion callback opens the profile.
                                        dialog.unlockViaDiamond(context, String.valueOf(info.getUid()), 1,
                                            () -> {
                                              accessInto(context, info);
                                            });
                                      }

                                      @Override
                                      public void onBecome(BecomeVipDialog dialog) {
                                        dialog.dismiss();
                                        dialog.newVipDialog(context);
                                      }
                                    }).build(context).show();
                              }
                            });
                      }
                    }
                  });
              break;
          }
          break;
      }
    }
  }

  /**
   * The uid travels as a string extra named id. initResView, onResume, getTalk and zuanJsSuccess
   * read it back to load the profile.
   */
  private static void accessInto(Context context, UserResult.Data.UserInfo info) {
    context
        .startActivity(new Intent(context, UserHomeActivity.class).putExtra("id",
            String.valueOf(info.getUid())));
  }

  @Override
  protected UserHomePresenter createPresenter() {
    return new UserHomePresenter();
  }

  @Override
  protected ActivityUserHomeBinding initViewBinding() {
    // Sets up the status bar before inflation and fetches the clipboard service, which
    // tv_pop_wx_btn later uses to copy wxNum.
    ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(false).init();
    mClipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
    return ActivityUserHomeBinding.inflate(getLayoutInflater());
  }

  @Override
  public void onClick(View view) {
    // ExtraClickUtil.set runs for every click before the switch dispatches it.
    ExtraClickUtil.set(view);
    switch (view.getId()) {
      case R.id.ll_top_left:
        leftType();
        break;
      case R.id.ll_top_right:
        rightType();
        break;
      case R.id.iv_back:
        finish();
        break;
      case R.id.iv_user:
        List<LocalMedia> data = new ArrayList<>();
        LocalMedia localMedia = new LocalMedia();
        // Builds a one-item preview list from the avatar URL, used as all three paths, and opens
        // it at index 0 with download disabled.
        localMedia.setAndroidQToPath(avatar);
        localMedia.setPath(avatar);
        localMedia.setRealPath(avatar);
        data.add(localMedia);
        PictureSelector.create((Activity) mContext)
            .themeStyle(com.belrivel.smallq.R.style.picture_default_style)
            .isNotPreviewDownload(true)
            .imageEngine(GlideEngine.createGlideEngine())
            .openExternalPreview(0, data);
        break;
      case R.id.iv_more:
        mBinding.rlPopLh.setVisibility(View.VISIBLE);
        break;
      case R.id.tv_jb:
      case R.id.tv_ljjb:
        // Both report buttons share this path and also close the block popup and the view popup.
        startActivity(new Intent(this, JuBaoActivity.class).putExtra("id", "" + uid));
        mBinding.rlPopLh.setVisibility(View.GONE);
        mBinding.rlPopWx.setVisibility(View.GONE);
        break;
      case R.id.tv_lh:
        // On success, laheiSuccess shows a toast and finishes the activity.
        mPresenter.lahei("" + uid);
        break;
      case R.id.rl_like:

        // taSex and mySex both start at 0. Until getUserSuccess and getMyInfo have both returned,
        // this check matches and stops the tap.
        if (taSex == mySex) {
          showToast("不能喜欢同性别人哦~");
          return;
        }

        if (likeType == 0) {
          mPresenter.likeYes(uid);
        } else {
          mPresenter.likeNo(uid);
        }
        break;
      //返回隐藏拉黑
      case R.id.rl_pop_lh:
        mBinding.rlPopLh.setVisibility(View.GONE);
        break;
      case R.id.pop_lj:
      case R.id.pop_cw:
        startActivity(new Intent(mContext, MineKTVipActivity.class));
        mBinding.rlPopVip.setVisibility(View.GONE);
        break;
      case R.id.rl_chat:

        if (taSex == mySex) {
          showToast("不能跟同性别人聊天哦~");
          return;
        }

        // Certified viewers, and uncertified viewers with gender 1, first ask pdSlQX whether chat
        // is open. jsType is set to 1 before that request so the later unlock callbacks open chat.
        if (UserHelper.INSTANCE.getUserInfo().getCertification_progress() >= 99) {
          this.jsType = 1;
          mPresenter.pdSlQX(uid);
        } else {
          if (UserHelper.INSTANCE.getUserInfo().getGender() == 1) {
            this.jsType = 1;
            mPresenter.pdSlQX(uid);
          } else {
            Female2AuthDialog.Builder.build(mContext).show();
          }
        }
        break;
      //获取是否可以评论
      case R.id.tv_talk:
        if (taSex == mySex) {
          showToast("不能评价同性别人哦~");
          return;
        }
        mPresenter.getIfCanTalk("" + uid);
        break;
      //评论点击事件
      case R.id.tv_pop_btn:
        // The float marks are cut to int by the cast, for example 4.0 becomes 4. The popup closes
        // before the server answers, and getTalk reloads the profile.
        mPresenter.talk(uid, (int) mBinding.sbPopOne.getStarMark(),
            (int) mBinding.sbPopTwo.getStarMark(),
            (int) mBinding.sbPopThree.getStarMark(),
            (int) mBinding.sbPopFour.getStarMark());
        rl_pop_talk.setVisibility(View.GONE);
        break;
      case R.id.pop_talk_close:
        rl_pop_talk.setVisibility(View.GONE);
        break;
      //关闭微信判断
      case R.id.pop_wx_close:
        rl_pop_wx.setVisibility(View.GONE);
        break;
      //复制微信号
      case R.id.tv_pop_wx_btn:
        // Copies the full wxNum, not the masked text shown in tvNumberWx.
        mClipData = ClipData.newPlainText("Simple test", wxNum);
        mClipboardManager.setPrimaryClip(mClipData);
        showToast("微信已复制");
        break;
      //查看微信
      case R.id.tv_wx_status:
        // An empty or missing number ends the tap here, before any popup opens.
        if (StringUtils.isEmpty(wxNum)) {
          showToast("该用户没有设置微信号");
          return;
        }
        if (wechatnum_status == 0) {
          rl_pop_wxjs.setVisibility(View.VISIBLE);
        } else {
          rl_pop_wx.setVisibility(View.VISIBLE);
        }
        break;
      //微信钻石解锁
      case R.id.tv_zuanjs_wx:
        rl_pop_wxjs.setVisibility(View.GONE);
        this.jsType = 2;
        // Unlocks with diamonds using type 2 and album id 0. zuanJsSuccess then sees jsType 2 and
        // sets wechatnum_status to 1.
        mPresenter.zuanJs(uid, 0, 2);
        break;
      //微信关闭js
      case R.id.pop_wxjs_close:
        rl_pop_wxjs.setVisibility(View.GONE);
        break;
      //微信vipjs
      case R.id.tv_vipjs_wx:
        // When ifVip is 0 this shows the become-VIP popup. Otherwise it runs a VIP unlock with
        // type 2 and records jsType 2.
        if (ifVip == 0) {
          mBinding.rlPopVip.setVisibility(View.VISIBLE);
          mBinding.tvBecomeVipTitle.setText("成为vip每天不限查看次数");
          this.rl_pop_wxjs.setVisibility(View.GONE);
        } else {
          this.jsType = 2;
          mPresenter.vipJs(uid, 2);
          this.rl_pop_wxjs.setVisibility(View.GONE);
        }
        break;
      //关闭js
      case R.id.pop_js_close:
        mBinding.rlPopJs.setVisibility(View.GONE);
        break;
      //视屏js
      case R.id.btn_pop_js:
        // jsType 0 sends xcId as the album id with type 4, and jsType 1 sends 0 with type 3. For
        // any other value nothing is sent, but the popup still closes.
        if (this.jsType == 0) {
          mPresenter.zuanJs(uid, Integer.parseInt(xcId), 4);
        } else if (this.jsType == 1) {
          mPresenter.zuanJs(uid, 0, 3);
        }
        mBinding.rlPopJs.setVisibility(View.GONE);
        break;
      case R.id.iv_user_vip_js:
        if (ifVip == 0) {
          mBinding.rlPopVip.setVisibility(View.VISIBLE);
          mBinding.tvBecomeVipTitle.setText("向对方表达诚意需要成为VIP");
          this.rl_pop_wxjs.setVisibility(View.GONE);
        } else {
          // The button label doubles as quota state. pdSLQX writes this text when the VIP chances
          // are used up, and a match shows a toast and closes the popup without a request.
          if (mBinding.ivUserVipJs.getText().toString().equals("今日VIP特权已用尽")) {
            showToast("今日VIP特权已用尽");
            mBinding.rlPopJs.setVisibility(View.GONE);
            return;
          }
          // jsType is not set here, so vipJsSuccess reads the value left by the rl_chat tap whose
          // pdSLQX answer opened this popup, normally 1.
          mPresenter.vipJs(uid, 3);
          mBinding.rlPopJs.setVisibility(View.GONE);
        }
        break;
      default:
        break;
    }
  }

  /**
   * Gender of the viewed user, set in getUserSuccess, and of the viewer, set in getMyInfo. The
   * like, chat and rating taps compare the two.
   */
  private int taSex;
  private int mySex;

  @Override
  public void getUserSuccess(UserHomeResult result) {
    // The number-viewing title and unlock row are shown only when the viewed user's gender is 2.
    if (result.getData().getGender() == 2) {
      mBinding.left.tvSeeWxTitle.setVisibility(View.VISIBLE);
      mBinding.left.rlWxJs.setVisibility(View.VISIBLE);
    } else {
      mBinding.left.tvSeeWxTitle.setVisibility(View.GONE);
      mBinding.left.rlWxJs.setVisibility(View.GONE);
    }

    // A blocked user gets a disabled button with the blocked label, so tv_lh cannot send lahei
    // again.
    if (result.getData().getIs_block() == 0) {
      mBinding.tvLh.setText("拉黑");
      mBinding.tvLh.setEnabled(true);
    } else {
      mBinding.tvLh.setText("已拉黑");
      mBinding.tvLh.setEnabled(false);
    }
    // Server state replaces any local value set by an unlock callback.
    wechatnum_status = result.getData().getWechatnum_status();
    if (wechatnum_status == 0) {
      tv_wx_status.setText("解锁");
    } else {
      tv_wx_status.setText("查看");
    }
    mBinding.tvDistance.setText(result.getData().getDistance());
    // uid and likeType are refreshed from the server here, so local like toggles are corrected on
    // each reload.
    uid = result.getData().getUid();
    likeType = result.getData().getIs_like();
    if (result.getData().getIs_like() == 0) {
      mBinding.ivBtnLike.setImageResource(R.mipmap.icon_love_no);
    } else {
      mBinding.ivBtnLike.setImageResource(R.mipmap.icon_dt_love_yes);
    }
    if (result.getData().getVipInfo().getIs_vip() == 1) {
      mBinding.ivVip.setVisibility(View.VISIBLE);
    }

    mBinding.ivReal.setVisibility(result.getData().getCertification_progress() >= 99 ?
        View.VISIBLE : View.GONE);
    avatar = result.getData().getAvatar();

    // The same circular avatar, with the same placeholder and error image, is loaded into the
    // header and into two popups.
    Glide.with(this).load(result.getData().getAvatar())
        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
        .error(R.mipmap.icon_touxiang_no)
        .placeholder(R.mipmap.icon_touxiang_no)
        .into(mBinding.ivUser);

    Glide.with(this).load(result.getData().getAvatar())
        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
        .error(R.mipmap.icon_touxiang_no)
        .placeholder(R.mipmap.icon_touxiang_no)
        .into(mBinding.ivUserTalkJs);

    Glide.with(this).load(result.getData().getAvatar())
        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
        .error(R.mipmap.icon_touxiang_no)
        .placeholder(R.mipmap.icon_touxiang_no)
        .into(mBinding.ivUserWx);

    // Masks a long number to its first four characters, for example "abcdefgh" becomes
    // "abcd******". Numbers of four characters or fewer are shown whole; tvJswxNum always gets the
    // full value.
    if (!result.getData().getWechatnum().equals("")) {
      if (result.getData().getWechatnum().length() > 4) {
        mBinding.tvNumberWx
            .setText(result.getData().getWechatnum().substring(0, 4) + "******");
      } else {
        mBinding.tvNumberWx.setText(result.getData().getWechatnum());
      }

      mBinding.tvJswxNum.setText(result.getData().getWechatnum());
    }

    wxNum = result.getData().getWechatnum();

    String url = result.getData().getAvatar();
    // The blurred background is loaded only when there is an avatar URL, decoded as RGB_565.
    if (!StringUtils.isEmpty(url)) { //有头像时，将模糊后的头像设置为背景
      Picasso.with(this)
          .load(url)
          .config(Bitmap.Config.RGB_565)
          .transform(new BlurTransformation(this))
          .into(mBinding.ivBgTop);
    }
    //姓名●年龄
    mBinding.tvUser.setText(result.getData().getNickname());
    // Gender 1 gives 男 and any other value gives 女. sex also picks the pronoun for an empty
    // introduction.
    taSex = result.getData().getGender();
    if (result.getData().getGender() == 1) {
      sex = "男";
    } else {
      sex = "女";
    }

    if (result.getData().getIntroduction() != null &&
        !result.getData().getIntroduction().equals("")) {
      mBinding.tvBz.setText(result.getData().getIntroduction());
    } else {
      if (sex.equals("男")) {
        mBinding.tvBz.setText("他很神秘,什么都没有写~");
      } else {
        mBinding.tvBz.setText("她很神秘,什么都没有写~");
      }
    }
    // Each part is added only when present. For example, sex 男, age 30, an empty city and
    // occupation 教师 give "男·30岁 | 教师".
    String age = result.getData().getAge() > 0 ? "·" + result.getData().getAge() + "岁" : "";
    String cityName = !result.getData().getCityname().equals("") ? " | "
        + result.getData().getCityname() : "";
    String occupation = !result.getData().getOccupation().equals("") ? " | "
        + result.getData().getOccupation() : "";
    mBinding.tvInfo.setText(sex + age + cityName + occupation);
    // Shows the full number when there is one. vipJsSuccess later overwrites this text after a VIP
    // unlock.
    if (result.getData().getWechatnum().equals("")) {
      mBinding.left.tvWx.setText("微信号  ******");
    } else {
      mBinding.left.tvWx.setText("微信号  " + result.getData().getWechatnum());
    }

    // Builds nine title/value rows for the three-column label grid. Each row uses 无 when the field
    // is empty, and the first row joins height and weight with a slash, for example "170/60".
    List<LJTABean> list = new ArrayList<>();
    bean = new LJTABean();
    bean.setTitle("身高/体重");
    if (!result.getData().getHeight().equals("")) {
      bean.setInfo(result.getData().getHeight() + "/"
          + result.getData().getWeight());
    } else {
      bean.setInfo("无");
    }
    list.add(bean);

    bean = new LJTABean();
    bean.setTitle("从事职业");
    if (!result.getData().getOccupation().equals("")) {
      bean.setInfo(result.getData().getOccupation());
    } else {
      bean.setInfo("无");
    }
    list.add(bean);

    bean = new LJTABean();
    bean.setTitle("身材");
    if (!result.getData().getFigure().equals("")) {
      bean.setInfo(result.getData().getFigure());
    } else {
      bean.setInfo("无");
    }
    list.add(bean);

    bean = new LJTABean();
    bean.setTitle("感情状态");
    if (!result.getData().getEmotional().equals("")) {
      bean.setInfo(result.getData().getEmotional());
    } else {
      bean.setInfo("无");
    }
    list.add(bean);

    bean = new LJTABean();
    bean.setTitle("孩子");
    if (!result.getData().getIs_child().equals("")) {
      bean.setInfo(result.getData().getIs_child());
    } else {
      bean.setInfo("无");
    }
    list.add(bean);

    bean = new LJTABean();
    bean.setTitle("学历");
    if (!result.getData().getEducation().equals("")) {
      bean.setInfo(result.getData().getEducation());
    } else {
      bean.setInfo("无");
    }
    list.add(bean);

    bean = new LJTABean();
    bean.setTitle("年收入");
    if (!result.getData().getIncome().equals("")) {
      bean.setInfo(result.getData().getIncome());
    } else {
      bean.setInfo("无");
    }
    list.add(bean);

    bean = new LJTABean();
    bean.setTitle("抽烟");
    if (!result.getData().getSmoking().equals("")) {
      bean.setInfo(result.getData().getSmoking());
    } else {
      bean.setInfo("无");
    }
    list.add(bean);

    bean = new LJTABean();
    bean.setTitle("饮酒");
    if (!result.getData().getDrinking().equals("")) {
      bean.setInfo(result.getData().getDrinking());
    } else {
      bean.setInfo("无");
    }
    list.add(bean);

    userLabelAdapter.setData(list);

    mBinding.tvLjjb.setOnClickListener(this);
    // The profile score bars are display only; only the rating popup's bars can be dragged.
    mBinding.left.sbOne.setAllowDrag(false);
    mBinding.left.sbTwo.setAllowDrag(false);
    mBinding.left.sbThree.setAllowDrag(false);
    mBinding.left.sbFour.setAllowDrag(false);

    // Each average becomes a Float so one value drives both the bar and its label. For example,
    // 4.5 shows "4.5分" and 4 shows "4.0分".
    Float aFloat = Float.valueOf(result.getData().getAve_figure());
    mBinding.left.sbOne.setStarMark(aFloat);
    Float aFloat1 = Float.valueOf(result.getData().getAve_cheerfulness());
    mBinding.left.sbTwo.setStarMark(aFloat1);
    Float aFloat2 = Float.valueOf(result.getData().getAve_patience());
    mBinding.left.sbThree.setStarMark(aFloat2);
    Float aFloat3 = Float.valueOf(result.getData().getAve_interesting());
    mBinding.left.sbFour.setStarMark(aFloat3);

    mBinding.left.tvSbOne.setText(aFloat + "分");
    mBinding.left.tvSbTwo.setText(aFloat1 + "分");
    mBinding.left.tvSbThree.setText(aFloat2 + "分");
    mBinding.left.tvSbFour.setText(aFloat3 + "分");
    if (result.getData().getOnline_status() == 0) {
      mBinding.tvState.setText("离线");
    } else {
      mBinding.tvState.setText("在线");
    }

    // list1 is rebuilt from my_album on every load. Numeric fields become strings through + "",
    // and userId is the profile owner's uid.
    list1 = new ArrayList<>();
    for (int i = 0; i < result.getData().getMy_album().size(); i++) {
      MineXCBean xcBean = new MineXCBean();
      xcBean.setType(result.getData().getMy_album().get(i).getType() + "");
      xcBean.setYd_type(result.getData().getMy_album().get(i).getYd_type() + "");
      xcBean.setDiamond_num(result.getData().getMy_album().get(i).getDiamond_num() + "");
      xcBean.setSecond(result.getData().getMy_album().get(i).getSecond() + "");
      xcBean.setId(result.getData().getMy_album().get(i).getId() + "");
      xcBean.setPic(result.getData().getMy_album().get(i).getUrl() + "");
      xcBean.setVideoPic(result.getData().getMy_album().get(i).getVideoInfo()
          .getCoverURL() + "");
      xcBean.setVideoUrl(
          result.getData().getMy_album().get(i).getVideoInfo().getPlayURL() + "");
      xcBean.setIfXH(result.getData().getMy_album().get(i).getYhjf_status());
      xcBean.setIfZuan(result.getData().getMy_album().get(i).getDiamonds_status());
      xcBean.setUserId("" + result.getData().getUid());
      list1.add(xcBean);
    }
    userPhotoAdapter.setData(list1);

    // The empty notice follows the size of the rebuilt album list.
    if (list1.size() > 0) {
      mBinding.left.tvNoPhoto.setVisibility(View.GONE);
    } else {
      mBinding.left.tvNoPhoto.setVisibility(View.VISIBLE);
    }

    // The listener is replaced on each load and opens PicShowActivity with the whole list at the
    // tapped position.
    userPhotoAdapter.setClick(new UserPhotoAdapter.click() {
      @Override
      public void click(List<MineXCBean> data, int position) {
        //查看图片
        PicShowActivity.start(mContext, data, position);
      }
    });

    // The huanxin fields are stored for pdSLQX, zuanJsSuccess and vipJsSuccess. They pass the
    // username as conversationId and cache the nickname, avatar and uid under it.
    userLikeAdapter.setData(result.getData().getHobby());
    huanxinUserName = result.getData().getHuanxin().getUsername();
    huanxinNickName = result.getData().getNickname();
    huanxinPic = result.getData().getAvatar();
    huanxinXQUid = String.valueOf(result.getData().getUid());
  }

  @Override
  public void getLikeYes(VfBean likeYesBean) {
    // Updates the state and icon locally, without reloading the profile.
    likeType = 1;
    mBinding.ivBtnLike.setImageResource(R.mipmap.icon_dt_love_yes);
  }

  @Override
  public void getLikeNo(VfBean likeNoBean) {
    likeType = 0;
    mBinding.ivBtnLike.setImageResource(R.mipmap.icon_dt_love_no);
  }

  @Override
  public void getTalk(VfBean likeYesBean) {
    showToast("评价完成");
    // Reloads the profile so the averages include the new rating.
    mPresenter.getUser(getIntent().getStringExtra("id"));
  }

  @Override
  public void getZuan(GetZuanBean bean) {
    // Converts the four diamond prices to text and labels the number unlock button now.
    zuanXC = bean.getData().getDiamond_unlock_myxiangce_num() + "";
    zuanSL = bean.getData().getDiamond_unlock_siliao_num() + "";
    zuanfYH = bean.getData().getDiamond_unlock_userinfo_num() + "";
    zuanWx = bean.getData().getDiamond_unlock_wechat_num() + "";

    mBinding.tvZuanjsWx.setText("消耗" + zuanWx + "钻石解锁");
  }

  @Override
  public void zuanJsSuccess(BaseBean bean) {
    showToast("解锁成功");
    // Branches on the unlock started last: 0 plays videoUrl, 1 opens chat and 2 marks the number
    // as unlocked.
    if (this.jsType == 0) {
      mContext.startActivity(new Intent(mContext, VideoPlayActivity.class).putExtra("url", videoUrl));
      mBinding.rlPopJs.setVisibility(View.GONE);
    } else if (this.jsType == 1) {
      if (UserHelper.INSTANCE.getCerPro() >= 99) {
        // Chat opens only when the target's username differs from the viewer's own; otherwise
        // nothing happens in this branch.
        if (!huanxinUserName.equals(UserHelper.INSTANCE.getUserInfo().getHuanxin().getUsername())) {
          Intent intent = new Intent(this, ChatActivity.class);
          intent.putExtra("conversationId", huanxinUserName);
          startActivity(intent);
          Map<String, String> map = new HashMap<>();
          map.put("nickName", huanxinNickName);
          map.put("avatar", huanxinPic);
          map.put("uid", huanxinXQUid);
          SharedPrefsUtil.cacheHxUser(huanxinUserName, map);
        }
      } else {

        // Uncertified viewers with gender 1 open chat the same way. Any other gender sees
        // Female2AuthDialog instead.
        if (UserHelper.INSTANCE.getGender() == 1) {
          if (!huanxinUserName.equals(UserHelper.INSTANCE.getUserInfo().getHuanxin().getUsername())) {
            Intent intent = new Intent(this, ChatActivity.class);
            intent.putExtra("conversationId", huanxinUserName);
            startActivity(intent);
            Map<String, String> map = new HashMap<>();
            map.put("nickName", huanxinNickName);
            map.put("avatar", huanxinPic);
            map.put("uid", huanxinXQUid);
            SharedPrefsUtil.cacheHxUser(huanxinUserName, map);
          }
        } else {
          Female2AuthDialog.Builder.build(mContext).show();
        }
      }
    } else if (this.jsType == 2) {
      wechatnum_status = 1;
    }
    // The profile reload runs after every branch, so wechatnum_status and the labels are taken
    // again from the server.
    mPresenter.getUser(getIntent().getStringExtra("id"));
  }

  @Override
  public void vipJsSuccess(VipJsBean bean) {
    // Unlike zuanJsSuccess, this does not reload the profile. The else branch, for any jsType
    // other than 1, shows the number straight from the VIP response.
    if (this.jsType == 1) {
      // Uncertified users may still chat when their gender is 1, as after a diamond unlock.
      if (UserHelper.INSTANCE.getCerPro() >= 99 || UserHelper.INSTANCE.getGender() == 1) {
        if (!huanxinUserName.equals(UserHelper.INSTANCE.getUserInfo().getHuanxin().getUsername())) {
          Intent intent = new Intent(this, ChatActivity.class);
          intent.putExtra("conversationId", huanxinUserName);
          startActivity(intent);

          Map<String, String> map = new HashMap<>();
          map.put("nickName", huanxinNickName);
          map.put("avatar", huanxinPic);
          map.put("uid", huanxinXQUid);
          SharedPrefsUtil.cacheHxUser(huanxinUserName, map);
        }
      } else {

        // Uncertified users whose gender is not 1 see the certification dialog.
        Female2AuthDialog.Builder.build(mContext).show();
      }
    } else {
      // Updates the label, the profile text, the popup number and wxNum, so the next tv_wx_status
      // tap opens the view popup and the copy button copies the new number.
      wechatnum_status = 1;
      mBinding.left.tvWxStatus.setText("查看");
      mBinding.left.tvWx.setText("微信号  " + bean.getData().getWechatnum());
      mBinding.tvJswxNum.setText(bean.getData().getWechatnum());
      wxNum = bean.getData().getWechatnum();
    }
  }

  @Override
  public void pdSLQX(SLQXBean bean) {
    // authMsg picks the VIP button label below when chat is not yet open.
    authMsg = bean.getMsg();
    // With is_auth 1, chat opens at once and the peer's details are cached like in the unlock
    // callbacks.
    if (bean.getData().getIs_auth() == 1) {
      Intent intent = new Intent(this, ChatActivity.class);
      intent.putExtra("conversationId", huanxinUserName);
      startActivity(intent);

      Map<String, String> map = new HashMap<>();
      map.put("nickName", huanxinNickName);
      map.put("avatar", huanxinPic);
      map.put("uid", huanxinXQUid);
      SharedPrefsUtil.cacheHxUser(huanxinUserName, map);
    } else {
      // Opens the unlock popup with the VIP button visible and the diamond button priced from
      // zuanSL.
      mBinding.rlPopJs.setVisibility(View.VISIBLE);
      mBinding.ivUserVipJs.setVisibility(View.VISIBLE);
      mBinding.tvUserTalkJs.setText("私聊需要钻石、VIP解锁哦~");
      mBinding.btnPopJs.setText("消耗" + zuanSL + "钻石解锁");
      // Any msg other than no_auth and 今日次数已用完 sets the used-up label, which the iv_user_vip_js
      // tap checks before sending vipJs.
      if (!"no_auth".equals(authMsg) && !"今日次数已用完".equals(authMsg)) {
        mBinding.ivUserVipJs.setText("今日VIP特权已用尽");
      } else {
        mBinding.ivUserVipJs.setText("成为VIP每天获取免费次数");
      }
    }
  }

  @Override
  public void laheiSuccess(VfBean laheiBean) {
    showToast("已拉黑");
    finish();
  }

  @Override
  public void onFail(String s) {
    showToast(s);
  }

  @Override
  public void onZuanNo(String s) {
    // Shows the server message and then opens MineQBActivity.
    showToast(s);
    mContext.startActivity(new Intent(mContext, MineQBActivity.class));
  }

  @Override
  public void getMyInfo(UserHomeResult result) {
    // Saves the viewer's own data to UserHelper, then stores the static ifVip and mySex for the
    // VIP and gender checks in onClick.
    UserHelper.INSTANCE.saveUserInfo(result.getData());
    ifVip = result.getData().getVipInfo().getIs_vip();
    mySex = result.getData().getGender();
  }

  @Override
  public void onGetIfTalkSuccess(IfTalkBean ifTalkBean) {
    // Resets the four rating bars to 1 before the popup is shown, so each rating starts at 1.
    mBinding.sbPopOne.setStarMark(1);
    mBinding.sbPopTwo.setStarMark(1);
    mBinding.sbPopThree.setStarMark(1);
    mBinding.sbPopFour.setStarMark(1);
    rl_pop_talk.setVisibility(View.VISIBLE);
  }

  @Override
  protected void initResView() {
    // Hides the more button when the id extra is the viewer's own id.
    String id = getIntent().getStringExtra("id");
    //自己的主页隐藏更多按钮
    if (UserHelper.INSTANCE.getUserID().equals(id)) {
      mBinding.ivMore.setVisibility(View.GONE);
    }

    // tv_wx_status and the popup views found below must be assigned before getUserSuccess runs;
    // the requests that lead to it are sent only at the end of this method.
    tv_wx_status = findViewById(R.id.tv_wx_status);
    tv_wx_status.setOnClickListener(this);

    // Allows later onResume calls to reload the profile.
    first = 1;
    //隐藏vip弹窗
    mBinding.popBecomeClose.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        mBinding.rlPopVip.setVisibility(View.GONE);
      }
    });
    mBinding.popLj.setOnClickListener(this);
    mBinding.popCw.setOnClickListener(this);
    mBinding.ivUser.setOnClickListener(this);
    mBinding.tvJb.setOnClickListener(this);
    mBinding.tvLh.setOnClickListener(this);
    mBinding.rlPopLh.setOnClickListener(this);
    mBinding.rlChat.setOnClickListener(this);
    mBinding.ivBack.setOnClickListener(this);
    mBinding.llTopLeft.setOnClickListener(this);
    mBinding.llTopRight.setOnClickListener(this);
    mBinding.tvPopWxBtn.setOnClickListener(this);
    //照片墙
    RecyclerView rvPhoto = findViewById(R.id.rv_photo);
    //个人标签
    RecyclerView rvLabel = findViewById(R.id.rv_label);
    //兴趣爱好
    RecyclerView rvLike = findViewById(R.id.rv_like);

    // The adapters start with null data and are created before the presenter calls, because
    // getUserSuccess calls setData on them.
    userPhotoAdapter = new UserPhotoAdapter(this, null);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
    rvPhoto.setLayoutManager(linearLayoutManager);
    rvPhoto.setAdapter(userPhotoAdapter);

    userLabelAdapter = new UserLabelAdapter(this, null);
    // The nine label rows are laid out three per row.
    rvLabel.setLayoutManager(new GridLayoutManager(this, 3));
    rvLabel.setAdapter(userLabelAdapter);

    userLikeAdapter = new UserLikeAdapter(this, null);
    // Hobby tags flow in rows and wrap to new lines.
    rvLike.setLayoutManager(new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP));
    rvLike.setAdapter(userLikeAdapter);


    // Starts on the left tab; the activity list loads only when rightType runs.
    leftType();
    rl_pop_talk = findViewById(R.id.rl_pop_talk);
    findViewById(R.id.tv_talk).setOnClickListener(this);
    findViewById(R.id.pop_talk_close).setOnClickListener(this);

    rl_pop_wx = findViewById(R.id.rl_pop_wx);
    findViewById(R.id.rl_wx_js).setOnClickListener(this);
    mBinding.popWxClose.setOnClickListener(this);
    mBinding.tvPopBtn.setOnClickListener(this);

    // The rating popup's bars can be dragged and are set to integer marks, and the int casts in
    // tv_pop_btn use these marks.
    mBinding.sbPopOne.setAllowDrag(true);
    mBinding.sbPopOne.setIntegerMark(true);
    mBinding.sbPopTwo.setAllowDrag(true);
    mBinding.sbPopTwo.setIntegerMark(true);
    mBinding.sbPopThree.setAllowDrag(true);
    mBinding.sbPopThree.setIntegerMark(true);
    mBinding.sbPopFour.setAllowDrag(true);
    mBinding.sbPopFour.setIntegerMark(true);

    // Each listener writes the current mark to its label, for example 3.0 becomes "3.0分".
    mBinding.sbPopOne.setOnStarChangeListener(new StarBarView.OnStarChangeListener() {
      @Override
      public void onStarChange(float mark) {
        mBinding.tvPopSbOne.setText(mark + "分");
      }
    });
    mBinding.sbPopTwo.setOnStarChangeListener(new StarBarView.OnStarChangeListener() {
      @Override
      public void onStarChange(float mark) {
        mBinding.tvPopSbTwo.setText(mark + "分");
      }
    });
    mBinding.sbPopThree.setOnStarChangeListener(new StarBarView.OnStarChangeListener() {
      @Override
      public void onStarChange(float mark) {
        mBinding.tvPopSbThree.setText(mark + "分");
      }
    });
    mBinding.sbPopFour.setOnStarChangeListener(new StarBarView.OnStarChangeListener() {
      @Override
      public void onStarChange(float mark) {
        mBinding.tvPopSbFour.setText(mark + "分");
      }
    });
    rl_pop_wxjs = findViewById(R.id.rl_pop_wxjs);
    mBinding.popWxjsClose.setOnClickListener(this);

    //动态
    RecyclerView rvDt = findViewById(R.id.rv_dt);
    userActivityAdapter = new UserActivityAdapter(this, null);
    rvDt.setLayoutManager(new LinearLayoutManager(this));
    rvDt.setAdapter(userActivityAdapter);
    // type 0 likes the activity and any other type unlikes it. The id goes to the server, and pos
    // picks the entry to update.
    userActivityAdapter.setClick(new UserActivityAdapter.click() {
      @Override
      public void click(int pos, int type, int id) {
        //点赞
        if (type == 0) {
          HashMap<String, Integer> params = new HashMap<>();
          params.put("dynamic_id", id);
          RetrofitUtils.getInstance().getservice().dtZan(params)
              .compose(RxUtils.applySchedulers())
              .subscribe(new ResponseSubscriber<VfBeanNew>() {
                @Override
                public void onSuccess(VfBeanNew likeBean) {
                  // Only the entry at pos changes, for example a count of 3 becomes 4. list is
                  // empty until rightType has loaded, and then the loop changes nothing.
                  for (int i = 0; i < list.size(); i++) {
                    if (pos == i) {
                      list.get(i).setIs_like(1);
                      int fabulous_times = list.get(i).getFabulous_times();
                      list.get(i).setFabulous_times(fabulous_times + 1);
                    }
                  }
                  userActivityAdapter.setData(list);
                  userActivityAdapter.notifyDataSetChanged();
                }
              });
        } else {
          HashMap<String, Integer> params = new HashMap<>();
          params.put("dynamic_id", id);
          RetrofitUtils.getInstance().getservice().dtNoZan(params)
              .compose(RxUtils.applySchedulers())
              .subscribe(new ResponseSubscriber<VfBeanNew>() {
                @Override
                public void onSuccess(VfBeanNew likeBean) {
                  // Mirrors the like path: is_like becomes 0 and the count drops by one, for
                  // example from 4 to 3.
                  for (int i = 0; i < list.size(); i++) {
                    if (pos == i) {
                      list.get(i).setIs_like(0);
                      int fabulous_times = list.get(i).getFabulous_times();
                      list.get(i).setFabulous_times(fabulous_times - 1);
                    }
                  }
                  userActivityAdapter.setData(list);
                  userActivityAdapter.notifyDataSetChanged();
                }
              });
        }
      }
    });

    userActivityAdapter.setJubao(new UserActivityAdapter.jubao() {
      @Override
      public void jubao(int id) {
        // Reporting an activity opens HDJuBaoActivity with that activity's id.
        startActivity(new Intent(UserHomeActivity.this, HDJuBaoActivity.class).putExtra("id", "" + id));
      }
    });

    findViewById(R.id.iv_more).setOnClickListener(this);
    mBinding.rlLike.setOnClickListener(this);
    mBinding.popJsClose.setOnClickListener(this);
    mBinding.ivUserVipJs.setOnClickListener(this);
    mBinding.btnPopJs.setOnClickListener(this);
    mBinding.tvZuanjsWx.setOnClickListener(this);
    mBinding.tvVipjsWx.setOnClickListener(this);
    // Sends three separate requests whose answers may arrive in any order. Each callback sets only
    // its own fields, and mySex and ifVip stay at their defaults until getMyInfo returns.
    mPresenter.getUser(id);
    mPresenter.getZuan();
    mPresenter.getMyInfo("" + UserHelper.INSTANCE.getUserID());
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Reloads both the profile and the viewer's own info, so values changed while the screen was
    // away are picked up.
    if (first == 1) {
      mPresenter.getUser(getIntent().getStringExtra("id"));
      mPresenter.getMyInfo("" + UserHelper.INSTANCE.getUserID());
    }
  }

  /**
   * Switches to the right tab and fetches the activity list on every switch.
   */
  private void rightType() {
    mBinding.left.llLeft.setVisibility(View.GONE);
    mBinding.tvLeft.setTextColor(getResources().getColor(R.color.textWhite));
    mBinding.viewLeft.setVisibility(View.INVISIBLE);
    mBinding.right.llRight.setVisibility(View.VISIBLE);
    mBinding.tvRight.setTextColor(getResources().getColor(R.color.colorWhite));
    mBinding.viewRight.setVisibility(View.VISIBLE);
    HashMap<String, Integer> params = new HashMap<>();
    // type, topic_id and gender are sent as 0 and the list is filtered by uid, which is 0 if the
    // profile has not loaded yet.
    params.put("type", 0);
    params.put("topic_id", 0);
    params.put("gender", 0);
    params.put("uid", uid);
    RetrofitUtils.getInstance().getservice().getHDList(params)
        .compose(RxUtils.applySchedulers())
        .subscribe(new ResponseSubscriber<HdListBean>() {
          @Override
          public void onSuccess(HdListBean result) {
            userActivityAdapter.setData(result.getData().getData());
            // list is taken from the adapter so that the like callbacks edit the same entries the
            // adapter shows.
            list = userActivityAdapter.getData();
            if (list.size() > 0) {
              mBinding.right.rlNodate.setVisibility(View.GONE);
            } else {
              mBinding.right.rlNodate.setVisibility(View.VISIBLE);
            }

          }
        });
  }

  /**
   * Shows the left tab's content and highlights its title, with no request.
   */
  private void leftType() {
    mBinding.left.llLeft.setVisibility(View.VISIBLE);
    mBinding.tvLeft.setTextColor(getResources().getColor(R.color.colorWhite));
    mBinding.viewLeft.setVisibility(View.VISIBLE);
    mBinding.right.llRight.setVisibility(View.GONE);
    mBinding.tvRight.setTextColor(getResources().getColor(R.color.textWhite));
    mBinding.viewRight.setVisibility(View.INVISIBLE);
  }
}
