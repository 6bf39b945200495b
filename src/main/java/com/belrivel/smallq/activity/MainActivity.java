/*
 * Runs the app's main screen: four tab fragments under a bottom bar, a gesture-lock overlay, an
 * upgrade popup and location-based online reporting. initResView requests permissions, binds the
 * bar views, builds the fragments and shows a first tab chosen from the start intent. It then asks
 * the server for the lock state and the version info. Once permissions are held, requestPermission
 * starts getLatLng, which chains the location fix, the online call and a changeUser upload. Tab
 * clicks go through onClick, which recolors the bar and calls switchFragment; that method tracks
 * the visible tab in the fragment field. onEvent drives the unread badge from EventBus events.
 */
package com.belrivel.smallq.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cc.runa.rsupport.base.BaseApplication;
import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.bean.DefaultEvent;
import cc.runa.rsupport.frame.BasePresenter;
import cc.runa.rsupport.utils.EventBusUtils;
import cc.runa.rsupport.utils.StringUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.bumptech.glide.Glide;
import com.github.ihsg.patternlocker.OnPatternChangeListener;
import com.github.ihsg.patternlocker.PatternLockerView;
import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.smallq.R;
import com.belrivel.smallq.activity.login.LoginActivity;
import com.belrivel.smallq.base.UserHelper;
import com.belrivel.smallq.bean.ChangeBean;
import com.belrivel.smallq.bean.QZGXResult;
import com.belrivel.smallq.bean.UserHomeResult;
import com.belrivel.smallq.bean.common.SimpleMsgResult;
import com.belrivel.smallq.databinding.ActivityMainBinding;
import com.belrivel.smallq.fragment.ActivityFragment;
import com.belrivel.smallq.fragment.HomeFragment;
import com.belrivel.smallq.fragment.MessageFragment;
import com.belrivel.smallq.fragment.MineFragment;
import com.belrivel.smallq.net.netNew.ResponseSubscriber;
import com.belrivel.smallq.net.netNew.RetrofitUtils;
import com.belrivel.smallq.net.netNew.RxUtils;
import com.belrivel.smallq.util.DeviceSignGetter;
import com.belrivel.smallq.util.PatternHelper;
import com.belrivel.smallq.util.SPUtil;
import com.belrivel.smallq.view.dialog.Female2AuthDialog;
import com.belrivel.smallq.view.dialog.timeoffers.TimeOffersDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Serves as both the click listener for the bottom bar and the forget-gesture text, and as the
 * EasyPermissions callback target.
 */
public class MainActivity extends BaseRxActivity<BasePresenter, ActivityMainBinding> implements
        EasyPermissions.PermissionCallbacks, View.OnClickListener {
    public String TAG = "";
    private FragmentManager fm;
    private List<Fragment> fragments;
    private Fragment fragment;
    /**
     * Tab icons in bar order: home, activity, study (the message tab, fragment index 2) and mine.
     * The four *Type methods recolor all of them together.
     */
    private ImageView iv_home, iv_activity, iv_study, iv_mine;
    private TextView tv_home, tv_activity, tv_study, tv_mine;
    /**
     * Filled by getLatLng from each location fix. The nested online callback reads them later to
     * build the gps parameter.
     */
    private String lat, lng;
    private static final int PERMISSIONS = 100;
    private static final int REQUEST_CODE = 1024;
    int counter = 1;
    /**
     * True for two seconds after a first back press. mHandler clears it.
     */
    private boolean isExit;
    /**
     * Download address from the getQZGX reply. The ivDown click opens it.
     */
    private String url;
    /**
     * Installed versionCode. It stays 0 if the package lookup fails, and the server's oldversion
     * is compared against it.
     */
    private int versioncode;


    /**
     * Requested as one group. getLatLng runs only when hasPermissions reports all of them held.
     */
    String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.RECORD_AUDIO};

   //定位
    private AMapLocationClient mLocationClient = null;
    //声明mLocationOption对象
    private AMapLocationClientOption mLocationOption = null;

    @Override
    protected void initResView() {
        // Runs first. If the permissions are already granted, the location fetch and online report
        // start right away.
        requestPermission();
        //如果未进行女性认证，进行认证，否则不操作
        if (UserHelper.INSTANCE.getCerPro() < 99 && UserHelper.INSTANCE.getGender() == 2) {
            Female2AuthDialog.Builder.build(mContext).show();
        }
        // id fills the tab view fields that homeType recolors and registers this activity with the
        // default EventBus, so it has to run before both.
        id();
        // Order matters: loadFragment builds the list, and defaultFragment sets fm and the current
        // fragment. switchFragment needs all of these before its first call.
        loadFragment();
        defaultFragment();
        homeType();
        // 角标从进入起就显示未读总数（会话列表在消息页打开前还不存在）
        EventBusUtils.sendEvent(new DefaultEvent<>("updateMsgNum", com.belrivel.smallq.base.BaseApplication.unreadCount()));
        mBinding.tvForgetGesture.setOnClickListener(this);
        // fromNotify 1 opens the message tab (index 2) with its bar colors. A missing extra (-1)
        // keeps the home tab and may show the offers dialog. Any other value keeps the home tab
        // that defaultFragment already added, with no dialog.
        if (getIntent().getIntExtra("fromNotify",-1)==1){
            studyType();
            switchFragment(fragments.get(2));
        }else if (getIntent().getIntExtra("fromNotify",-1)==-1){
            // This is a no-op, because defaultFragment already made index 0 the current fragment.
            switchFragment(fragments.get(0));
            // The offers dialog shows for gender 1, or for gender 2 once cerPro reaches 99. That
            // is exactly the gender-2 case that skips the auth dialog above.
            if ((UserHelper.INSTANCE.getCerPro() >= 99 && UserHelper.INSTANCE.getGender() == 2) || UserHelper.INSTANCE.getGender() == 1) {
                new TimeOffersDialog.Builder().build(this).start();
            }
        }

        // Must exist before getLock installs the pattern listener, which calls into it on every
        // completed gesture.
        patternHelper = new PatternHelper();
        getLock();

        //在登录、启动app完全进入主界面时，进行上线操作
        com.belrivel.smallq.base.BaseApplication.getInstance().onAppForeground(new BaseApplication.OnlineCallback() {
            @Override
            public void afterOnline() {
                EventBusUtils.sendEvent(new DefaultEvent<>("after_online"));
            }
        });

        // On NameNotFoundException, versioncode keeps its default 0.
        PackageManager pm = this.getPackageManager();//context为当前Activity上下文
        PackageInfo pi = null;
        try {
            pi = pm.getPackageInfo(this.getPackageName(), 0);
            versioncode = pi.versionCode;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        HashMap<String, String> params = new HashMap<>();
        // Sent with empty params. If the server's oldversion is above the installed code, the
        // rlPopJs popup appears; for example, installed 12 with oldversion 13 shows it, while 12
        // against 12 does not. An enforce value of 1 hides the close button, so the popup cannot
        // be dismissed that way. onError does nothing, so a failed request shows no popup.
        RetrofitUtils.getInstance().getservice().getQZGX(params)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<QZGXResult>() {
                    @Override
                    public void onSuccess(QZGXResult data) {
                        url = data.getData().getDownloadurl();
                        if (data.getData().getOldversion() > versioncode) {
                            mBinding.rlPopJs.setVisibility(View.VISIBLE);
                            if (data.getData().getEnforce() == 1) {
                                mBinding.downClose.setVisibility(View.GONE);
                            } else {

                                mBinding.downClose.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });

        mBinding.downClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Only hides the popup. Nothing is stored, so the next launch checks the version
                // again.
                mBinding.rlPopJs.setVisibility(View.GONE);


            }
        });

        mBinding.ivDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the download address to whichever app handles ACTION_VIEW for that URI.
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });


    }

    /**
     * 锁屏信息
     */
    private String lock;
    /**
     * Holds the try state between gestures. Its message and isOk result feed updateMsg.
     */
    private PatternHelper patternHelper;

    /**
     * Fetches the user's home info for the stored userId, which falls back to 0 when it is
     * missing. It keeps the gesture string in lock and picks the layout from is_gesture_lock: 0
     * shows the content and the tab bar, 1 shows the lock overlay with the avatar. Any other value
     * leaves the layout unchanged. It also attaches the pattern listener, which depends on lock
     * having arrived.
     */
    private void getLock() {
        HashMap<String, String> map2 = new HashMap<>();
        map2.put("uid", SPUtil.getInt(mContext, "userId", 0) + "");
        RetrofitUtils.getInstance().getservice().getHomeUserInfo(map2)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<UserHomeResult>() {
                    @Override
                    public void onSuccess(UserHomeResult data) {

                        lock = data.getData().getGesture_lock();
                        switch (data.getData().getIs_gesture_lock()) {
                            case 0:
                                mBinding.flHome.setVisibility(View.VISIBLE);
                                mBinding.rgHome.setVisibility(View.VISIBLE);
                                mBinding.llHomelock.setVisibility(View.GONE);
                                break;
                            case 1:
                                Glide.with(mContext).load(data.getData().getAvatar()).placeholder(R.mipmap.icon_touxiang_no).into(mBinding.avAvator);
                                mBinding.llHomelock.setVisibility(View.VISIBLE);
                                mBinding.flHome.setVisibility(View.GONE);
                                mBinding.rgHome.setVisibility(View.GONE);
                                break;
                        }

                    }
                });

        /**
         * 监听手势变化
         */
        mBinding.patternLockerView.setOnPatternChangedListener(new OnPatternChangeListener() {
            @Override
            public void onStart(PatternLockerView patternLockerView) {
            }

            @Override
            public void onChange(PatternLockerView patternLockerView, List<Integer> pattern) {
            }

            @Override
            public void onComplete(PatternLockerView mPatternLockerView, List<Integer> pattern) {
                // updateStatus receives the inverse of the setting-rule check, so the locker view
                // draws its error state when that check fails.
                final boolean isPaternOk = isPatternOk(pattern);
                mPatternLockerView.updateStatus(!isPaternOk);
                StringBuilder sb=new StringBuilder();
                // Cell indices are zero-based, so each one is shifted by one and the digits are
                // joined. For example, cells [0,3,6] become "147", which is then compared with the
                // stored lock string.
                for(int i=0;i<pattern.size();i++){
                    sb.append(pattern.get(i)+1);
                }
                // A match hides the overlay and restores the content. A mismatch goes to
                // validateForChecking, which updates the helper's try state.
                if (sb.toString().equals(lock)) {
                    mBinding.llHomelock.setVisibility(View.GONE);
                    mBinding.rgHome.setVisibility(View.VISIBLE);
                    mBinding.flHome.setVisibility(View.VISIBLE);
                }else {
                    patternHelper.validateForChecking(pattern);
                }
                // Runs after either branch, so the message text and color always reflect the
                // helper's latest state.
                updateMsg(pattern);

            }

            @Override
            public void onClear(PatternLockerView view) {
            }

        });
    }

    /**
     * Shows the helper's message in white when isOk is true and in red otherwise. The red path
     * also checks whether the tries have run out.
     */
    private void updateMsg(List<Integer> pattern) {
        mBinding.textMsg.setText( patternHelper.getMessage());
        if (patternHelper.isOk()) {
            mBinding.textMsg.setTextColor(ContextCompat.getColor(this,R.color.white));

        } else {
            mBinding.textMsg.setTextColor(ContextCompat.getColor(this,R.color.red));
            // When the helper's message contains the character 0 (no tries left), the login flag is
            // dropped and this screen closes behind the login screen, as forgetting the gesture does.
            if (patternHelper.getMessage().contains("0")){
                SPUtil.remove(mContext,"tokenLogin");
                startActivity(new Intent(mContext, LoginActivity.class));
                finish();
            }

        }
    }

    /**
     * Runs the setting rules, not the checking rules, and reports the helper's isOk afterwards.
     * The result is used only for the locker's error look.
     */
    private boolean isPatternOk(List<Integer> pattern) {
        patternHelper.validateForSetting(pattern);
        return patternHelper.isOk();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posts an event with an empty action. onEvent in this class ignores it, because it reacts
        // only to updateMsgNum.
        EventBusUtils.sendEvent(new DefaultEvent<>(""));
    }

    /**
     * Asks the application for a location. On each fix it stores lat, lng and city in preferences,
     * posts after_online, then calls online with line_type 1 and the region fields. Only when
     * online succeeds does it send gps, the Android ID and the IP to changeUser, skipping any that
     * come back empty. Errors at either step are swallowed.
     */
    private void getLatLng(boolean b){
        com.belrivel.smallq.base.BaseApplication.getInstance().getLocation(new com.belrivel.smallq.base.BaseApplication.OnLocation() {
            @Override
            public void onLocation(AMapLocation location) {
                lat = String.valueOf(location.getLatitude());
                lng = String.valueOf(location.getLongitude());
                SPUtil.putString(MainActivity.this,"lat",lat);
                SPUtil.putString(MainActivity.this,"lng",lng);
                SPUtil.putString(MainActivity.this,"city",location.getCity());
                Log.e("zz","纬度:"+lat);
                Log.e("zz","经度:"+lng);
                EventBusUtils.sendEvent(new DefaultEvent<>("after_online"));
                HashMap<String, String> map = new HashMap<>();
                map.put("line_type", "1");
                //经度
                map.put("longitude", location.getLongitude()+"");
                //纬度
                map.put("latitude", location.getLatitude()+"");
                //城市代码
                map.put("citycode", location.getCityCode());
                //地区代码
                map.put("adcode", location.getAdCode());
                //地区名称
                map.put("adname", location.getDistrict());
                //城市
                map.put("cityname", location.getCity());
                //省份
                map.put("provincename", location.getProvince());

                RetrofitUtils.getInstance().getservice().online(map)
                        .compose(RxUtils.applySchedulers())
                        .subscribe(new ResponseSubscriber<SimpleMsgResult>() {
                            @Override
                            public void onSuccess(SimpleMsgResult data) {
                                HashMap<String, String> params = new HashMap<>();

                                // The order is longitude first. For example, lng "120.5" and lat
                                // "30.2" become "120.5,30.2".
                                params.put("gps", lng+","+lat);
                                //获取当前设备的Android ID
                                String imei = DeviceSignGetter.getAndroidId();

                                if (!StringUtils.isEmpty(imei)) {
                                    params.put("imei", imei);
                                }

                                //获取当前设备的ip地址
                                String ip = DeviceSignGetter.getIp(mContext);
                                if (!StringUtils.isEmpty(ip)) {
                                    params.put("ip", ip);
                                }
                                //定位后将位置信息和ip上传后台

                                RetrofitUtils.getInstance().getservice().changeUser(params)
                                        .compose(RxUtils.applySchedulers())
                                        .subscribe(new ResponseSubscriber<ChangeBean>() {
                                            @Override
                                            public void onSuccess(ChangeBean data) {

                                            }
                                        });

                            }

                            @Override
                            public void onError(Throwable e) {

                            }
                        });
            }
        });
    }

    @Override
    protected ActivityMainBinding initViewBinding() {
        // Resets the immersion state and sets a transparent status bar with light text before the
        // layout is inflated.
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(false).init();
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    /**
     * The list index defines the tabs: 0 home, 1 activity, 2 message, 3 mine. The null guard keeps
     * the existing instances on a second call.
     */
    public void loadFragment() {
        if (fragments == null) {
            fragments = new ArrayList<>();
            fragments.add(new HomeFragment());
            fragments.add(new ActivityFragment());
            fragments.add(new MessageFragment());
            fragments.add(new MineFragment());

        }
    }

    /**
     * Adds index 0 and records it as the current fragment. Without this, switchFragment would have
     * no fragment to hide.
     */
    private void defaultFragment() {

            fm = getSupportFragmentManager();
            fm.beginTransaction().add(R.id.fl_home, fragment = fragments.get(0)).commit();

    }

    /**
     * Does nothing when the target is already current. Otherwise it hides the current fragment,
     * then adds the target on its first visit or shows it afterwards. Fragments are never removed,
     * so each tab keeps its state between switches.
     */
    public void switchFragment(Fragment to) {
        if (this.fragment != to) {
            FragmentTransaction transaction = fm.beginTransaction();
            if (!to.isAdded()) {
                transaction.hide(this.fragment).add(R.id.fl_home, to);
            } else {
                transaction.hide(this.fragment).show(to);
            }
            this.fragment = to;
            // 允许状态丢失提交
            transaction.commitAllowingStateLoss();

        }
    }




    /**
     * Looks up the bar's icons, labels and click areas by id and wires the click areas to onClick.
     * The matching EventBus unregister is in onDestroy.
     */
    private void id() {
        iv_home = findViewById(R.id.iv_home);
        iv_activity = findViewById(R.id.iv_activity);
        iv_study = findViewById(R.id.iv_study);
        iv_mine = findViewById(R.id.iv_mine);

        RelativeLayout rl_home = findViewById(R.id.rl_home);
        RelativeLayout rl_activity = findViewById(R.id.rl_activity);
        RelativeLayout rl_study = findViewById(R.id.rl_study);
        RelativeLayout rl_mine = findViewById(R.id.rl_mine);

        tv_home = findViewById(R.id.tv_home);
        tv_activity = findViewById(R.id.tv_activity);
        tv_study = findViewById(R.id.tv_study);
        tv_mine = findViewById(R.id.tv_mine);

        rl_home.setOnClickListener(this);
        rl_study.setOnClickListener(this);
        rl_activity.setOnClickListener(this);
        rl_mine.setOnClickListener(this);
        EventBus.getDefault().register(this);

    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in id, so the destroyed activity stops receiving badge events.
        EventBus.getDefault().unregister(this);
        if (null != mLocationClient) {
            mLocationClient.onDestroy();
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; the screen makes its network calls directly.
        return null;
    }

    /**
     * The female-auth check runs on every click, including forget-gesture. The dialog shows, but
     * the click is still handled afterwards.
     */
    @Override
    public void onClick(View v) {
        //如果未进行女性认证，进行认证，否则不操作
        if (UserHelper.INSTANCE.getCerPro() < 99 && UserHelper.INSTANCE.getGender() == 2) {
            Female2AuthDialog.Builder.build(mContext).show();
        }
        switch (v.getId()) {
            // Each tab case sets the bar colors first, then switches to the fragment index that
            // loadFragment assigned to that tab.
            case R.id.rl_home:
                homeType();
                switchFragment(fragments.get(0));

                break;
            case R.id.rl_study:
                studyType();
                switchFragment(fragments.get(2));
                break;
            case R.id.rl_activity:
                activityType();
                switchFragment(fragments.get(1));
                break;
            case R.id.rl_mine:
                mineType();
                switchFragment(fragments.get(3));
                break;
            case R.id.tv_forget_gesture:
                // The login screen opens and this activity finishes right away, whatever the
                // server replies.
                SPUtil.remove(mContext,"tokenLogin");
                //忘记手势密码时，上传锁屏为0 手势密码置空
                HashMap<String, String> params = new HashMap<>();
                params.put("is_gesture_lock","1");

                params.put("gesture_lock","");
                RetrofitUtils.getInstance().getservice().changeUser(params)
                        .compose(RxUtils.applySchedulers())
                        .subscribe(new ResponseSubscriber<ChangeBean>() {
                            @Override
                            public void onSuccess(ChangeBean data) {
                                // sent after the first answer, so the server ends with the lock off
                                HashMap<String, String> map1 = new HashMap<>();
                                map1.put("is_gesture_lock","0");
                                RetrofitUtils.getInstance().getservice().changeUser(map1)
                                        .compose(RxUtils.applySchedulers())
                                        .subscribe(new ResponseSubscriber<ChangeBean>() {
                                            @Override
                                            public void onSuccess(ChangeBean data) {

                                            }
                                        });
                            }
                        });

                startActivity(new Intent(mContext, LoginActivity.class));
                finish();
                break;

        }
    }

    /**
     * Each *Type method gives one tab its accent icon and color and grays out the other three. It
     * has to be paired with the matching switchFragment call, or the bar and the shown fragment
     * will disagree.
     */
    private void mineType() {
        iv_home.setImageResource(R.mipmap.icon_home_normal);
        iv_activity.setImageResource(R.mipmap.icon_activity_normal);
        iv_study.setImageResource(R.mipmap.icon_msg_normal);
        iv_mine.setImageResource(R.mipmap.icon_mine);
        tv_home.setTextColor(getResources().getColor(R.color.textGray));
        tv_activity.setTextColor(getResources().getColor(R.color.textGray));
        tv_study.setTextColor(getResources().getColor(R.color.textGray));
        tv_mine.setTextColor(getResources().getColor(R.color.colorAccent));
    }

    private void studyType() {
        iv_home.setImageResource(R.mipmap.icon_home_normal);
        iv_activity.setImageResource(R.mipmap.icon_activity_normal);
        iv_study.setImageResource(R.mipmap.icon_msg);
        iv_mine.setImageResource(R.mipmap.icon_mine_normal);
        tv_home.setTextColor(getResources().getColor(R.color.textGray));
        tv_activity.setTextColor(getResources().getColor(R.color.textGray));
        tv_study.setTextColor(getResources().getColor(R.color.colorAccent));
        tv_mine.setTextColor(getResources().getColor(R.color.textGray));
    }

    private void activityType() {
        iv_home.setImageResource(R.mipmap.icon_home_normal);
        iv_activity.setImageResource(R.mipmap.icon_activity);
        iv_study.setImageResource(R.mipmap.icon_msg_normal);
        iv_mine.setImageResource(R.mipmap.icon_mine_normal);
        tv_home.setTextColor(getResources().getColor(R.color.textGray));
        tv_activity.setTextColor(getResources().getColor(R.color.colorAccent));
        tv_study.setTextColor(getResources().getColor(R.color.textGray));
        tv_mine.setTextColor(getResources().getColor(R.color.textGray));
    }

    private void homeType() {
        iv_home.setImageResource(R.mipmap.icon_home);
        iv_activity.setImageResource(R.mipmap.icon_activity_normal);
        iv_study.setImageResource(R.mipmap.icon_msg_normal);
        iv_mine.setImageResource(R.mipmap.icon_mine_normal);
        tv_home.setTextColor(getResources().getColor(R.color.colorAccent));
        tv_activity.setTextColor(getResources().getColor(R.color.textGray));
        tv_study.setTextColor(getResources().getColor(R.color.textGray));
        tv_mine.setTextColor(getResources().getColor(R.color.textGray));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Two back presses within two seconds exit. The first press sets isExit and schedules
        // message 0 for 2000 ms later. A second press before then reports the app to the
        // background, opens the home screen, notifies analytics and ends the process. Returning
        // false leaves the event unconsumed.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:

                if (!isExit) {
                    isExit = true;
                    Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                    mHandler.sendEmptyMessageDelayed(0, 2000);
                } else {
                    com.belrivel.smallq.base.BaseApplication.getInstance().onAppBackground(null);
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.addCategory(Intent.CATEGORY_HOME);
                    startActivity(intent);
                    MobclickAgent.onKillProcess(mContext);
                    System.exit(0);
                }
                return false;

            default:
                return super.onKeyDown(keyCode, event);

        }
    }

    /**
     * Fires two seconds after the first back press and clears isExit, so a later press starts the
     * count again.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions is what triggers the granted and denied callbacks and the
        // @AfterPermissionGranted methods.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DefaultEvent<Integer> event) {
        if (event.getAction().equals("updateMsgNum")) {
            // A count of 0 hides the badge. Counts of 1 to 99 show the number, and anything larger
            // shows "99+"; for example, 150 becomes "99+".
            mBinding.dotRed.setVisibility(event.getData() == 0 ? View.GONE : View.VISIBLE);
            mBinding.dotRed.setText(event.getData() > 99 ? "99+" : String.valueOf(event.getData()));
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Shows a toast on every denial. If any permission is permanently denied, it opens the
        // settings dialog, whose return onActivityResult handles. Otherwise it asks again right
        // away, so each further denial asks once more.
        showToast("申请权限失败");
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setRationale("应用程序运行缺少必要的权限，请前往设置页面打开")
                    .setRequestCode(AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE)
                    .setTitle("权限申请")
                    .build().show();
        } else {
            requestPermission();
        }
    }

    @AfterPermissionGranted(10001)
    public void onPermissionSuccess() {
        Toast.makeText(this, "AfterPermission调用成功了", Toast.LENGTH_SHORT).show();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Coming back from the settings page asks for the whole group again, and the location
        // fetch runs if everything is now granted.
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            // 从设置页面返回后重新申请权限
            requestPermission();
        }
    }

    /**
     * Below Android M it does nothing, not even the location fetch. From M on, it either requests
     * the missing permissions or calls getLatLng when all are already held.
     */
    @AfterPermissionGranted(PERMISSIONS)
    private void requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!EasyPermissions.hasPermissions(this, permissions)) {
                EasyPermissions.requestPermissions(this, "获取此应用程序必需权限", PERMISSIONS, permissions);
            } else {
                getLatLng(true);
            }
        }
    }

}
