/*
 * Gson fills total and list from one page of the reply, and the nested Material holds each item's
 * id, name and url. Only toString reads the fields; it prints the whole list through
 * Material.toString.
 */
package com.valranor.iap.http.response;

import java.util.List;

/**
 * One page of the member's starred materials, with the total count.
 */
public class StarListResBean {

    private int total;
    private List<Material> list;

    public static class Material {
        private long id;
        private String name;
        private String url;

        @Override
        public String toString() {
            return "Material{" +
                    "id=" + id +
                    ", name='" + name + '\'' +
                    ", url='" + url + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "StarListResBean{" +
                "total=" + total +
                ", list=" + list +
                '}';
    }
}
