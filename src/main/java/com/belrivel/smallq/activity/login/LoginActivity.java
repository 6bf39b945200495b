/*
 * Shows the entry login screen, which has a consent checkbox, a password-login button and a
 * consent sentence whose 《…》 titles become clickable links to web pages. During setup it requests
 * the list of web pages and keeps the URLs of the entries with id 1 and 2 for those links. The
 * password-login button opens LoginTypeChooseActivity only after the checkbox has been ticked;
 * otherwise a toast asks for consent. An event-bus action matching a string resource sends the
 * user to MainActivity in a fresh task after a short delay.
 */
package com.belrivel.smallq.activity.login;

import android.content.Intent;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.bean.DefaultEvent;
import cc.runa.rsupport.frame.BasePresenter;

import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.smallq.R;
import com.belrivel.smallq.activity.MainActivity;
import com.belrivel.smallq.activity.mine.WebActivity;
import com.belrivel.smallq.base.Constant;
import com.belrivel.smallq.bean.WebListBean;
import com.belrivel.smallq.databinding.ActivityLoginBinding;
import com.belrivel.smallq.net.netNew.ResponseSubscriber;
import com.belrivel.smallq.net.netNew.RetrofitUtils;
import com.belrivel.smallq.net.netNew.RxUtils;
import com.belrivel.smallq.util.CustomClickableSpan;
import com.belrivel.smallq.util.ExtraClickUtil;

import java.util.HashMap;

public class LoginActivity extends BaseRxActivity<BasePresenter, ActivityLoginBinding> implements View.OnClickListener {
    private ImageView iv_choose;
    /**
     * Consent state toggled by iv_choose: 0 means not agreed and 1 means agreed. onClick reads it
     * before letting the user continue.
     */
    int ifChoose = 0;
    @Override
    protected void initResView() {
        mBinding.tvPasLogin.setOnClickListener(this);
        iv_choose=findViewById(R.id.iv_choose);
        iv_choose.setOnClickListener(this);
        findViewById(R.id.iv_icon).setOnClickListener(this);

        // The page list is requested with an empty parameter map. The reply arrives
        // asynchronously, so yhUrl and ysUrl stay null until it does, and a link tapped before
        // then puts null as the web extra.
        HashMap<String, String> map = new HashMap<>();
        RetrofitUtils.getInstance()
                .getservice()
                .getWeb(map)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<WebListBean>() {
                    @Override
                    public void onSuccess(WebListBean mbean) {
                        // Entries are scanned in order, so if several share id 1 or 2, the last
                        // one's h5url wins. Entries with any other id are ignored.
                        for (int i=0;i<mbean.data.size();i++){
                            if (mbean.data.get(i).id==1){
                                yhUrl=mbean.data.get(i).h5url;
                            }
                            if (mbean.data.get(i).id==2){
                                ysUrl=mbean.data.get(i).h5url;
                            }
                        }
                    }
                });
        layoutContent(mBinding.tvYhys,"选中即代表同意《用户协议》和《隐私政策》并同意授权");
    }
    /**
     * URLs for the user agreement (id 1) and privacy policy (id 2) pages. They are filled by the
     * getWeb response and read by the span click listener.
     */
    private String yhUrl;
    private String ysUrl;
    /**
     * Marks each 《…》 run, including both marks, as a clickable span and installs
     * LinkMovementMethod. For the sentence used here, the first search finds 《 at 7 and 》 at 12,
     * giving span 7 to 13. The next search starts at 13, finds 《 at 14 and 》 at 19, giving span 14
     * to 20. After that no 《 remains and the loop ends.
     */
    private void layoutContent(TextView tvText, String str) {
        // Without any 《 there is nothing to link, so the plain text is set and no movement method
        // is installed.
        if (!str.contains("《")) {
            tvText.setText(str);
            return;
        }
        //将str设置都SpannableStringBuilder中
        SpannableStringBuilder builder = new SpannableStringBuilder(str);
        //第一个出现的下标
        int indexFirst;
        //第二个出现的下标
        int indexSecond = 0;
        while (str.indexOf("《", indexSecond) != -1) {
            indexFirst = str.indexOf("《", indexSecond);
            // The +1 makes the end exclusive, so the span covers the closing 》. A missing 》 makes
            // indexOf return -1 and indexSecond 0, so the check below fails and no span is added
            // for that 《.
            indexSecond = str.indexOf("》", indexFirst) + 1;
            if (indexSecond >= indexFirst) {

                Log.d("ClickSpan", "《 = " + indexFirst + " 》 = " + indexSecond);

                CustomClickableSpan clickableSpan = new CustomClickableSpan(this, indexFirst);
                clickableSpan.setListener(new CustomClickableSpan.Listener() {
                    @Override
                    public void onClick(String title) {
                        ExtraClickUtil.set(mBinding.tvYhys);
                        // The title the span reports picks the page: the agreement opens yhUrl and
                        // the privacy policy opens ysUrl, both in WebActivity. Any other title
                        // does nothing.
                        switch (title) {
                            case "用户协议":
                                Intent intent2=new Intent(mContext,WebActivity.class);
                                intent2.putExtra("web",yhUrl);
                                intent2.putExtra("title","用户协议");
                                startActivity(intent2);
                                break;
                            case "隐私政策":
                                Intent intent=new Intent(mContext,WebActivity.class);
                                intent.putExtra("web",ysUrl);
                                intent.putExtra("title","隐私协议");
                                startActivity(intent);
                                break;
                        }
                    }
                });
                // With SPAN_INCLUSIVE_EXCLUSIVE, text inserted at the span's start joins it and
                // text inserted at its end does not.
                builder.setSpan(clickableSpan, indexFirst, indexSecond, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        tvText.setMovementMethod(LinkMovementMethod.getInstance());
        tvText.setText(builder);
    }



    @Override
    protected ActivityLoginBinding initViewBinding() {
        // Sets a transparent status bar with light icons, then inflates the layout binding.
        ImmersionBar.with(this)
                .reset()
                .transparentStatusBar()
                .statusBarDarkFont(false)
                .init();
        return ActivityLoginBinding.inflate(LayoutInflater.from(mContext));
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; the page request is made directly from this activity.
        return null;
    }

    @Override
    public void onEventBus(DefaultEvent<Object> event) {
        super.onEventBus(event);
        // Only the action equal to the text_login_with_we_chat string is handled here; other
        // events only reach the base class.
        if (event.getAction().equals(getString(R.string.text_login_with_we_chat))) {
            Constant.MARK_CART_CHANGED = true;
            Handler handler = new Handler();
            // After 700 ms MainActivity starts with NEW_TASK and CLEAR_TASK, which removes the
            // task's existing activities, and this screen finishes.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startActivity(
                            new Intent(LoginActivity.this, MainActivity.class)
                                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    );
                    finish();
                }
            }, 700);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_pas_login:
                // The user can continue only with consent given, which means an odd number of taps
                // on iv_choose.
                if (ifChoose==1){
                    startActivity(new Intent(this, LoginTypeChooseActivity.class));
                }else {
                    Toast.makeText(getApplicationContext(),"同意《用户协议》及《隐私政策》后才能登录",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.iv_choose:
                // Each tap flips ifChoose between 0 and 1 and swaps the icon to match.
                if (ifChoose==0){
                    ifChoose=1;
                    iv_choose.setImageResource(R.mipmap.icon_choose_yes_y);
                }else {
                    ifChoose=0;
                    iv_choose.setImageResource(R.mipmap.icon_choose_no_y);
                }
                break;
        }
    }
}
