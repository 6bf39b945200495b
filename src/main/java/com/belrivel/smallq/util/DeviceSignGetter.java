/*
 * Reads the device's Android ID through the application context and finds a local IPv4 address by
 * walking the network interfaces; either lookup returns an empty string when it fails.
 */
package com.belrivel.smallq.util;

import android.content.Context;
import android.provider.Settings;

import com.belrivel.smallq.base.BaseApplication;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * 设备标识：Android ID 与本机 IP
 */
public class DeviceSignGetter {

    public static String getAndroidId() {
        try {
            return Settings.Secure.getString(BaseApplication.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 第一个非回环 IPv4 地址，没有时返回 ""
     */
    public static String getIp(Context ctx) {
        try {
            // Interfaces that are down or loopback are skipped, and the first non-loopback IPv4
            // address in enumeration order wins, so IPv6-only interfaces give nothing.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!ni.isUp() || ni.isLoopback()) {
                    continue;
                }
                for (InetAddress addr : Collections.list(ni.getInetAddresses())) {
                    if (addr instanceof Inet4Address && !addr.isLoopbackAddress()) {
                        return addr.getHostAddress();
                    }
                }
            }
        } catch (Exception ignored) {
        }
        // Reached when no address matched or when the enumeration threw.
        return "";
    }
}
