/*
 * Models a two-level region tree: data.districts lists Province entries, and each Province's own
 * districts list holds City entries. The same key name, districts, appears at both levels with
 * different element types, so walking the tree means getData().getDistricts(), then getDistricts()
 * on each province, with a null check at each step.
 */
package com.belrivel.smallq.bean.common;

import cc.runa.rsupport.network.BaseResult;
import java.util.List;

/** Province / city tree */
public class AddressResult extends BaseResult {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private List<Province> districts;

        public List<Province> getDistricts() {
            return districts;
        }

        public void setDistricts(List<Province> districts) {
            this.districts = districts;
        }
    }

    public static class Province {
        /**
         * adcode is held as a String, so its text is kept exactly, including any leading zeros.
         */
        private String adcode;
        private String name;
        private List<City> districts;

        public String getAdcode() {
            return adcode;
        }

        public void setAdcode(String adcode) {
            this.adcode = adcode;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<City> getDistricts() {
            return districts;
        }

        public void setDistricts(List<City> districts) {
            this.districts = districts;
        }
    }

    public static class City {
        private String adcode;
        /**
         * Only City has citycode; Province carries adcode and name alone.
         */
        private String citycode;
        private String name;

        public String getAdcode() {
            return adcode;
        }

        public void setAdcode(String adcode) {
            this.adcode = adcode;
        }

        public String getCitycode() {
            return citycode;
        }

        public void setCitycode(String citycode) {
            this.citycode = citycode;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
