/*
 * Keeps the signed-in user's session in shared preferences through SharedPrefsUtil. The access and
 * refresh tokens are stored as strings, and the profile and its huanxin part are stored under
 * separate keys. userLogin writes the tokens, then the profile, then starts the HxUtil login.
 * Readers parse the stored profile as JSON with Gson on every call. They return null, an empty
 * string or 0 when nothing is stored. Clearing writes an empty string rather than removing the
 * key, and readers treat that as absent.
 */
package com.belrivel.smallq.base

import cc.runa.rsupport.utils.SharedPrefsUtil

import com.google.gson.Gson
import com.belrivel.smallq.bean.common.UserResult

object UserHelper {

    fun saveUserToken(token: String) {
        SharedPrefsUtil.putValue("USER_TOKEN", token)
    }

    fun getUserToken(): String {
        return SharedPrefsUtil.getValue("USER_TOKEN", "")
    }

    fun clearUserToken() {
        // An empty token makes isLogged return false.
        SharedPrefsUtil.putValue("USER_TOKEN", "")
    }

    fun saveRefreshToken(token: String) {
        SharedPrefsUtil.putValue("REFRESH_TOKEN", token)
    }

    fun getRefreshToken(): String {
        return SharedPrefsUtil.getValue("REFRESH_TOKEN", "")
    }

    fun clearRefreshToken() {
        SharedPrefsUtil.putValue("REFRESH_TOKEN", "")
    }

    @Synchronized
    fun saveUserInfo(user: UserResult.Data.UserInfo) {
        // When the incoming profile has huanxin data, that data is also stored under its own key.
        // Otherwise the last stored huanxin data is attached, so a profile update that lacks it
        // keeps the previous value.
        val userS = if (user.huanxin != null) {
            user.huanxin?.let {
                saveHxInfo(it)
            }
            user
        } else {
            // This is the same object the caller passed, so the caller's instance also gets
            // huanxin set.
            val userEntity = user
            userEntity.huanxin = getHxUserInfo()
            userEntity
        }
        SharedPrefsUtil.putValue("USER_INFO", userS)
    }

    @Synchronized
    private fun saveHxInfo(hxUser: UserResult.Data.UserInfo.Huanxin) {
        SharedPrefsUtil.putValue("USER_INFO_HX", hxUser)
    }

    private fun getHxUserInfo(): UserResult.Data.UserInfo.Huanxin? {
        val str = SharedPrefsUtil.getValue("USER_INFO_HX", "")
        // Returns null both when the key was never written and when it holds an empty string.
        if (str.isEmpty()) {
            return null
        }
        val gson = Gson()
        return gson.fromJson(str, UserResult.Data.UserInfo.Huanxin::class.java)
    }

    fun getUserInfo(): UserResult.Data.UserInfo?{
        val str = SharedPrefsUtil.getValue("USER_INFO", "")
        if (str.isEmpty()) {
            return null
        }
        val gson = Gson()
        return gson.fromJson(str, UserResult.Data.UserInfo::class.java)
    }

    fun getUserID(): String {
        var uid = ""
        val str = SharedPrefsUtil.getValue("USER_INFO", "")
        if (str.isNotEmpty()) {
            val gson = Gson()
            val user = gson.fromJson(str, UserResult.Data.UserInfo::class.java)
            // Stays an empty string when no profile is stored.
            uid = user.uid.toString()
        }
        return uid
    }

    fun getGender(): Int {
        var gender = 0
        val str = SharedPrefsUtil.getValue("USER_INFO", "")
        if (str.isNotEmpty()) {
            val gson = Gson()
            val user = gson.fromJson(str, UserResult.Data.UserInfo::class.java)
            gender = user.gender
        }
        return gender
    }

    fun userLogin(user: UserResult) {
        // Both tokens and the profile are stored before loginHx is called.
        saveUserToken(user.data.authToken.access_token)
        saveRefreshToken(user.data.authToken.refresh_token)
        saveUserInfo(user.data.userInfo)
        //登录环信
        HxUtil.getInstance().loginHx()
    }

    /**
     * True only when the stored access token is non-empty.
     */
    fun isLogged() = !SharedPrefsUtil.getValue<String?>("USER_TOKEN", "").isNullOrEmpty()

    fun getCerPro(): Int {
        var gender = 0
        val str = SharedPrefsUtil.getValue("USER_INFO", "")
        if (str.isNotEmpty()) {
            val gson = Gson()
            val user = gson.fromJson(str, UserResult.Data.UserInfo::class.java)
            // Returns certification_progress, or 0 when no profile is stored.
            gender = user.certification_progress
        }
        return gender
    }

    /**
     * 是否是VIP
     */
    fun isVip(): Int {
        var isVip = 0
        val str = SharedPrefsUtil.getValue("USER_INFO", "")
        if (str.isNotEmpty()) {
            val gson = Gson()
            val user: UserResult.Data.UserInfo? = gson.fromJson(str, UserResult.Data.UserInfo::class.java)
            // Returns 0 when no profile, no vipInfo or no is_vip value is present.
            isVip = user?.vipInfo?.is_vip ?: 0
        }
        return isVip
    }
}
