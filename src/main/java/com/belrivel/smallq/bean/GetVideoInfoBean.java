/*
 * Carries the reply to a video upload request: the BaseResult fields plus one nested Data object
 * holding a request id, an upload address, an upload auth value and a video id, all Strings.
 */
package com.belrivel.smallq.bean;

import cc.runa.rsupport.network.BaseResult;

import java.io.Serializable;

public class GetVideoInfoBean extends BaseResult {
    /**
     * Stays null until it is set, so callers must check it before reading the nested upload
     * fields.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Serializable, so this nested object can be stored or passed on without the outer reply.
     */
    public static class Data implements Serializable {
        /**
         * Capitalised field names must match the incoming keys exactly if the fields are filled by
         * name.
         */
        private String RequestId;
        private String UploadAddress;
        private String UploadAuth;
        private String VideoId;

        public String getVideoId() {
            return VideoId;
        }

        public void setVideoId(String videoId) {
            VideoId = videoId;
        }

        public String getUploadAddress() {
            return UploadAddress;
        }

        public void setUploadAddress(String uploadAddress) {
            UploadAddress = uploadAddress;
        }

        public String getRequestId() {
            return RequestId;
        }

        public void setRequestId(String requestId) {
            RequestId = requestId;
        }

        public String getUploadAuth() {
            return UploadAuth;
        }

        public void setUploadAuth(String uploadAuth) {
            UploadAuth = uploadAuth;
        }
    }
}
