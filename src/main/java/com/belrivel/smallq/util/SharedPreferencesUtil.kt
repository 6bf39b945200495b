/*
 * Provides one lazily created instance over a private preferences file named "test", with string
 * save and read. The file and its editor are opened once per instance and reused by every call.
 */
package com.belrivel.smallq.util

import android.content.Context

import com.belrivel.smallq.base.BaseApplication

class SharedPreferencesUtil private constructor() {

    private val prefer = BaseApplication.getContext().getSharedPreferences("test", Context.MODE_PRIVATE)
    private val editor = prefer.edit()

    fun saveString(name: String, data: String) {
        editor.putString(name, data)
        // commit writes to disk synchronously before returning.
        editor.commit()
    }

    fun getString(name: String): String? {
        // Returns null when the key was never saved.
        return prefer.getString(name, null)
    }

    companion object {

        private var instance: SharedPreferencesUtil? = null

        @JvmStatic
        fun getInstance(): SharedPreferencesUtil {
            if (instance == null) {
                synchronized(SharedPreferencesUtil::class.java) {
                    // The second check stops two threads that both passed the first check from
                    // each creating an instance.
                    if (instance == null) {
                        instance = SharedPreferencesUtil()
                    }
                }
            }
            return instance!!
        }
    }


}
