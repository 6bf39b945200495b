/*
 * Hosts a ChatFragment for the conversation named by the "conversationId" extra. initResView first
 * asks for audio-recording permission. It then titles the screen with the nickname from
 * MyUserProvider, or else from the copy kept in SharedPrefsUtil; with neither it toasts and
 * finishes without adding the fragment. Leaving through the title's back button or the system back
 * closes the soft keyboard first.
 */
package com.belrivel.smallq.activity.message;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.frame.BasePresenter;
import cc.runa.rsupport.utils.KeyboardUtil;
import cc.runa.rsupport.utils.SharedPrefsUtil;

import com.gyf.immersionbar.ImmersionBar;
import com.hyphenate.easeui.domain.EaseUser;
import com.belrivel.smallq.R;
import com.belrivel.smallq.databinding.ActivityChatBinding;
import com.belrivel.smallq.fragment.message.ChatFragment;
import com.belrivel.smallq.util.MyUserProvider;

public class ChatActivity extends BaseRxActivity<BasePresenter, ActivityChatBinding> {

    /**
     * Created and added once per initResView; it receives the activity's intent extras as its
     * arguments.
     */
    private ChatFragment chatFragment;

    @Override
    protected ActivityChatBinding initViewBinding() {
        ImmersionBar.with(this)
                .reset().transparentStatusBar()
                .statusBarDarkFont(false).init();
        return ActivityChatBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initResView() {
        requestLocalPermission();

        // Closes the keyboard against the clicked view before finishing, so it does not stay open
        // over the previous screen.
        mBinding.title.ivBack.setOnClickListener(v -> {
            KeyboardUtil.INSTANCE.closeKBoard(mContext,v);
            finish();
        });
        EaseUser easeUser = MyUserProvider.getInstance().getUser(getIntent().getStringExtra("conversationId"));
        if (easeUser!=null){
            mBinding.title.tvTitle.setText(easeUser.getNickname());
        }else {
            // The fallback copy is a map whose "nickName" value is cast to CharSequence for the
            // title.
            if (SharedPrefsUtil.getHxUser(getIntent().getStringExtra("conversationId"))!=null){
                mBinding.title.tvTitle.setText((CharSequence) SharedPrefsUtil.getHxUser(getIntent().getStringExtra("conversationId")).get("nickName"));
            }else {
                showToast("聊天初始化失败");
                finish();
                return;
            }
        }
        chatFragment = new ChatFragment();
        // Passes the whole extras bundle, conversationId included, so the fragment reads the same
        // keys the activity was started with.
        chatFragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().add(R.id.container, chatFragment).commit();
    }



    @Override
    public void onBackPressed() {
        // Closes the keyboard before the default back handling runs.
        KeyboardUtil.INSTANCE.closeKBoard(mContext,mBinding.title.ivBack);
        super.onBackPressed();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * On API 23 and above, one missing permission is enough to request the whole array under code
     * 1, which onRequestPermissionsResult checks; below API 23 nothing is requested.
     */
    private void requestLocalPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] perms = {Manifest.permission.RECORD_AUDIO};
            for (String perm : perms) {
                if (ActivityCompat.checkSelfPermission(mContext, perm)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, perms, 1);
                    break;
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only code 1, the code requestLocalPermission uses, is handled here.
        if (requestCode == 1) {
            // A single denied entry is enough to toast, and to ask again unless the user chose
            // never ask again. The break keeps that to one new request per result.
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    showToast("权限未允许,将会影响部分功能");
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                        requestLocalPermission();
                    }
                    break;
                }

            }
        }
    }

}
